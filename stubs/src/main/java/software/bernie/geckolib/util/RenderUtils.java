// GeckoLib stand-in: the render clock, in ticks (20 a second).
package software.bernie.geckolib.util;

public final class RenderUtils {
    public static double getCurrentTick() { return System.nanoTime() / 50_000_000.0; }
}
