// Stand-in for Minecraft 1.20.1's Models (net.minecraft.data.client.Models), plain: the vanilla template models the generators use.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22972 = block("cube_all", "", "all");
    public static final class_4942 field_22974 = block("cube_column", "", "end", "side");
    public static final class_4942 field_22909 = block("slab", "", "bottom", "top", "side");
    public static final class_4942 field_22910 = block("slab_top", "_top", "bottom", "top", "side");
    public static final class_4942 field_22912 = block("stairs", "", "bottom", "top", "side");
    public static final class_4942 field_22913 = block("inner_stairs", "_inner", "bottom", "top", "side");
    public static final class_4942 field_22914 = block("outer_stairs", "_outer", "bottom", "top", "side");
    public static final class_4942 field_22981 = block("button", "", "texture");
    public static final class_4942 field_22982 = block("button_pressed", "_pressed", "texture");
    public static final class_4942 field_22983 = block("button_inventory", "_inventory", "texture");
    public static final class_4942 field_22906 = block("pressure_plate_up", "", "texture");
    public static final class_4942 field_22907 = block("pressure_plate_down", "_down", "texture");
    public static final class_4942 field_22915 = block("template_trapdoor_top", "_top", "texture");
    public static final class_4942 field_22916 = block("template_trapdoor_bottom", "_bottom", "texture");
    public static final class_4942 field_22917 = block("template_trapdoor_open", "_open", "texture");
    public static final class_4942 field_22991 = block("template_wall_post", "_post", "wall");
    public static final class_4942 field_22992 = block("template_wall_side", "_side", "wall");
    public static final class_4942 field_22993 = block("template_wall_side_tall", "_side_tall", "wall");
    public static final class_4942 field_22994 = block("wall_inventory", "_inventory", "wall");
    public static final class_4942 field_38016 = block("door_bottom_left", "_bottom_left", "top", "bottom");
    public static final class_4942 field_38017 = block("door_bottom_left_open", "_bottom_left_open", "top", "bottom");
    public static final class_4942 field_38018 = block("door_bottom_right", "_bottom_right", "top", "bottom");
    public static final class_4942 field_38019 = block("door_bottom_right_open", "_bottom_right_open", "top", "bottom");
    public static final class_4942 field_38020 = block("door_top_left", "_top_left", "top", "bottom");
    public static final class_4942 field_38021 = block("door_top_left_open", "_top_left_open", "top", "bottom");
    public static final class_4942 field_38022 = block("door_top_right", "_top_right", "top", "bottom");
    public static final class_4942 field_38023 = block("door_top_right_open", "_top_right_open", "top", "bottom");

    // Every texture name but "all" falls back to "all", so TextureMap.all fills any of them.
    private static class_4942 block(String parent, String suffix, String... textures) {
        class_4945 all = class_4945.method_27044("all", null);
        class_4945[] keys = new class_4945[textures.length];
        // Here every name, bottom included, falls back straight to all, while the real bottom key
        // tries end first, so a map holding end but neither bottom nor all fills bottom only in
        // the real one.
        for (int i = 0; i < keys.length; i++) keys[i] = textures[i].equals("all") ? all : class_4945.method_27044(textures[i], all);
        return new class_4942(Optional.of(new class_2960("minecraft", "block/" + parent)), Optional.of(suffix), keys);
    }
}
