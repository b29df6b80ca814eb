// Stand-in for Minecraft 1.20.1's ParticleTypes (net.minecraft.particle.ParticleTypes), plain: the particles the code adds.
package net.minecraft;

public class class_2398 {
    /**
     * Unlike Minecraft's, these are unregistered and hold only a name.
     */
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_17431 = new class_2400("campfire_signal_smoke");
    public static final class_2400 field_27783 = new class_2400("small_flame");
    public static final class_2400 field_28076 = new class_2400("dripping_dripstone_lava");
    public static final class_2400 field_28078 = new class_2400("dripping_dripstone_water");
}
