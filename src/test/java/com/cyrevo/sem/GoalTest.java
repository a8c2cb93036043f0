/*
 * Checks an enderman without a drill on its own block goals: it moves blocks only while
 * mobGriefing is on, never lifts the stone row, and places a block only on solid ground that no
 * entity stands on.
 */
package com.cyrevo.sem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GoalTest {
    private static final String[] FIELD = {"fill -2 60 -2 2 60 2 stone", "fill -2 61 -2 2 61 -2 dirt", "fill -2 61 2 2 61 2 stone", "summon enderman 0.5 61 0.5"};

    @Test
    void ordinaryEndermanTakesAndPlacesHoldableBlocksOnlyWithMobGriefing() throws Exception {
        String out = Game.run(String.join("\n", FIELD), "tick 6000");
        assertTrue(out.contains("event block_destroy at") && out.contains("event block_place at"), out);
        assertFalse(out.matches("(?s).*block_destroy at \\S+ \\S+ 2\\.5.*"), out);
        String off = Game.run("gamerule mobGriefing false", String.join("\n", FIELD), "tick 6000");
        assertFalse(off.contains("event block_"), off);
    }

    @Test
    void blockIsNotPlacedOnAirOrWhereAnEntityStands() throws Exception {
        // The only floor is stone at 1 60 0, occupied by the player until the second tp, so the
        // single placement must wait until then and land above it.
        String out = Game.run("fill 1 60 0 1 60 0 stone", "fill -2 61 0 -2 61 0 dirt", "summon enderman 0.5 61 0.5", "tp 1.5 61 0.5", "tick 40000", "tp 10 61 10", "tick 40000");
        assertTrue(out.contains("event block_destroy at -1.5 61.5 0.5 by #1"), out);
        assertFalse(out.substring(0, out.indexOf("> tp 10")).contains("block_place"), out);
        assertEquals(1, out.split("event block_place at ", -1).length - 1, out);
        assertTrue(out.contains("event block_place at 1.5 61.5 0.5 by #1"), out);
    }
}
