// Minecraft stand-in: Registry; an id can be registered once.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final String name;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2378(String name) { this.name = name; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("already registered: " + id);
        registry.ids.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null; the game's item registry is defaulted and gives air instead.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
    public class_2960 method_10221(T value) { return ids.get(value); }
}
