// Minecraft stand-in: SoundEvents (field_15008 and field_20677 keep their intermediary names as ids).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14824 = of("entity.pig.saddle");
    public static final class_3414 field_14879 = of("entity.enderman.teleport");
    public static final class_3414 field_15008 = of("field_15008");
    public static final class_3414 field_20677 = of("field_20677");

    private static class_3414 of(String path) { return class_3414.method_47908(new class_2960("minecraft", path)); }
}
