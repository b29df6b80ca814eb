// Stand-in for Minecraft 1.20.1's GrassColors (net.minecraft.client.color.world.GrassColors), plain: the default grass colour.
package net.minecraft;

public class class_1933 {
    public static int method_49724() {
        return 0x48B518;
    }
}
