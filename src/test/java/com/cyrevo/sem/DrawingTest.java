/*
 * Checks what the render command prints: a fitted drill is drawn after its enderman, idle until
 * the enderman carries a block and in the work animation after that, no drill for an enderman
 * without one, and a held drill item drawn idle.
 */
package com.cyrevo.sem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DrawingTest {
    @Test
    void drillIsDrawnIdleOrWorkingAndHeldDrillIdle() throws Exception {
        String out = Game.run("fill 0 60 0 0 60 0 dirt", "summon enderman 0.5 61 0.5", "summon enderman 40.5 61 0.5", "give superenderman:drill_item", "interact 1",
                "render", "tick", "give superenderman:drill_item", "render");
        // The +7 keeps the whole "> tick" echo, newline included, in the slice.
        String idle = out.substring(out.indexOf("> render"), out.indexOf("> tick") + 7);
        assertEquals("> render\ndraw enderman #1 carrying null\ndraw superenderman:geo/drill.geo.json animation idle at 0.5 61.928 0.6\ndraw enderman #2 carrying null\n> tick\n", idle);
        String work = Game.after(out, "render");
        assertTrue(work.startsWith("> render\ndraw enderman #1 carrying minecraft:dirt\ndraw superenderman:geo/drill.geo.json animation work at 0.5 63.428 0.6\ndraw enderman #2"), work);
        assertTrue(work.endsWith("draw superenderman:geo/drill_item.geo.json animation idle at 0.0 0.0 0.0\n"), work);
    }
}
