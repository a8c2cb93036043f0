// GeckoLib stand-in: draws an animated item through its GeoModel.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3166(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Null render type and buffer and zero partial tick, unlike GeckoLib, which supplies all
        // three.
        defaultRender(matrices, (T) stack.method_7909(), vertexConsumers, null, null, 0, 0, light);
    }
}
