// Stand-in for Minecraft 1.20.1's BlockPos (net.minecraft.util.math.BlockPos), plain: an immutable block position and its Mutable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(field_11175 + x, field_11174 + y, field_11173 + z);
    }

    public class_2338 method_10079(class_2350 d, int n) {
        return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n);
    }

    public class_2338 method_10093(class_2350 d) {
        return method_10079(d, 1);
    }

    public class_2338 method_10084() {
        return method_10079(class_2350.field_11036, 1);
    }

    public class_2338 method_10086(int n) {
        return method_10079(class_2350.field_11036, n);
    }

    public class_2338 method_10074() {
        return method_10079(class_2350.field_11033, 1);
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2339 method_25503() {
        return new class_2339(field_11175, field_11174, field_11173);
    }

    public class_243 method_46558() {
        return new class_243(field_11175 + 0.5, field_11174 + 0.5, field_11173 + 0.5);
    }

    /**
     * Returns a new list of separate immutable positions, built eagerly; Minecraft's version
     * iterates lazily and hands out one mutable position that it changes each step.
     */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        List<class_2338> all = new ArrayList<>();
        for (int x = Math.min(a.field_11175, b.field_11175); x <= Math.max(a.field_11175, b.field_11175); x++) {
            for (int y = Math.min(a.field_11174, b.field_11174); y <= Math.max(a.field_11174, b.field_11174); y++) {
                for (int z = Math.min(a.field_11173, b.field_11173); z <= Math.max(a.field_11173, b.field_11173); z++) {
                    all.add(new class_2338(x, y, z));
                }
            }
        }
        return all;
    }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2339 method_10103(int x, int y, int z) {
            field_11175 = x;
            field_11174 = y;
            field_11173 = z;
            return this;
        }

        public class_2339 method_10098(class_2350 d) {
            return method_10103(field_11175 + d.method_10148(), field_11174 + d.method_10164(), field_11173 + d.method_10165());
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(field_11175, field_11174, field_11173);
        }
    }
}
