// Stand-in for Minecraft 1.20.1's MapColor (net.minecraft.block.MapColor), plain: distinct named colours that blocks keep in their settings.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15986 = new class_3620(), field_15990 = new class_3620(),
            field_16010 = new class_3620(), field_16025 = new class_3620();
}
