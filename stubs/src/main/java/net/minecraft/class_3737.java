// Stand-in for Minecraft 1.20.1's Waterloggable (net.minecraft.block.Waterloggable), plain: marks blocks that can hold water.
package net.minecraft;

public interface class_3737 {
}
