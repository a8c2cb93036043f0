// GeckoLib stand-in: gives an item's custom renderer.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_756;

public interface RenderProvider {
    default class_756 getCustomRenderer() { return null; }
}
