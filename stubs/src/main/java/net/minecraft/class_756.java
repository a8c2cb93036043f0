// Minecraft stand-in: BuiltinModelItemRenderer, which draws an item in code.
package net.minecraft;

public class class_756 {
    public void method_3166(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
