// Minecraft stand-in: Text, translated through assets/<namespace>/lang/en_us.json (namespace = the key's second part).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
    private final String key;

    private class_2561(String key) { this.key = key; }

    public static class_2561 method_43471(String key) { return new class_2561(key); }

    public String method_10851() {
        String[] parts = key.split("\\.");
        // Only the language file of the key's second dot part is read, so a.b.c looks in
        // assets/b/lang/en_us.json; the game merges every namespace's file into one table.
        JsonObject lang = LANGUAGES.computeIfAbsent(parts.length < 2 ? "" : parts[1], namespace -> {
            InputStream in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
        return lang.has(key) ? lang.get(key).getAsString() : key;
    }
}
