// Stand-in for Minecraft 1.20.1's Fluids (net.minecraft.fluid.Fluids), plain: empty, water and lava.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = new class_3611(0);
    public static final class_3609 field_15910 = new class_3609(null, 5);
    public static final class_3609 field_15909 = new class_3609(field_15910, 5);
    public static final class_3609 field_15908 = new class_3609(null, 30);
    public static final class_3609 field_15907 = new class_3609(field_15908, 30);
}
