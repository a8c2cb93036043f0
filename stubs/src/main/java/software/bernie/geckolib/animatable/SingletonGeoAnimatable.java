// GeckoLib stand-in: an animatable that is one instance shared by many (items, replaced entities).
package software.bernie.geckolib.animatable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED = ConcurrentHashMap.newKeySet();

    static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.add(animatable); }

    default void createRenderer(Consumer<Object> consumer) {
    }

    default Supplier<Object> getRenderProvider() { return null; }
}
