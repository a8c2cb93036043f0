// Minecraft stand-in: Block, with one state, its solidity, fluid, tags and item.
package net.minecraft;

import java.util.List;

public class class_2248 {
    final String id;
    final boolean solid;
    final class_3610 fluid;
    final List<class_6862<class_2248>> tags;
    final class_1792 item;
    final class_2498 sounds;
    private final class_2680 state = new class_2680(this);

    class_2248(String id, boolean solid, class_3610 fluid, class_1792 item, List<class_6862<class_2248>> tags) {
        this.id = id;
        this.solid = solid;
        this.fluid = fluid;
        this.item = item;
        this.tags = tags;
        this.sounds = new class_2498(class_3414.method_47908(new class_2960("minecraft", "block." + id + ".break")));
    }

    public class_2680 method_9564() { return state; }

    /**
     * Returns the state unchanged; the game first updates it against each neighbouring block.
     */
    public static class_2680 method_9510(class_2680 state, class_1937 world, class_2338 pos) { return state; }
}
