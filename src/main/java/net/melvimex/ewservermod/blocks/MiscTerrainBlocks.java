package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.melvimex.ewservermod.blocks.special.dirts.CustomFarmlandBlock;
import net.melvimex.ewservermod.blocks.special.dirts.CustomGrassBlock;
import net.melvimex.ewservermod.blocks.special.dirts.CustomPathBlock;
import net.melvimex.ewservermod.blocks.special.pointedBlocks.MEPointedDripstoneBlock;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.SimpleBlockSetBuilder;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2488;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

/**
 * Terrain blocks for the misc tab. Dark dirt comes first because grass, path, farmland and the
 * layer all take it.
 */
public final class MiscTerrainBlocks {
    private MiscTerrainBlocks() {}

    public static final List<class_2248> simpleCubes = new ArrayList<>();
    /**
     * Pairs of {grass, the dirt it spreads onto and reverts to}; likewise for paths and farmland.
     */
    public static final List<class_2248[]> grassBlocks = new ArrayList<>();
    public static final List<class_2248[]> pathBlocks = new ArrayList<>();
    public static final List<class_2248[]> farmlandBlocks = new ArrayList<>();
    /**
     * Blocks tinted with the grass colour.
     */
    public static final List<class_2248> overlayTintedBlocks = new ArrayList<>();
    public static final List<BlockRecordTypes.SimpleBlocks> simpleBlockSets = new ArrayList<>();
    /**
     * Pairs of {layer block, its full block}.
     */
    public static final List<class_2248[]> layerBlocks = new ArrayList<>();
    public static final List<class_2248> pointedDripstones = new ArrayList<>();

    /**
     * DOLOMITE_SET is read when the dripstone is built, and it is null until
     * StoneBlockSets.registerAll has run.
     */
    public static void registerAll() {
        class_2248 dirt = register("dark_dirt", class_2248::new, class_2246.field_10566);
        simpleCubes.add(dirt);
        class_2248 grass = register("dark_grass_block", s -> new CustomGrassBlock(s, dirt), class_2246.field_10219);
        grassBlocks.add(new class_2248[]{grass, dirt});
        // Only the grass here is listed for the grass tint.
        overlayTintedBlocks.add(grass);
        pathBlocks.add(new class_2248[]{register("dark_dirt_path", s -> new CustomPathBlock(s, dirt), class_2246.field_10194), dirt});
        farmlandBlocks.add(new class_2248[]{register("dark_farmland", s -> new CustomFarmlandBlock(s, dirt), class_2246.field_10362), dirt});
        // The layer copies the game's dirt settings, not dark dirt's, yet pairs with dark dirt as
        // its full block.
        layerBlocks.add(new class_2248[]{register("dark_dirt_layer", class_2488::new, class_2246.field_10566), dirt});
        // The game's mud with the slab, stairs and vertical slab it lacks.
        simpleBlockSets.add(new SimpleBlockSetBuilder("mud", 0.5f, 0.5f, class_3620.field_15990, class_2766.field_12653,
                class_2498.field_37640, false, ModBlocks.MISC_BLOCKS_CONTENTS).blockSet);
        // Grows only under the mod's dolomite, which StoneBlockSets registered before.
        pointedDripstones.add(register("pointed_dolomite",
                s -> new MEPointedDripstoneBlock(s, StoneBlockSets.DOLOMITE_SET.baseBlocks.base()), class_2246.field_28048));
    }

    // Registers into the misc tab with the settings of the given block of the game.
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory, class_2248 copied) {
        return ModBlocks.getVanillaOrRegister(name, factory, class_4970.class_2251.method_9630(copied), ModBlocks.MISC_BLOCKS_CONTENTS);
    }
}
