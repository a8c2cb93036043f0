// Minecraft stand-in: BlockSoundGroup.
package net.minecraft;

public record class_2498(class_3414 breakSound) {
    public class_3414 method_10595() { return breakSound; }
}
