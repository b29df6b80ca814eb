// Stand-in for Minecraft 1.20.1's BiomeColors (net.minecraft.client.color.world.BiomeColors), plain: the view's grass colour at the position.
package net.minecraft;

public class class_1163 {
    public static int method_4962(class_1920 world, class_2338 pos) {
        return world.grassColor(pos);
    }
}
