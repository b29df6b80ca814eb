// Stand-in for Minecraft 1.20.1's VoxelShapes (net.minecraft.util.shape.VoxelShapes), plain: shapes as box lists, combined box by box.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class class_259 {
    private static final class_265 field_1384 = new class_265(List.of());
    private static final class_265 field_1385 = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() {
        return field_1384;
    }

    public static class_265 method_1077() {
        return field_1385;
    }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1084(class_265 a, class_265 b) {
        // Keeps both box lists unmerged, unlike Minecraft's union.
        return new class_265(Stream.concat(a.boxes.stream(), b.boxes.stream()).toList());
    }

    // OR-like functions keep both, AND-like ones the overlaps, one-sided ones that side
    public static class_265 method_1072(class_265 a, class_265 b, class_247 f) {
        boolean first = f.apply(true, false), second = f.apply(false, true);
        if (first || second) {
            // A one-sided function returns that whole shape, where Minecraft's would cut away the
            // other shape's space.
            return first && second ? method_1084(a, b) : first ? a : b;
        }
        List<class_238> overlaps = new ArrayList<>();
        for (class_238 x : a.boxes) {
            for (class_238 y : b.boxes) {
                if (f.apply(true, true) && x.method_994(y)) {
                    overlaps.add(x.method_999(y));
                }
            }
        }
        return new class_265(overlaps);
    }

    public static boolean method_1074(class_265 a, class_265 b, class_247 f) {
        return !method_1072(a, b, f).method_1110();
    }
}
