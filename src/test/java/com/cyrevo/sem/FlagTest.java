/*
 * Tests the two flag items: the drop flag, used on an aimed spot, sets a drop point on drill
 * endermen, which then carry mined blocks there, and the stop flag clears those points; a spot
 * without room, or a miss, sets nothing.
 */
package com.cyrevo.sem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FlagTest {
    /** #1 drills by the origin, #2 has a drill 300 blocks away, #3 has none; the player aims at the top of a stone pillar. */
    private static final String SETUP = String.join("\n", "fill 0 59 0 0 59 0 stone", "fill 0 60 0 0 60 0 dirt", "fill 30 60 0 30 60 0 stone",
            "summon enderman 0.5 61 0.5", "summon enderman 300.5 61 0.5", "summon enderman 3.5 61 3.5",
            "give superenderman:drill_item", "interact 1", "give superenderman:drill_item", "interact 2",
            "tp 25 61 0.5", "give superenderman:drop_flag", "look 30.5 61 0.5");

    @Test
    void dropFlagSetsTheDropPointAndBlocksAreDeliveredThere() throws Exception {
        String out = Game.run(SETUP, "use", "give stone", "list", "tick 20", "block 0 60 0");
        // The point is the centre of the air block above the aimed top face: 30.5 61.5 0.5 for the
        // stone at 30 60 0.
        assertTrue(out.contains("> use\nparticle dust 0.0 1.0 0.0 at 30.5 61.5 0.5\nchat: Drop point set for the drill endermen\n"), out);
        String list = Game.after(out, "list");
        assertTrue(list.matches("(?s).*#1 enderman[^\n]*dropPos=[1-9].*#2 enderman[^\n]*dropPos=0,.*#3 enderman[^\n]*dropPos=0,.*"), list);
        String trip = Game.after(out, "tick 20");
        assertTrue(trip.contains("#1 teleported to 30.5 61.5 0.5\n"), trip);
        assertTrue(trip.contains("drop minecraft:dirt x1 at 30.5 61.5 0.5\n"), trip);
        // After delivering, #1 goes back to 0.5 62.5 0.5, and the dirt it mined is gone from 0 60
        // 0.
        assertTrue(trip.contains("#1 teleported to 0.5 62.5 0.5\n> block 0 60 0\nblock 0 60 0: minecraft:air"), trip);
    }

    @Test
    void spotWithoutRoomOrMissFailsAndSetsNothing() throws Exception {
        // Stone at 30 62 0 leaves a single free block above the pillar, fewer than the three the
        // message asks for.
        String out = Game.run(SETUP, "fill 30 62 0 30 62 0 stone", "tick 2", "use", "look 30.5 90 0.5", "use", "give stone", "list");
        // Split with limit -1 keeps trailing empties, so pieces minus one counts the matches: two
        // ticks holding the flag give two red overlay warnings, and the later use prints to chat
        // instead.
        assertEquals(2, Game.after(out, "tick 2").split("particle dust 1.0 0.0 0.0 at 30.5 61.5 0.5\noverlay: Invalid drop point: it needs three free blocks", -1).length - 1, out);
        assertTrue(out.contains("> use\nparticle dust 1.0 0.0 0.0 at 30.5 61.5 0.5\nchat: Invalid drop point: it needs three free blocks\nsound minecraft:field_15008 at 25.0 61.0 0.5 pitch 0.8\nuse: FAIL"), out);
        assertTrue(out.contains("> look 30.5 90 0.5\n> use\nuse: SUCCESS\n> give stone"), out);
        assertFalse(Game.after(out, "list").matches("(?s).*dropPos=[1-9].*"), out);
    }

    @Test
    void stopFlagClearsDropPoints() throws Exception {
        String out = Game.run(SETUP, "use", "give superenderman:stop_flag", "tick 2", "use", "list", "give stone", "tick 60");
        assertTrue(Game.after(out, "tick 2").startsWith("> tick 2\noverlay: Use to clear the drop points\n"), out);
        assertTrue(out.contains("chat: Drop points cleared\nsound minecraft:field_20677 at 25.0 61.0 0.5 pitch 1.5\nuse: SUCCESS"), out);
        assertFalse(Game.after(out, "list").matches("(?s).*dropPos=[1-9].*"), out);
        assertFalse(Game.after(out, "tick 60").contains("teleported to 30.5 61.5"), out);
    }
}
