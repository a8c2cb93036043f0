/*
 * Drives an enderman through the drill's life by console commands and checks the printed lines:
 * fitting and returning a drill, mining layer by layer, the pace set by the efficiency level,
 * damage and death, and save. Most tests start from FIT, which leaves #1 at the origin with a
 * drill and the player's hand empty.
 */
package com.cyrevo.sem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class DrillTest {
    /**
     * The 3 after the item id ends up as an efficiency level, not a count, as the fitted drillItem
     * with Count=1 and efficiency=3 shows.
     */
    private static final String FIT = "summon enderman 0.5 61 0.5\ngive superenderman:drill_item 3\ninteract 1";

    @Test
    void fitsOneDrillOnly() throws Exception {
        String out = Game.run(FIT, "list", "give superenderman:drill_item", "interact 1");
        assertTrue(out.contains("sound minecraft:entity.pig.saddle at 0.5 61.0 0.5 pitch 1.3\ninteract: SUCCESS, hand: empty"), out);
        assertTrue(out.contains("hasDrill=true, nextDrillSound=0, canDestroyBlock=0, drillItem={id=superenderman:drill_item, Count=1, Enchantments={minecraft:efficiency=3}}, dropPos=0, formPos=0, workingPos=61}"), out);
        // A second drill gives PASS and stays in the hand; after reads only from the last interact
        // 1, so the first SUCCESS cannot satisfy this.
        assertTrue(Game.after(out, "interact 1").contains("interact: PASS, hand: superenderman:drill_item x1"), out);
    }

    @Test
    void takesTheSameDrillBackWithAnEmptyHand() throws Exception {
        String out = Game.run(FIT, "interact 1", "list");
        assertTrue(out.contains("interact: SUCCESS, hand: superenderman:drill_item x1 {minecraft:efficiency=3}"), out);
        assertTrue(out.contains("#1 enderman at 0.5 61.0 0.5 {hasDrill=false, nextDrillSound=0, canDestroyBlock=0, drillItem={},"), out);
    }

    @Test
    void drillsTheAreaTopLayerFirstThenMovesOn() throws Exception {
        // Dirt at y 60 lies on stone at y 59 over the 2 by 2 area from 0 0 to 1 1; exactly eight
        // drops must come, all four dirt before any stone.
        String out = Game.run("fill 0 59 0 1 59 1 stone", "fill 0 60 0 1 60 1 dirt", FIT, "tick 170", "list");
        List<String> drops = out.lines().filter(l -> l.startsWith("drop ")).toList();
        assertEquals(8, drops.size(), out);
        assertTrue(drops.subList(0, 4).stream().allMatch(d -> d.startsWith("drop minecraft:dirt x1 at ")), out);
        assertTrue(drops.subList(4, 8).stream().allMatch(d -> d.startsWith("drop minecraft:stone x1 at ")), out);
        assertTrue(out.contains("#1 teleported to 0.5 62.5 0.5") && out.contains("sound superenderman:drill_work"), out);
        assertFalse(Game.after(out, "list").contains("workingPos=61}"), out);
    }

    @Test
    void ticksPerBlockFollowTheEfficiencyLevel() throws Exception {
        List<String> ticks = Arrays.stream(Game.run("fill 0 60 0 0 60 0 dirt", "fill 100 60 0 100 60 0 dirt", "fill 200 60 0 200 60 0 dirt",
                "summon enderman 0.5 61 0.5", "summon enderman 100.5 61 0.5", "summon enderman 200.5 61 0.5",
                "give superenderman:drill_item", "interact 1", "give superenderman:drill_item 3", "interact 2", "give superenderman:drill_item 6", "interact 3",
                "tick 7", "tick 1", "tick 4", "tick 1", "tick 6", "tick 1").split("\n> ")).filter(s -> s.startsWith("tick")).toList();
        // Each tick command's output is one piece; with the counts 7, 1, 4, 1, 6 and 1, the first
        // dirt drops on overall tick 8 at efficiency 6, on tick 13 at efficiency 3 and on tick 20
        // with none, and no other piece may drop.
        String[] dropped = {null, "drop minecraft:dirt x1 at 200.5", null, "drop minecraft:dirt x1 at 100.5", null, "drop minecraft:dirt x1 at 0.5"};
        for (int n = 0; n < 6; n++) {
            assertEquals(dropped[n] != null, ticks.get(n).contains("drop "), ticks.get(n));
            if (dropped[n] != null) assertTrue(ticks.get(n).contains(dropped[n]), ticks.get(n));
        }
    }

    @Test
    void drillEndermanStaysIgnoresCrammingAndFallAndDropsItsDrill() throws Exception {
        String out = Game.run("fill -30 60 -30 30 60 30 stone", FIT, "summon enderman 5.5 61 5.5", "gamerule mobGriefing false", "tick 400", "list",
                "damage 1 cramming 50", "damage 1 fall 50", "damage 1 generic 30", "damage 1 generic 30", "list");
        assertFalse(out.contains("#1 teleported"), out);
        assertTrue(out.contains("#2 teleported"), out);
        // Cramming and fall damage are refused while generic damage counts: 40 health minus 30
        // leaves 10, and the next 30 kills, dropping the drill before the death line.
        assertTrue(Game.after(out, "damage 1 fall 50").startsWith("> damage 1 fall 50\ndamage: false\n> damage 1 generic 30\n#1 health 10.0\ndamage: true"), out);
        assertTrue(out.contains("drop superenderman:drill_item x1 {minecraft:efficiency=3} at 0.5 61.0 0.5\n#1 died"), out);
        assertFalse(Game.after(out, "list").contains("#1 enderman"), out);
        assertTrue(Game.after(out, "damage 1 cramming 50").startsWith("> damage 1 cramming 50\ndamage: false"), out);
    }

    @Test
    void saveKeepsTheWholeDrillState() throws Exception {
        String out = Game.run("fill 0 60 0 0 60 0 dirt", "fill 30 60 0 30 60 0 stone", FIT, "tp 25 61 0.5", "give superenderman:drop_flag",
                "look 30.5 61 0.5", "use", "give stone", "tick 5", "list", "save", "list");
        // before is the last list ahead of save and after is the last list of all, so the two must
        // match exactly across the save.
        String before = Game.after(out.substring(0, out.indexOf("> save")), "list"), after = Game.after(out, "list");
        assertEquals(before, after);
        assertTrue(after.contains("{carriedBlockState=minecraft:dirt, hasDrill=true, nextDrillSound=0, canDestroyBlock=5,"), after);
        assertTrue(after.contains("formPos=62, workingPos=61}") && !after.contains("dropPos=0"), after);
    }
}
