// Stand-in for Minecraft 1.20.1's PlacedFeature (net.minecraft.world.gen.feature.PlacedFeature), plain: only a type for registry keys.
package net.minecraft;

public class class_6796 {
}
