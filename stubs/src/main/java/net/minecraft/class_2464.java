// Stand-in for Minecraft 1.20.1's BlockRenderType (net.minecraft.block.BlockRenderType), plain: how a block renders.
package net.minecraft;

public enum class_2464 {
    field_11458
}
