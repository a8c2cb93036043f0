// GeckoLib stand-in: an animatable drawn over a vanilla entity type.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1299;

public interface GeoReplacedEntity extends SingletonGeoAnimatable {
    class_1299<?> getReplacingEntityType();
}
