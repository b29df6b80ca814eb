// Stand-in for Minecraft 1.20.1's Vec3d (net.minecraft.util.math.Vec3d), plain: three doubles and the arithmetic the code uses.
package net.minecraft;

import java.util.List;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1023(double x, double y, double z) {
        return method_1031(-x, -y, -z);
    }

    public class_243 method_1021(double f) {
        return new class_243(field_1352 * f, field_1351 * f, field_1350 * f);
    }

    public class_243 method_1024(float angle) {
        // Uses exact Math.cos and Math.sin, so results can differ slightly from Minecraft's
        // rotateY, which uses MathHelper's float table.
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
    }

    public double method_1033() {
        return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_243 v && List.of(field_1352, field_1351, field_1350).equals(List.of(v.field_1352, v.field_1351, v.field_1350));
    }

    @Override
    public int hashCode() {
        // Hashes differently from Minecraft's Vec3d.
        return List.of(field_1352, field_1351, field_1350).hashCode();
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
