// Minecraft stand-in: LootContextParameters.
package net.minecraft;

/**
 * Only four parameters are defined; the game has more, such as the killer entity.
 */
public final class class_181 {
    public static final class_169<class_243> field_24424 = new class_169<>("origin");
    public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
    public static final class_169<class_2680> field_1224 = new class_169<>("block_state");
    public static final class_169<class_1799> field_1229 = new class_169<>("tool");
}
