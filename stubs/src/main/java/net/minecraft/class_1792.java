// Minecraft stand-in: Item.
package net.minecraft;

public class class_1792 {
    final int maxCount;

    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        protected int maxCount = 64;
    }
}
