// Minecraft stand-in: EntityType, with its size and how to make one.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1560> field_6091 = new class_1299<>("enderman", class_1560::new, 0.6f, 2.9f, 2.55f);
    public static final class_1299<class_3222> field_6097 = new class_1299<>("player", null, 0.6f, 1.8f, 1.62f);
    public final String name;
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    final float width, height, eyeHeight;

    class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory, float width, float height, float eyeHeight) {
        this.name = name;
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    /**
     * Throws for the player type, which has no factory here, unlike Minecraft, whose create gives
     * null.
     */
    public T method_5883(class_1937 world) { return factory.apply(this, world); }
}
