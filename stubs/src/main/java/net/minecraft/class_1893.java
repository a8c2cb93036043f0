// Minecraft stand-in: Enchantments.
package net.minecraft;

public final class class_1893 {
    public static final class_1887 field_9131 = new class_1887("minecraft:efficiency");
}
