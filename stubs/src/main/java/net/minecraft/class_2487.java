// Minecraft stand-in: NbtCompound; absent keys read as false, 0, "" or an empty compound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    /**
     * Booleans are kept as Boolean rather than as a byte, so reading a boolean key as a number
     * gives 0 here, where the game gives 1 or 0.
     */
    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public int method_10550(String key) { return number(key).intValue(); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public long method_10537(String key) { return number(key).longValue(); }
    public void method_10544(String key, long value) { values.put(key, value); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10582(String key, String value) { values.put(key, value); }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public void method_10566(String key, class_2487 value) { values.put(key, value); }
    public Iterable<String> method_10541() { return values.keySet(); }

    @Override
    public String toString() { return values.toString(); }
}
