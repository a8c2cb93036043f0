// Minecraft stand-in: DataTracker; a value must be tracked before it is read or set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /**
     * The owner and handler are ignored and a fresh key is made; the game gives each key an id
     * counted per owning class.
     */
    public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) { return new class_2940<>(); }

    public <T> void method_12784(class_2940<T> data, T initial) {
        if (values.putIfAbsent(data, initial) != null) throw new IllegalArgumentException("tracked twice");
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("not tracked");
        values.put(data, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("not tracked");
        return (T) values.get(data);
    }
}
