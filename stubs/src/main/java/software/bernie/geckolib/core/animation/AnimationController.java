// GeckoLib stand-in: runs its handler each frame, which sets the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final AnimationStateHandler<T> handler;
    private RawAnimation animation;

    /**
     * Ignores the name and transition length, which GeckoLib uses to key the controller and blend
     * animations.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.handler = handler; }

    public void setAnimation(RawAnimation animation) { this.animation = animation; }

    public RawAnimation process() {
        handler.handle(new AnimationState<>(this));
        return animation;
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
