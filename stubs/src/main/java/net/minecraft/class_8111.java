// Minecraft stand-in: DamageTypes.
package net.minecraft;

public final class class_8111 {
    /**
     * Only two keys here, typed Object, unlike the game's full set.
     */
    public static final class_5321<Object> field_42341 = new class_5321<>("cramming");
    public static final class_5321<Object> field_42345 = new class_5321<>("fall");
}
