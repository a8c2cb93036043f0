// Minecraft stand-in: ItemStack, with its enchantment levels; NBT keeps id, count and enchantments.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public final Map<String, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }
    public void method_7934(int n) { count -= n; }

    /**
     * Count is written as an int and enchantments as a flat id-to-level compound at the top level;
     * the game writes Count as a byte and keeps enchantments as a list under tag.
     */
    public class_2487 method_7953(class_2487 nbt) {
        if (method_7960()) return nbt;
        nbt.method_10582("id", item.toString());
        nbt.method_10569("Count", count);
        class_2487 enchants = new class_2487();
        enchantments.forEach(enchants::method_10569);
        nbt.method_10566("Enchantments", enchants);
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.parse(nbt.method_10558("id")));
        if (item == null) return field_8037;
        class_1799 stack = new class_1799(item, nbt.method_10550("Count"));
        class_2487 enchants = nbt.method_10562("Enchantments");
        for (String id : enchants.method_10541()) stack.enchantments.put(id, enchants.method_10550(id));
        return stack;
    }

    @Override
    public String toString() { return method_7960() ? "empty" : item + " x" + count + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
