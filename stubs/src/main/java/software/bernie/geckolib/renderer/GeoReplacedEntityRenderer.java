// GeckoLib stand-in: draws a GeoReplacedEntity over an entity of its type.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoReplacedEntityRenderer<E extends class_1297, T extends GeoAnimatable> extends class_897<E> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    protected final T animatable;

    public GeoReplacedEntityRenderer(class_5617.class_5618 context, GeoModel<T> model, T animatable) {
        super(context);
        this.model = model;
        this.animatable = animatable;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public void method_3936(E entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Ignores the entity, whereas GeckoLib records it as the current entity while rendering.
        defaultRender(matrices, animatable, vertexConsumers, null, null, yaw, tickDelta, light);
    }
}
