// Stand-in for Minecraft 1.20.1's Box (net.minecraft.util.math.Box), plain: an axis-aligned box.
package net.minecraft;

import java.util.List;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public double method_1001(class_2350.class_2351 a) {
        return a.method_10172(field_1323, field_1322, field_1321);
    }

    public double method_990(class_2350.class_2351 a) {
        return a.method_10172(field_1320, field_1325, field_1324);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_991(class_238 o) {
        return new class_238(Math.min(field_1323, o.field_1323), Math.min(field_1322, o.field_1322), Math.min(field_1321, o.field_1321),
                Math.max(field_1320, o.field_1320), Math.max(field_1325, o.field_1325), Math.max(field_1324, o.field_1324));
    }

    public class_238 method_999(class_238 o) {
        return new class_238(Math.max(field_1323, o.field_1323), Math.max(field_1322, o.field_1322), Math.max(field_1321, o.field_1321),
                Math.min(field_1320, o.field_1320), Math.min(field_1325, o.field_1325), Math.min(field_1324, o.field_1324));
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322
                && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    public double method_995() {
        return (field_1320 - field_1323 + field_1325 - field_1322 + field_1324 - field_1321) / 3;
    }

    private List<Double> values() {
        return List.of(field_1323, field_1322, field_1321, field_1320, field_1325, field_1324);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_238 b && values().equals(b.values());
    }

    @Override
    public int hashCode() {
        return values().hashCode();
    }

    @Override
    public String toString() {
        // Prints the six bounds as one list, mins first, unlike Minecraft's two bracketed corners
        // joined by an arrow.
        return "Box" + values();
    }
}
