// Stand-in for Minecraft 1.20.1's FluidTags (net.minecraft.registry.tag.FluidTags), plain: water and lava with their fluids.
package net.minecraft;

public class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.of(class_7924.field_41270, "water",
            class_3612.field_15910, class_3612.field_15909);
    public static final class_6862<class_3611> field_15518 = class_6862.of(class_7924.field_41270, "lava",
            class_3612.field_15908, class_3612.field_15907);
}
