// Minecraft stand-in: ParticleS2CPacket.
package net.minecraft;

public record class_2675(class_2390 effect, boolean longDistance, double x, double y, double z,
                         float offsetX, float offsetY, float offsetZ, float speed, int count) implements class_2596<Object> {
    @Override
    public String toString() { return "particle " + effect + " at " + x + " " + y + " " + z; }
}
