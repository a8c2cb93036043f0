// Minecraft stand-in: Box (axis-aligned).
package net.minecraft;

public class class_238 {
    final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static class_238 method_29968(class_243 corner) {
        return new class_238(corner.field_1352, corner.field_1351, corner.field_1350, corner.field_1352 + 1, corner.field_1351 + 1, corner.field_1350 + 1);
    }

    public class_238 method_1014(double a) {
        return new class_238(minX - a, minY - a, minZ - a, maxX + a, maxY + a, maxZ + a);
    }

    public boolean method_994(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
