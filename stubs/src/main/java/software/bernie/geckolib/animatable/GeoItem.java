// GeckoLib stand-in: an animated item; its renderer is made once, on first use.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public interface GeoItem extends SingletonGeoAnimatable {
    static Supplier<Object> makeRenderer(GeoItem item) {
        AtomicReference<Object> provider = new AtomicReference<>();
        return () -> {
            if (provider.get() == null) item.createRenderer(provider::set);
            return provider.get();
        };
    }
}
