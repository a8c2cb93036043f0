// Minecraft stand-in: Random, seeded.
package net.minecraft;

import java.util.Random;

/**
 * A class built from a seed here; the game's Random is an interface.
 */
public class class_5819 {
    private final Random random;

    public class_5819(long seed) { random = new Random(seed); }

    public int method_43048(int bound) { return random.nextInt(bound); }
    public double method_43058() { return random.nextDouble(); }
}
