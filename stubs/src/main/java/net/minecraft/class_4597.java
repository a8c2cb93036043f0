// Minecraft stand-in: VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {
}
