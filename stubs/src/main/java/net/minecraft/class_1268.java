// Minecraft stand-in: Hand (main hand only).
package net.minecraft;

public enum class_1268 { field_5808 }
