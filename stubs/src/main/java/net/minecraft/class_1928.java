// Minecraft stand-in: GameRules (boolean rules, true unless set otherwise).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final String field_19388 = "mobGriefing";
    public final Map<String, Boolean> rules = new HashMap<>();

    public boolean method_8355(String key) { return rules.getOrDefault(key, true); }
}
