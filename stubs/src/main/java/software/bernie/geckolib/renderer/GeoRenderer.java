// GeckoLib stand-in: draws an animatable: runs its controllers, loads its model, texture and animations, and prints what it draws.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import org.joml.Vector3f;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    /**
     * Only checks the model, texture and animation files and prints what would be drawn; GeckoLib
     * builds the baked model, poses its bones from the animations and writes vertices, whereas
     * here the render type, buffer, yaw, partial tick and light go unused.
     */
    default void defaultRender(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, float yaw, float partialTick, int packedLight) {
        GeoModel<T> model = getGeoModel();
        if (!GeoModel.load(model.getModelResource(animatable)).has("minecraft:geometry")) throw new IllegalStateException("no geometry in " + model.getModelResource(animatable));
        try {
            GeoModel.open(model.getTextureResource(animatable)).close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        var animations = GeoModel.load(model.getAnimationResource(animatable)).getAsJsonObject("animations");
        StringBuilder playing = new StringBuilder();
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(0).controllers) {
            RawAnimation animation = controller.process();
            if (animation == null) continue;
            for (String name : animation.names) {
                if (!animations.has(name)) throw new IllegalStateException("no animation " + name + " in " + model.getAnimationResource(animatable));
                playing.append(' ').append(name);
            }
        }
        Vector3f at = poseStack.peek().getTranslation(new Vector3f());
        System.out.println("draw " + model.getModelResource(animatable) + " animation" + playing + " at " + at.x + " " + at.y + " " + at.z);
    }
}
