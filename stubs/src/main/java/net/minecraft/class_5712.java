// Minecraft stand-in: GameEvent.
package net.minecraft;

/**
 * Holds no notification range, unlike Minecraft's game events.
 */
public record class_5712(String id) {
    public static final class_5712 field_28165 = new class_5712("block_destroy");
    public static final class_5712 field_28164 = new class_5712("block_place");
    public static final class_5712 field_39446 = new class_5712("teleport");

    public record class_7397(class_1297 entity, class_2680 state) {
        public static class_7397 method_43286(class_1297 entity, class_2680 state) { return new class_7397(entity, state); }
        public static class_7397 method_43285(class_1297 entity) { return new class_7397(entity, null); }
    }
}
