// Minecraft stand-in: Blocks; the solid ones other than bedrock have an item of the same id.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2246 {
    private static final Map<String, class_2248> BY_NAME = new HashMap<>();
    private static final class_3610 NO_FLUID = new class_3610(List.of());
    public static final class_2248 field_10124 = add("air", false, NO_FLUID);
    public static final class_2248 field_10382 = add("water", false, new class_3610(List.of(class_3486.field_15517)));
    public static final class_2248 field_10164 = add("lava", false, new class_3610(List.of(new class_6862<>("lava"))));
    public static final class_2248 field_9987 = add("bedrock", true, NO_FLUID);

    static {
        // These blocks exist only through get, and their items are registered here rather than in
        // Items as the game does.
        for (String name : List.of("stone", "dirt", "grass_block", "sand")) {
            class_1792 item = class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), new class_1792(new class_1792.class_1793()));
            List<class_6862<class_2248>> tags = name.equals("stone") ? List.of(class_3481.field_33715) : List.of(class_3481.field_15460);
            BY_NAME.put(name, new class_2248(name, true, NO_FLUID, item, tags));
        }
    }

    public static class_2248 get(String id) {
        class_2248 block = BY_NAME.get(id.replace("minecraft:", ""));
        if (block == null) throw new IllegalArgumentException("unknown block " + id);
        return block;
    }

    private static class_2248 add(String name, boolean solid, class_3610 fluid) {
        class_2248 block = new class_2248(name, solid, fluid, null, name.equals("bedrock") ? List.of(class_3481.field_33715) : List.of());
        BY_NAME.put(name, block);
        return block;
    }
}
