/*
 * Registers the stone tab's stone sets: the game's stone, tuff and basalt with the pieces the game
 * lacks, plus the mod's dolomite with every variant. Constructing a StoneBlockSetBuilder registers
 * its base pieces. Each regular, pillar or carvedWindow call registers one variant, and its record
 * is stored in a builder field, so any variant that is never assigned stays null. Finished
 * builders go into stoneSetsList in registration order. STONE_SET and DOLOMITE_SET are null until
 * registerAll runs.
 */
package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.List;

import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.minecraft.class_2246;

public final class StoneBlockSets {
    private StoneBlockSets() {}

    /**
     * Every stone set in registration order.
     */
    public static final List<StoneBlockSetBuilder> stoneSetsList = new ArrayList<>();
    /**
     * Set in registerAll; the stone tab's icon reads its base block later.
     */
    public static StoneBlockSetBuilder STONE_SET;
    /**
     * The mod's own stone, which MiscTerrainBlocks' dripstone grows from.
     */
    public static StoneBlockSetBuilder DOLOMITE_SET;

    public static void registerAll() {
        // The game's stone: of these only the wall, trapdoor, rocks, stool, table, chair and
        // vertical slabs of the base and the missing pieces of the variants are the mod's.
        STONE_SET = new StoneBlockSetBuilder("stone", class_2246.field_10340);
        // Without a trailing s the name stays whole for its pieces, giving cobblestone_slab,
        // cobblestone_stairs and so on.
        STONE_SET.cobblestoneBlocks = STONE_SET.regular("cobblestone");
        STONE_SET.mossyCobblestoneBlocks = STONE_SET.regular("mossy_cobblestone");
        // piece() drops the final s, so the pieces are named stone_brick_slab, stone_brick_stairs,
        // stone_brick_wall and stone_brick_vertical_slab.
        STONE_SET.brickBlocks = STONE_SET.regular("stone_bricks");
        STONE_SET.mossyBrickBlocks = STONE_SET.regular("mossy_stone_bricks");
        STONE_SET.crackedBrickBlocks = STONE_SET.regular("cracked_stone_bricks");
        STONE_SET.smoothBlocks = STONE_SET.regular("smooth_stone");
        // The pillar base keeps the full name; its wall and vertical slab are named
        // chiseled_stone_brick_wall and chiseled_stone_brick_vertical_slab.
        STONE_SET.chiseledBricksBlocks = STONE_SET.pillar("chiseled_stone_bricks");
        stoneSetsList.add(STONE_SET);

        // 1.20.1 has no tuff variants, so these four are the mod's.
        StoneBlockSetBuilder tuff = new StoneBlockSetBuilder("tuff", class_2246.field_27165);
        // tuff_bricks gives tuff_brick_slab, tuff_brick_stairs and so on, after the base tuff
        // pieces the constructor registered.
        tuff.brickBlocks = tuff.regular("tuff_bricks");
        tuff.polishedBlocks = tuff.regular("polished_tuff");
        tuff.chiseledBlocks = tuff.pillar("chiseled_tuff");
        tuff.chiseledBricksBlocks = tuff.pillar("chiseled_tuff_bricks");
        stoneSetsList.add(tuff);

        // Only two variants are filled, so every other basalt field stays null.
        StoneBlockSetBuilder basalt = new StoneBlockSetBuilder("basalt", class_2246.field_22091);
        basalt.polishedBlocks = basalt.regular("polished_basalt");
        basalt.smoothBlocks = basalt.regular("smooth_basalt");
        stoneSetsList.add(basalt);

        // Wholly the mod's own, with every variant.
        StoneBlockSetBuilder dolomite = new StoneBlockSetBuilder("dolomite", class_2246.field_10340);
        // Dolomite copies the same block as STONE_SET, so all of its pieces share the stone's
        // settings.
        dolomite.cobblestoneBlocks = dolomite.regular("cobbled_dolomite");
        dolomite.mossyCobblestoneBlocks = dolomite.regular("mossy_cobbled_dolomite");
        dolomite.brickBlocks = dolomite.regular("dolomite_bricks");
        dolomite.mossyBrickBlocks = dolomite.regular("mossy_dolomite_bricks");
        dolomite.crackedBrickBlocks = dolomite.regular("cracked_dolomite_bricks");
        // dolomite_tiles gives dolomite_tile_slab and the other tile pieces.
        dolomite.tileBlocks = dolomite.regular("dolomite_tiles");
        dolomite.mossyTileBlocks = dolomite.regular("mossy_dolomite_tiles");
        dolomite.crackedTileBlocks = dolomite.regular("cracked_dolomite_tiles");
        dolomite.smoothBlocks = dolomite.regular("smooth_dolomite");
        dolomite.mossySmoothBlocks = dolomite.regular("mossy_smooth_dolomite");
        dolomite.crackedSmoothBlocks = dolomite.regular("cracked_smooth_dolomite");
        dolomite.polishedBlocks = dolomite.regular("polished_dolomite");
        dolomite.mossyPolishedBlocks = dolomite.regular("mossy_polished_dolomite");
        dolomite.crackedPolishedBlocks = dolomite.regular("cracked_polished_dolomite");
        // No trailing s here, so the pieces are named dolomite_brickwork_slab and so on.
        dolomite.brickworkBlocks = dolomite.regular("dolomite_brickwork");
        dolomite.oldBlocks = dolomite.regular("old_dolomite");
        dolomite.pillarBlocks = dolomite.pillar("dolomite_pillar");
        dolomite.mossyPillarBlocks = dolomite.pillar("mossy_dolomite_pillar");
        dolomite.crackedPillarBlocks = dolomite.pillar("cracked_dolomite_pillar");
        dolomite.chiseledBlocks = dolomite.pillar("chiseled_dolomite");
        dolomite.chiseledBricksBlocks = dolomite.pillar("chiseled_dolomite_bricks");
        dolomite.chiseledPolishedBlocks = dolomite.pillar("chiseled_polished_dolomite");
        dolomite.chiseledTilesBlocks = dolomite.pillar("chiseled_dolomite_tiles");
        dolomite.chiseledSmoothBlocks = dolomite.pillar("chiseled_smooth_dolomite");
        // carvedWindow does not strip a trailing s; it registers carved_dolomite_window and
        // carved_dolomite_window_vertical_slab.
        dolomite.carvedWindows = dolomite.carvedWindow("carved_dolomite_window");
        // Assigned only once every variant is filled, so whoever reads it sees the complete set.
        DOLOMITE_SET = dolomite;
        stoneSetsList.add(dolomite);
    }
}
