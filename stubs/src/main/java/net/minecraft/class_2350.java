// Stand-in for Minecraft 1.20.1's Direction (net.minecraft.util.math.Direction), plain: the six sides with axis, offsets and turns.
package net.minecraft;

import java.util.List;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

    private static final List<class_2350> CLOCKWISE = List.of(field_11043, field_11034, field_11035, field_11039);
    private final String name;
    private final int x, y, z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2350 method_10156(class_2352 dir, class_2351 axis) {
        for (class_2350 d : values()) {
            if (d.method_10171() == dir && d.method_10166() == axis) {
                return d;
            }
        }
        throw new IllegalArgumentException(dir + " " + axis);
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public class_2352 method_10171() {
        return x + y + z > 0 ? class_2352.field_11056 : class_2352.field_11060;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2350 method_10170() {
        return turn(1);
    }

    public class_2350 method_10160() {
        return turn(3);
    }

    private class_2350 turn(int quarters) {
        if (y != 0) {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
        return CLOCKWISE.get((CLOCKWISE.indexOf(this) + quarters) % 4);
    }

    @Override
    public String method_15434() {
        return name;
    }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;

        public double method_10172(double x, double y, double z) {
            return this == field_11048 ? x : this == field_11052 ? y : z;
        }

        public boolean method_10179() {
            return this != field_11052;
        }

        @Override
        public String method_15434() {
            return this == field_11048 ? "x" : this == field_11052 ? "y" : "z";
        }
    }

    public enum class_2352 {
        field_11056, field_11060
    }
}
