package net.melvimex.ewservermod.blocks.util;

import net.minecraft.class_2248;

/**
 * The groups of blocks the set builders and block lists hand around. A piece a set leaves out is
 * null.
 */
public final class BlockRecordTypes {
    private BlockRecordTypes() {}

    /**
     * Only the base stone of a StoneBlockSetBuilder gets the pressure plate, button, trapdoor,
     * rocks and furniture.
     */
    public record BaseStoneSet(class_2248 base, class_2248 slab, class_2248 stairs, class_2248 wall,
            class_2248 pressurePlate, class_2248 button, class_2248 trapdoor, class_2248 rocks,
            class_2248 stool, class_2248 table, class_2248 chair, class_2248 verticalSlab) {}

    public record RegularSet(class_2248 base, class_2248 slab, class_2248 stairs, class_2248 wall,
            class_2248 verticalSlab) {}

    /**
     * Pillars have no slab or stairs.
     */
    public record PillarSet(class_2248 base, class_2248 wall, class_2248 verticalSlab) {}

    public record SimpleBlocks(class_2248 base, class_2248 slab, class_2248 stairs, class_2248 verticalSlab) {}

    public record CarvedWindow(class_2248 block, class_2248 verticalSlab) {}
}
