// Minecraft stand-in: EndermanEntityRenderer; prints the plain enderman it draws.
package net.minecraft;

public class class_894 extends class_897<class_1560> {
    public class_894(class_5617.class_5618 context) { super(context); }

    public void method_3911(class_1560 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (entity != null) System.out.println("draw enderman #" + entity.id + " carrying " + entity.method_7027());
    }
}
