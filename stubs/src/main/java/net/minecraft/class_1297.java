// Minecraft stand-in: Entity — position, data tracker, NBT, ticking; sounds and drops go through its world.
package net.minecraft;

public class class_1297 {
    protected class_2945 field_6011 = new class_2945();
    public double field_6014, field_6036, field_5969;
    public int id;
    public class_243 look = new class_243(0, 0, 1);
    private double x, y, z;
    public final class_1299<?> type;
    private final class_1937 world;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected void method_5693() {
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public int method_31477() { return class_3532.method_15357(x); }
    public int method_31479() { return class_3532.method_15357(z); }
    public class_2338 method_24515() { return new class_2338(method_31477(), class_3532.method_15357(y), method_31479()); }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public float method_17682() { return type.height; }
    /**
     * Returns the fixed look vector whatever tickDelta is, unlike Minecraft, which builds it from
     * pitch and yaw interpolated by tickDelta.
     */
    public class_243 method_5828(float tickDelta) { return look; }
    public class_243 method_33571() { return new class_243(x, y + type.eyeHeight, z); }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    /**
     * Stores the position under x, y and z keys, unlike Minecraft's Pos list with motion, rotation
     * and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("x", x);
        nbt.method_10549("y", y);
        nbt.method_10549("z", z);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("x"), nbt.method_10574("y"), nbt.method_10574("z"));
        method_5749(nbt);
    }

    public void method_5773() {
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5775(class_1799 stack) {
        String drop = stack + " at " + method_19538();
        world.drops.add(drop);
        System.out.println("drop " + drop);
    }

    public boolean method_5701() { return false; }
    public class_3419 method_5634() { return class_3419.field_15251; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!method_5701()) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    @Override
    public String toString() { return "#" + id + " " + type.name + " at " + method_19538(); }
}
