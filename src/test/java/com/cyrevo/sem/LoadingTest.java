/*
 * Checks start-up through the console: the mod's three items, two sounds and the enderman renderer
 * are printed as registered in that order, an unknown item id gives an error, and the mixin's
 * drill fields appear on a plain enderman's listed state.
 */
package com.cyrevo.sem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void registersItemsSoundsRendererAndAppliesMixin() throws Exception {
        String out = Game.run("give superenderman:nope", "summon enderman 0.5 61 0.5", "list");
        assertTrue(out.contains("registered item: [superenderman:drill_item, superenderman:stop_flag, superenderman:drop_flag]"), out);
        assertTrue(out.contains("registered sound_event: [superenderman:drill_idle, superenderman:drill_work]"), out);
        assertTrue(out.contains("registered renderers: [enderman]"), out);
        assertTrue(out.contains("error: unknown item superenderman:nope"), out);
        assertTrue(out.contains("#1 enderman at 0.5 61.0 0.5 {hasDrill=false,"), out);
    }
}
