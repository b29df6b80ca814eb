// Stand-in for Minecraft 1.20.1's DimensionType (net.minecraft.world.dimension.DimensionType), plain: only ultrawarm.
package net.minecraft;

public record class_2874(boolean comp_644) {
}
