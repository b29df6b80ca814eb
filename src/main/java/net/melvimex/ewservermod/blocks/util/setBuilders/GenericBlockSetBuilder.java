/*
 * Builds a material set with a wall from hardness, resistance, colour, instrument, sound group and
 * tool need. The constructor makes a single settings object, registers the base first, then the
 * slab, stairs, wall and vertical slab through ModBlocks.getVanillaOrRegister into the given tab,
 * and stores them in blockSet. SimpleBlockSetBuilder reuses the settings helper.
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
import net.minecraft.class_2544;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * Builds and registers a regular set of one material: name, name_slab, name_stairs, name_wall and
 * name_vertical_slab, all with the same settings. A name the game already has is reused.
 */
public class GenericBlockSetBuilder {
    /**
     * Assigned once, in the constructor.
     */
    public BlockRecordTypes.RegularSet blockSet;

    public GenericBlockSetBuilder(String name, float hardness, float resistance, class_3620 color, class_2766 instrument, class_2498 soundGroup, boolean requiresTool, List<class_1799> creativeTabContents) {
        class_4970.class_2251 settings = settings(hardness, resistance, color, instrument, soundGroup, requiresTool);
        // Registered before the rest, since the stairs take its default state.
        class_2248 base = ModBlocks.getVanillaOrRegister(name, class_2248::new, settings, creativeTabContents);
        // Arguments follow the RegularSet component order: base, slab, stairs, wall, vertical
        // slab. All four pieces get the same settings object as the base.
        this.blockSet = new BlockRecordTypes.RegularSet(base,
                ModBlocks.getVanillaOrRegister(name + "_slab", class_2482::new, settings, creativeTabContents),
                ModBlocks.getVanillaOrRegister(name + "_stairs", s -> new class_2510(base.method_9564(), s), settings, creativeTabContents),
                ModBlocks.getVanillaOrRegister(name + "_wall", class_2544::new, settings, creativeTabContents),
                ModBlocks.getVanillaOrRegister(name + "_vertical_slab", VerticalSlabBlock::new, settings, creativeTabContents));
    }

    // One settings object shared by every piece of a set.
    static class_4970.class_2251 settings(float hardness, float resistance, class_3620 color, class_2766 instrument, class_2498 soundGroup, boolean requiresTool) {
        // Hardness and resistance go into a single call, so the two values set here are the only
        // ones these pieces get.
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_9629(hardness, resistance)
                .method_31710(color).method_51368(instrument).method_9626(soundGroup);
        // The tool requirement is added only when asked for; otherwise the chain is returned as
        // built.
        return requiresTool ? settings.method_29292() : settings;
    }
}
