// Minecraft stand-in: LootContextParameter.
package net.minecraft;

public record class_169<T>(String id) {
}
