// GeckoLib stand-in: an animation's loop types.
package software.bernie.geckolib.core.animation;

public class Animation {
    public enum LoopType { LOOP }
}
