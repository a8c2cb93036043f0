// Minecraft stand-in: HostileEntity, a mob that runs its goals each tick.
package net.minecraft;

public class class_1588 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected class_1309 target;

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    protected void method_5958() {
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /**
     * Goes straight to interactMob; the game's MobEntity first handles leads and spawn eggs.
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    public void method_5980(class_1309 target) { this.target = target; }
    public boolean method_5987() { return false; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_5987()) {
            field_6201.tick();
            method_5958();
        }
    }
}
