// Minecraft stand-in: Goal; the selector ticks a goal each game tick that it may start.
package net.minecraft;

public class class_1352 {
    public boolean method_6264() { return false; }

    public void method_6268() {
    }

    protected static int method_38848(int ticks) { return ticks; }
}
