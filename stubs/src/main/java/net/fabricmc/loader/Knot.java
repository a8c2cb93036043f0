// Fabric Loader stand-in: reads fabric.mod.json, boots Mixin, calls the `main` then `client` entrypoints through KnotClassLoader and starts the game's console.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot {
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0])) : new BufferedReader(new InputStreamReader(System.in))) {
            launch(in);
        }
    }

    public static synchronized void launch(BufferedReader commands) throws Exception {
        ClassLoader parent = Knot.class.getClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        if (transformer == null) {
            MixinBootstrap.init();
            for (JsonObject mod : mods) {
                if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
            transformer = MixinServiceKnot.transformerFactory.createTransformer();
        }
        KnotClassLoader loader = new KnotClassLoader(parent, transformer);
        MixinServiceKnot.loader = loader;
        // Only the main and then the client entrypoints run here, each kind across all mods in
        // classpath order; Fabric Loader also runs other kinds, such as preLaunch and server.
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                    JsonObject object = entry.isJsonObject() ? entry.getAsJsonObject() : new JsonObject();
                    boolean kotlin = object.has("adapter") && object.get("adapter").getAsString().equals("kotlin");
                    // Entry values that name a method or field with :: are not handled here;
                    // Fabric's default and Kotlin adapters accept them.
                    Class<?> type = Class.forName(object.has("value") ? object.get("value").getAsString() : entry.getAsString(), true, loader);
                    Object instance = kotlin ? type.getField("INSTANCE").get(null) : type.getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) instance).onInitialize();
                    else ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
        Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("run", BufferedReader.class).invoke(null, commands);
    }
}
