// Minecraft stand-in: RenderLayer.
package net.minecraft;

public class class_1921 {
}
