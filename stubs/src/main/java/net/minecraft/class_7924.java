// Stand-in for Minecraft 1.20.1's RegistryKeys (net.minecraft.registry.RegistryKeys), plain: the keys the code names.
package net.minecraft;

/**
 * Registry keys for blocks, items, fluids and placed features, using Minecraft's ids.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_3611>> field_41270 = class_5321.method_29180(new class_2960("fluid"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.method_29180(new class_2960("worldgen/placed_feature"));
}
