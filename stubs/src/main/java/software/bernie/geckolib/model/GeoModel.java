// GeckoLib stand-in: names an animatable's model, texture and animation files, and loads them from the class path.
package software.bernie.geckolib.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_2960;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    /**
     * Reads JSON straight from the class path; GeckoLib has no such method and loads models and
     * animations into a cache when resources reload.
     */
    public static JsonObject load(class_2960 id) {
        try (InputStream in = open(id)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static InputStream open(class_2960 id) {
        InputStream in = GeoModel.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/" + id.path());
        if (in == null) throw new IllegalStateException("missing resource " + id);
        return in;
    }
}
