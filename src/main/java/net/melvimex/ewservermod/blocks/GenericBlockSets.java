/*
 * Builds the misc tab's canvas and thatch sets. Each builder registers its pieces while it is
 * constructed, and registerAll then files it in the list for its kind. registerAll must run before
 * anything reads CANVAS.
 */
package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.List;

import net.melvimex.ewservermod.blocks.util.setBuilders.GenericBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.SimpleBlockSetBuilder;
import net.minecraft.class_1799;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_3620;

public final class GenericBlockSets {
    private GenericBlockSets() {}

    public static final List<GenericBlockSetBuilder> genericSetsList = new ArrayList<>();
    public static final List<SimpleBlockSetBuilder> simpleSetsList = new ArrayList<>();
    /**
     * Set in registerAll; the misc tab's icon reads its base block later.
     */
    public static GenericBlockSetBuilder CANVAS;

    /**
     * Both sets take the same misc tab list. The canvas builder is kept in CANVAS as well as in
     * genericSetsList.
     */
    public static void registerAll() {
        List<class_1799> group = ModBlocks.MISC_BLOCKS_CONTENTS;
        CANVAS = new GenericBlockSetBuilder("canvas", 0.8f, 0.8f, class_3620.field_16025, class_2766.field_12654, class_2498.field_11543, false, group);
        genericSetsList.add(CANVAS);
        simpleSetsList.add(new SimpleBlockSetBuilder("thatch", 0.5f, 0.5f, class_3620.field_16010, class_2766.field_18288, class_2498.field_11535, false, group));
    }
}
