/*
 * Builds a material set without a wall. Its settings come from GenericBlockSetBuilder.settings,
 * and its base is registered first, then the slab, stairs and vertical slab, all through
 * ModBlocks.getVanillaOrRegister into the given tab. The results are kept in blockSet.
 */
package net.melvimex.ewservermod.blocks.util.setBuilders;

import java.util.List;

import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.blocks.special.VerticalSlabBlock;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * Like GenericBlockSetBuilder without the wall: name, name_slab, name_stairs and
 * name_vertical_slab.
 */
public class SimpleBlockSetBuilder {
    /**
     * Assigned once, in the constructor.
     */
    public BlockRecordTypes.SimpleBlocks blockSet;

    public SimpleBlockSetBuilder(String name, float hardness, float resistance, class_3620 color, class_2766 instrument, class_2498 soundGroup, boolean requiresTool, List<class_1799> creativeTabContents) {
        // The settings are built exactly as for a walled set, so the two builders give a material
        // the same properties.
        class_4970.class_2251 settings = GenericBlockSetBuilder.settings(hardness, resistance, color, instrument, soundGroup, requiresTool);
        // Must come first: the stairs below are built from this block's default state.
        class_2248 base = ModBlocks.getVanillaOrRegister(name, class_2248::new, settings, creativeTabContents);
        // Arguments follow the SimpleBlocks component order: base, slab, stairs, vertical slab.
        this.blockSet = new BlockRecordTypes.SimpleBlocks(base,
                ModBlocks.getVanillaOrRegister(name + "_slab", class_2482::new, settings, creativeTabContents),
                ModBlocks.getVanillaOrRegister(name + "_stairs", s -> new class_2510(base.method_9564(), s), settings, creativeTabContents),
                ModBlocks.getVanillaOrRegister(name + "_vertical_slab", VerticalSlabBlock::new, settings, creativeTabContents));
    }
}
