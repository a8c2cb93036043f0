// Minecraft stand-in: LivingEntity — health, hands, teleport, death.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float field_6283;
    protected float health = 20;
    private final class_1799[] hands = {class_1799.field_8037};

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_5819 method_6051() { return method_37908().random; }

    /**
     * Always moves and returns true here, unlike Minecraft, which needs solid ground below and
     * free space, else returns false.
     */
    public boolean method_6082(double x, double y, double z, boolean particles) {
        method_5814(x, y, z);
        System.out.println("#" + id + " teleported to " + method_19538());
        return true;
    }

    public class_1799 method_6047() { return hands[0]; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        System.out.println("#" + id + " health " + health);
        if (health <= 0) {
            method_6078(source);
            method_37908().entities.remove(this);
        }
        return true;
    }

    public void method_6078(class_1282 source) { System.out.println("#" + id + " died"); }
}
