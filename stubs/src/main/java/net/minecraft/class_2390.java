// Minecraft stand-in: DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) {
    @Override
    public String toString() { return "dust " + color.x + " " + color.y + " " + color.z; }
}
