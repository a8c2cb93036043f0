// Minecraft stand-in: LootContextParameterSet (the stand-in's blocks drop their own item, whatever the parameters).
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public class_8568(class_3218 world) {
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) { return this; }
    }
}
