// Minecraft stand-in: PlayerEntity; chat and overlay lines are printed.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1299<?> type, class_1937 world) { super(type, world); }

    public void method_43496(class_2561 text) { method_7353(text, false); }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "overlay: " : "chat: ") + text.method_10851());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1799 selected = method_6047();
        // Only the selected stack gets inventoryTick, always as slot 0; the game ticks every
        // inventory stack with its own slot.
        if (!selected.method_7960()) selected.method_7909().method_7888(selected, method_37908(), this, 0, true);
    }
}
