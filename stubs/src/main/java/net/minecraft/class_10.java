// Stand-in for Minecraft 1.20.1's NavigationType (net.minecraft.entity.ai.pathing.NavigationType), plain: land, water, air.
package net.minecraft;

public enum class_10 {
    field_50, field_48, field_51
}
