// Minecraft stand-in: FluidState, with the tags of its fluid (none for an empty one).
package net.minecraft;

import java.util.List;

public record class_3610(List<class_6862<class_3610>> tags) {
    public boolean method_15767(class_6862<class_3610> tag) { return tags.contains(tag); }
    public boolean method_15769() { return tags.isEmpty(); }
}
