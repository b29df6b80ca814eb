// Stand-in for Minecraft 1.20.1's VoxelShape (net.minecraft.util.shape.VoxelShape), plain: a list of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_238 method_1107() {
        return boxes.stream().reduce(class_238::method_991).orElseThrow(() -> new UnsupportedOperationException("No bounds for empty shape"));
    }

    public double method_1091(class_2350.class_2351 axis) {
        return boxes.stream().mapToDouble(b -> b.method_1001(axis)).min().orElse(Double.POSITIVE_INFINITY);
    }

    public class_265 method_1096(double x, double y, double z) {
        return new class_265(boxes.stream().map(b -> b.method_989(x, y, z)).toList());
    }

    // non-MC: whether one box reaches the side's face and spans lo..hi across it
    boolean covers(class_2350 side, double lo, double hi) {
        class_2350.class_2351 n = side.method_10166();
        for (class_238 b : boxes) {
            boolean ok = side.method_10171() == class_2350.class_2352.field_11056 ? b.method_990(n) >= 1 : b.method_1001(n) <= 0;
            for (class_2350.class_2351 a : class_2350.class_2351.values()) {
                ok &= a == n || b.method_1001(a) <= lo && b.method_990(a) >= hi;
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    // non-MC: a full cube face on top and on bottom
    boolean full() {
        return covers(class_2350.field_11036, 0, 1) && covers(class_2350.field_11033, 0, 1);
    }
}
