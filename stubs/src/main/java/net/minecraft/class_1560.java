// Minecraft stand-in: EndermanEntity — carried block, place (10) and pick-up (11) goals, random teleports in daylight.
package net.minecraft;

import java.util.Optional;

public class class_1560 extends class_1588 {
    private static final class_2940<Optional<class_2680>> field_7257 = class_2945.method_12791(class_1560.class, class_2943.field_13316);

    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
        health = 40;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        field_6011.method_12784(field_7257, Optional.empty());
    }

    /**
     * Adds plain goals that never start, unlike Minecraft's place-block and pick-up-block goals at
     * these priorities.
     */
    @Override
    protected void method_5959() {
        field_6201.method_6277(10, new class_1352());
        field_6201.method_6277(11, new class_1352());
    }

    @Override
    public void method_5652(class_2487 nbt) {
        if (method_7027() != null) nbt.method_10582("carriedBlockState", method_7027().toString());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        method_7032(nbt.method_10545("carriedBlockState") ? class_2246.get(nbt.method_10558("carriedBlockState")).method_9564() : null);
    }

    public class_2680 method_7027() { return field_6011.method_12789(field_7257).orElse(null); }
    public void method_7032(class_2680 state) { field_6011.method_12778(field_7257, Optional.ofNullable(state)); }

    /**
     * Teleports on a flat one-in-25 roll each tick, unlike Minecraft, which also needs daytime and
     * bright, sky-lit eyes.
     */
    @Override
    protected void method_5958() {
        if (method_6051().method_43048(25) == 0) method_7029();
    }

    protected boolean method_7029() {
        class_5819 random = method_6051();
        double x = method_23317() + (random.method_43058() - 0.5) * 64.0;
        double y = method_23318() + (random.method_43048(64) - 32);
        double z = method_23321() + (random.method_43058() - 0.5) * 64.0;
        return method_7024(x, y, z);
    }

    private boolean method_7024(double x, double y, double z) {
        class_2338.class_2339 pos = new class_2338.class_2339(x, y, z);
        class_1937 world = method_37908();
        while (pos.method_10264() > world.method_31607() && !world.method_8320(pos).method_51366()) pos.method_10098(class_2350.field_11033);
        class_2680 ground = world.method_8320(pos);
        if (!ground.method_51366() || ground.method_26227().method_15767(class_3486.field_15517)) return false;
        return method_6082(x, y, z, true);
    }
}
