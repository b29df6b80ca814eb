// Stand-in for Minecraft 1.20.1's ItemTags (net.minecraft.registry.tag.ItemTags), plain: the tags the code asks about, with vanilla contents.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_26989 = class_6862.of(class_7924.field_41197, "candles",
            class_2246.CANDLES.stream().map(class_2248::method_8389).toArray());
    public static final class_6862<class_1792> field_42615 = class_6862.of(class_7924.field_41197, "shovels",
            class_1802.field_8699);
}
