// Minecraft stand-in: BlockState; a broken block drops its own item.
package net.minecraft;

import java.util.List;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public boolean method_26215() { return block == class_2246.field_10124; }
    public class_2248 method_26204() { return block; }
    public boolean method_26164(class_6862<class_2248> tag) { return block.tags.contains(tag); }
    public boolean method_27852(class_2248 other) { return block == other; }
    public class_3610 method_26227() { return block.fluid; }
    public boolean method_51366() { return block.solid; }
    public boolean method_26234(class_1937 world, class_2338 pos) { return block.solid; }
    /**
     * Every block needs a solid block below; in the game the default canPlaceAt allows any spot
     * and only some blocks check below.
     */
    public boolean method_26184(class_1937 world, class_2338 pos) { return world.method_8320(pos.method_10074()).method_26234(world, pos.method_10074()); }
    public List<class_1799> method_26189(class_8567.class_8568 builder) { return block.item == null ? List.of() : List.of(new class_1799(block.item, 1)); }
    public class_2498 method_26231() { return block.sounds; }

    @Override
    public String toString() { return "minecraft:" + block.id; }
}
