// Minecraft stand-in: the game — one world and one player, driven by console commands as a player would act; prints what happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;

public final class Main {
    private final class_3218 world = new class_3218();
    private final class_3222 player = world.spawn(new class_3222(world));
    private Map<class_1299<?>, class_897<class_1297>> renderers;

    public static void run(BufferedReader commands) throws IOException {
        for (class_2378<?> registry : new class_2378<?>[] {class_7923.field_41178, class_7923.field_41172}) {
            System.out.println("registered " + registry.name + ": " + registry.entries.keySet().stream().filter(id -> !id.namespace().equals("minecraft")).toList());
        }
        System.out.println("registered renderers: " + EntityRendererRegistry.FACTORIES.keySet().stream().map(type -> type.name).toList());
        Main game = new Main();
        for (String line; (line = commands.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                game.execute(line.split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static double d(String s) { return Double.parseDouble(s); }

    private static int i(String s) { return Integer.parseInt(s); }

    private class_1309 entity(String id) {
        for (class_1297 e : world.entities) if (e.id == i(id) && e instanceof class_1309 living) return living;
        throw new IllegalArgumentException("no entity #" + id);
    }

    @SuppressWarnings("unchecked")
    private void execute(String[] a) {
        switch (a[0]) {
            case "fill" -> {
                class_2680 state = class_2246.get(a[7]).method_9564();
                for (int x = Math.min(i(a[1]), i(a[4])); x <= Math.max(i(a[1]), i(a[4])); x++)
                    for (int y = Math.min(i(a[2]), i(a[5])); y <= Math.max(i(a[2]), i(a[5])); y++)
                        for (int z = Math.min(i(a[3]), i(a[6])); z <= Math.max(i(a[3]), i(a[6])); z++) world.method_8501(new class_2338(x, y, z), state);
            }
            case "block" -> System.out.println("block " + a[1] + " " + a[2] + " " + a[3] + ": " + world.method_8320(new class_2338(i(a[1]), i(a[2]), i(a[3]))));
            case "summon" -> {
                if (!a[1].equals("enderman")) throw new IllegalArgumentException("unknown entity " + a[1]);
                class_1560 enderman = world.spawn(class_1299.field_6091.method_5883(world));
                enderman.method_5814(d(a[2]), d(a[3]), d(a[4]));
                System.out.println("summoned " + enderman);
            }
            // Unlike the game's /give, where a number after the item is a count, here it sets the
            // level of one fixed enchantment on a single item.
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.parse(a[1]));
                if (item == null) throw new IllegalArgumentException("unknown item " + a[1]);
                class_1799 stack = new class_1799(item, 1);
                if (a.length > 2) stack.enchantments.put(class_1893.field_9131.id(), i(a[2]));
                player.method_6122(class_1268.field_5808, stack);
                System.out.println("hand: " + stack);
            }
            case "tp" -> player.method_5814(d(a[1]), d(a[2]), d(a[3]));
            case "look" -> {
                class_243 eye = player.method_33571();
                class_243 to = new class_243(d(a[1]) - eye.field_1352, d(a[2]) - eye.field_1351, d(a[3]) - eye.field_1350);
                player.look = to.method_1021(1 / Math.sqrt(to.field_1352 * to.field_1352 + to.field_1351 * to.field_1351 + to.field_1350 * to.field_1350));
            }
            case "use" -> {
                class_1799 held = player.method_6047();
                if (held.method_7960()) throw new IllegalArgumentException("nothing in hand");
                System.out.println("use: " + held.method_7909().method_7836(world, player, class_1268.field_5808).result());
            }
            case "interact" -> System.out.println("interact: " + entity(a[1]).method_5688(player, class_1268.field_5808) + ", hand: " + player.method_6047());
            // Takes the damage type before the amount and a numeric entity id, whereas the game's
            // /damage takes a target selector, then the amount, then an optional type.
            case "damage" -> System.out.println("damage: " + entity(a[1]).method_5643(new class_1282(new class_5321<>(a[2])), Float.parseFloat(a[3])));
            // Any rule name is accepted, and any value other than true becomes false; the game's
            // /gamerule rejects unknown rules and bad values.
            case "gamerule" -> world.method_8450().rules.put(a[1], Boolean.parseBoolean(a[2]));
            case "tick" -> {
                for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) world.tick();
            }
            case "save" -> {
                for (int n = 0; n < world.entities.size(); n++) {
                    class_1297 old = world.entities.get(n);
                    if (old == player) continue;
                    class_1297 loaded = old.type.method_5883(world);
                    loaded.id = old.id;
                    loaded.method_5651(old.method_5647(new class_2487()));
                    world.entities.set(n, loaded);
                }
                System.out.println("saved and loaded " + (world.entities.size() - 1) + " entities");
            }
            case "render" -> {
                if (renderers == null) {
                    renderers = new HashMap<>();
                    EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, (class_897<class_1297>) factory.create(new class_5617.class_5618())));
                }
                for (class_1297 e : world.entities) {
                    class_897<class_1297> renderer = renderers.get(e.type);
                    if (renderer == null) continue;
                    class_4587 matrices = new class_4587();
                    matrices.method_22904(e.method_23317(), e.method_23318(), e.method_23321());
                    renderer.method_3936(e, 0, 1, matrices, null, 0xF000F0);
                }
                class_1799 held = player.method_6047();
                if (!held.method_7960() && held.method_7909() instanceof GeoItem item) {
                    class_4587 matrices = new class_4587();
                    matrices.method_22904(player.method_23317(), player.method_23318(), player.method_23321());
                    ((RenderProvider) item.getRenderProvider().get()).getCustomRenderer().method_3166(held, matrices, null, 0xF000F0);
                }
            }
            case "list" -> {
                for (class_1297 e : world.entities) {
                    class_2487 nbt = new class_2487();
                    e.method_5652(nbt);
                    System.out.println(e + " " + nbt);
                }
                for (String drop : world.drops) System.out.println("dropped " + drop);
                System.out.println("hand: " + player.method_6047());
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }
}
