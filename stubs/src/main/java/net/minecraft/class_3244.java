// Minecraft stand-in: ServerPlayNetworkHandler; the player's client shows each packet by printing it.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596<?> packet) { System.out.println(packet); }
}
