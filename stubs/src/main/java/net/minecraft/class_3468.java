// Stand-in for Minecraft 1.20.1's Stats (net.minecraft.stat.Stats), plain: the stats the code increments.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15369 = new class_2960("eat_cake_slice");
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
}
