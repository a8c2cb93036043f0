// Minecraft stand-in: GoalSelector.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final Map<Integer, List<class_1352>> goals = new TreeMap<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    /**
     * Ignores goal controls and running goals, unlike Minecraft's selector.
     */
    void tick() {
        for (List<class_1352> list : goals.values()) for (class_1352 goal : list) if (goal.method_6264()) goal.method_6268();
    }
}
