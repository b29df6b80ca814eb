// Stand-in for Minecraft 1.20.1's BlockTags (net.minecraft.registry.tag.BlockTags), plain: the tags the code asks about, with vanilla contents.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15504 = class_6862.of(class_7924.field_41254, "walls",
            class_2246.field_10625, class_2246.field_9990, class_2246.field_10252, class_2246.field_10059);
    public static final class_6862<class_2248> field_29823 = class_6862.of(class_7924.field_41254, "snow",
            class_2246.field_10477, class_2246.field_10491);
    public static final class_6862<class_2248> field_44589 = class_6862.of(class_7924.field_41254, "maintains_farmland",
            class_2246.field_10293, class_2246.field_10609, class_2246.field_10247);
}
