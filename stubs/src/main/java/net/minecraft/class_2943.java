// Minecraft stand-in: TrackedDataHandlerRegistry.
package net.minecraft;

import java.util.Optional;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>();
    public static final class_2941<Integer> field_13327 = new class_2941<>();
    public static final class_2941<class_1799> field_13322 = new class_2941<>();
    public static final class_2941<class_2338> field_13324 = new class_2941<>();
    public static final class_2941<Optional<class_2680>> field_13316 = new class_2941<>();
}
