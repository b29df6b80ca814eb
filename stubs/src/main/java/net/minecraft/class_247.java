// Stand-in for Minecraft 1.20.1's BooleanBiFunction (net.minecraft.util.function.BooleanBiFunction), plain: how two shapes combine.
package net.minecraft;

public interface class_247 {
    class_247 field_1366 = (a, b) -> a || b;
    class_247 field_16896 = (a, b) -> a && b;

    boolean apply(boolean a, boolean b);
}
