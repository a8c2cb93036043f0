// Minecraft stand-in: BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15460 = new class_6862<>("enderman_holdable");
    public static final class_6862<class_2248> field_33715 = new class_6862<>("mineable/pickaxe");
}
