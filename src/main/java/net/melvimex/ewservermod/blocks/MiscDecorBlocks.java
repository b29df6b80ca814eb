/*
 * Registers the misc tab's decorative blocks: ruby buds and their budding block, four oxidation
 * stages of copper panes, walls and vertical slabs, spikes, a door, a trapdoor, a smooth sandstone
 * set, a plaster set and a plaster layer. Each block goes through ModBlocks.getVanillaOrRegister,
 * with settings copied from another block or built by a set builder. The public lists keep the
 * results for later readers. Order matters in two places: the clusters are listed before the
 * budding block that is handed that list, and each copper stage is registered before the next
 * stage is paired with it.
 */
package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.melvimex.ewservermod.blocks.special.OxidizablePaneBlock;
import net.melvimex.ewservermod.blocks.special.OxidizableWallBlock;
import net.melvimex.ewservermod.blocks.special.SpikesBlock;
import net.melvimex.ewservermod.blocks.special.VerticalSlabBlock;
import net.melvimex.ewservermod.blocks.special.gemstones.CustomBuddingGemBlock;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.GenericBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.SimpleBlockSetBuilder;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2488;
import net.minecraft.class_2498;
import net.minecraft.class_2533;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_5955;
import net.minecraft.class_8177;

public final class MiscDecorBlocks {
    private MiscDecorBlocks() {}

    /**
     * Growth stages of one gem, smallest first, as the budding block reads them.
     */
    public static final List<class_2248> gemClusters = new ArrayList<>();
    /**
     * Oxidation stages in order, each paired with the next so that it ages.
     */
    public static final List<class_2248> panes = new ArrayList<>();
    /**
     * Null until registerAll has run.
     */
    public static class_2248 BURZUM_SPIKES;
    public static final List<class_2248> doors = new ArrayList<>();
    public static final List<class_2248> trapdoors = new ArrayList<>();
    public static final List<BlockRecordTypes.RegularSet> regularSets = new ArrayList<>();
    public static final List<BlockRecordTypes.SimpleBlocks> simpleBlockSets = new ArrayList<>();
    public static final List<class_2248> simpleCubes = new ArrayList<>();
    /**
     * Pairs of {cut copper stage, its wall}, in oxidation order.
     */
    public static final List<class_2248[]> oxidizableWalls = new ArrayList<>();
    /**
     * Pairs of {cut copper stage, its vertical slab}.
     */
    public static final List<class_2248[]> oxidizableVerticalSlabs = new ArrayList<>();
    /**
     * Pairs of {layer block, its full block}.
     */
    public static final List<class_2248[]> layerBlocks = new ArrayList<>();

    public static void registerAll() {
        registerGem();
        registerCopper();
        // Copies that block's settings and makes them non-opaque, as carved windows do.
        BURZUM_SPIKES = register("burzum_spikes", SpikesBlock::new, copy(class_2246.field_10085).method_22488());
        doors.add(register("dwarven_door", s -> new class_2323(s, class_8177.field_42821), copy(class_2246.field_9973)));
        trapdoors.add(register("dwarven_trapdoor", s -> new class_2533(s, class_8177.field_42821), copy(class_2246.field_10453)));
        // The game has smooth sandstone's slab and stairs, so only its wall and vertical slab are added.
        regularSets.add(new GenericBlockSetBuilder("smooth_sandstone", 2.0f, 6.0f, class_3620.field_15986,
                class_2766.field_12653, class_2498.field_11544, true, ModBlocks.MISC_BLOCKS_CONTENTS).blockSet);
        BlockRecordTypes.SimpleBlocks plaster = new SimpleBlockSetBuilder("plaster", 1.0f, 3.0f, class_3620.field_16025,
                class_2766.field_12653, class_2498.field_11544, true, ModBlocks.MISC_BLOCKS_CONTENTS).blockSet;
        simpleBlockSets.add(plaster);
        // The layer's settings are copied from the plaster base, so the plaster set has to be
        // registered first. The base block is also the pair's second element.
        layerBlocks.add(new class_2248[]{register("plaster_layer", class_2488::new, copy(plaster.base())), plaster.base()});
    }

    private static void registerGem() {
        // The clusters must exist before the budding block, which grows them.
        gemClusters.add(register("small_ruby_bud", s -> new class_5542(3, 4, s), copy(class_2246.field_27161)));
        gemClusters.add(register("medium_ruby_bud", s -> new class_5542(4, 3, s), copy(class_2246.field_27161)));
        gemClusters.add(register("large_ruby_bud", s -> new class_5542(5, 3, s), copy(class_2246.field_27161)));
        gemClusters.add(register("ruby_cluster", s -> new class_5542(7, 3, s), copy(class_2246.field_27161)));
        // Constructed only after all four clusters are in gemClusters.
        simpleCubes.add(register("budding_ruby", s -> new CustomBuddingGemBlock(s, gemClusters), copy(class_2246.field_27160)));
    }

    private static void registerCopper() {
        // Index i of prefixes and of cutCopper must describe the same oxidation stage.
        String[] prefixes = {"", "exposed_", "weathered_", "oxidized_"};
        class_2248[] cutCopper = {class_2246.field_27124, class_2246.field_27123, class_2246.field_27122, class_2246.field_27121};
        for (int i = 0; i < 4; i++) {
            // values()[i] ties enum stage i to prefixes[i] and cutCopper[i], so this loop depends
            // on the enum's declared order matching both arrays.
            class_5955.class_5811 level = class_5955.class_5811.values()[i];
            class_2248 pane = register(prefixes[i] + "copper_pane", s -> new OxidizablePaneBlock(level, s), copy(cutCopper[i]).method_22488());
            class_2248 wall = register(prefixes[i] + "cut_copper_wall", s -> new OxidizableWallBlock(level, s), copy(cutCopper[i]));
            // Stage 0 has no earlier stage. For i = 2, panes.get(1) is the exposed pane, so the
            // exposed pane ages into the weathered pane registered just above.
            if (i > 0) {
                OxidizableBlocksRegistry.registerOxidizableBlockPair(panes.get(i - 1), pane);
                // Index [1] is the previous stage's wall; index [0] is only its cut copper.
                OxidizableBlocksRegistry.registerOxidizableBlockPair(oxidizableWalls.get(i - 1)[1], wall);
            }
            // Added after the pairing, so that get(i - 1) above still refers to the previous
            // stage.
            panes.add(pane);
            oxidizableWalls.add(new class_2248[]{cutCopper[i], wall});
            // Unlike panes and walls, the vertical slabs get no oxidizable pair here.
            oxidizableVerticalSlabs.add(new class_2248[]{cutCopper[i],
                    register(prefixes[i] + "cut_copper_vertical_slab", VerticalSlabBlock::new, copy(cutCopper[i]))});
        }
    }

    /**
     * Starts from every setting of the given block, so callers only change what differs.
     */
    private static class_4970.class_2251 copy(class_2248 block) {
        return class_4970.class_2251.method_9630(block);
    }

    /**
     * Every block in this class goes to the misc tab list.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        return ModBlocks.getVanillaOrRegister(name, factory, settings, ModBlocks.MISC_BLOCKS_CONTENTS);
    }
}
