// Stand-in for Minecraft 1.20.1's BlockRenderView (net.minecraft.world.BlockRenderView), plain: grassColor (not in the game) stands in for the biome lookup.
package net.minecraft;

public interface class_1920 {
    int grassColor(class_2338 pos);
}
