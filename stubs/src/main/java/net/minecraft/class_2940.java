// Minecraft stand-in: TrackedData (a key of a DataTracker).
package net.minecraft;

public final class class_2940<T> {
}
