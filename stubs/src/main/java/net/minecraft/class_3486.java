// Minecraft stand-in: FluidTags.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3610> field_15517 = new class_6862<>("water");
}
