// Stand-in for Minecraft 1.20.1's ChunkLightProvider (net.minecraft.world.chunk.light.ChunkLightProvider), plain: a full face above blocks all light.
package net.minecraft;

public class class_3558 {
    public static int method_20049(class_1922 world, class_2680 state, class_2338 pos, class_2680 upState, class_2338 upPos,
            class_2350 direction, int opacity) {
        return upState.method_26206(world, upPos, direction.method_10153()) ? 15 : opacity;
    }
}
