// Minecraft stand-in: World — blocks in a map (air where none), entities, dropped items, a fixed random seed; sounds and game events are printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public boolean field_9236;
    public final class_5819 random = new class_5819(20);
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> drops = new ArrayList<>();
    private final Map<Long, class_2680> blocks = new HashMap<>();
    private final class_1928 rules = new class_1928();
    private int nextId;

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos.method_10063());
        else blocks.put(pos.method_10063(), state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) { return method_8501(pos, class_2246.field_10124.method_9564()); }

    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start(), b = context.end();
        double[] from = {a.field_1352, a.field_1351, a.field_1350}, delta = {b.field_1352 - from[0], b.field_1351 - from[1], b.field_1350 - from[2]};
        // 466: Corners are stored as given; Minecraft's Box sorts each axis into min and max.
        int[] cell = {class_3532.method_15357(from[0]), class_3532.method_15357(from[1]), class_3532.method_15357(from[2])};
        class_2350[][] faces = {{class_2350.field_11034, class_2350.field_11039}, {class_2350.field_11036, class_2350.field_11033}, {class_2350.field_11035, class_2350.field_11043}};
        class_2350 side = class_2350.field_11036;
        while (true) {
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            class_2680 state = method_8320(pos);
            if (!state.method_26215() && state.method_26227().method_15769()) return new class_3965(class_239.class_240.field_1332, pos, side);
            int axis = -1;
            double best = 1;
            for (int i = 0; i < 3; i++) {
                double t = delta[i] > 0 ? (cell[i] + 1 - from[i]) / delta[i] : delta[i] < 0 ? (cell[i] - from[i]) / delta[i] : 2;
                if (t <= best) {
                    best = t;
                    axis = i;
                }
            }
            if (axis < 0) return new class_3965(class_239.class_240.field_1333, new class_2338(class_3532.method_15357(b.field_1352), class_3532.method_15357(b.field_1351), class_3532.method_15357(b.field_1350)), side);
            cell[axis] += delta[axis] > 0 ? 1 : -1;
            side = faces[axis][delta[axis] > 0 ? 1 : 0];
        }
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z + " pitch " + pitch);
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) { method_32888(event, pos.method_46558(), emitter); }

    public void method_32888(class_5712 event, class_243 pos, class_5712.class_7397 emitter) {
        System.out.println("event " + event.id() + " at " + pos + " by #" + emitter.entity().id);
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) if (e != except && e.method_5829().method_994(box)) found.add(e);
        return found;
    }

    public int method_31607() { return -64; }
    public class_1928 method_8450() { return rules; }

    public <T extends class_1297> T spawn(T entity) {
        entity.id = nextId++;
        entities.add(entity);
        return entity;
    }

    public void tick() {
        for (class_1297 e : List.copyOf(entities)) e.method_5773();
    }
}
