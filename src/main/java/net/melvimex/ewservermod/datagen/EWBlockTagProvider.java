/*
 * Builds two block tags during data generation from the static block-set lists. Base stones go
 * into CUSTOM_STONE, and walls go into the class_3481.field_15504 tag. method_10514 walks the
 * stone sets, generic sets, decor regular sets and oxidizable wall pairs, and passes each
 * candidate to the addWall overloads. Those overloads drop nulls and, through isOurs, any block
 * outside the EWserverMod.MOD_ID namespace. Empty lists yield empty tags.
 */
package net.melvimex.ewservermod.datagen;

import java.util.concurrent.CompletableFuture;

import net.melvimex.ewservermod.EWserverMod;
import net.melvimex.ewservermod.blocks.GenericBlockSets;
import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.GenericBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers block tags: {@link #CUSTOM_STONE}, holding the base stone of every
 * stone set, and the walls tag, holding every wall this mod registers.
 */
public class EWBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    /**
     * Tag key in the class_7924.field_41254 registry with id custom_stone under the mod namespace;
     * it is public so other code can refer to the same tag.
     */
    public static final class_6862<class_2248> CUSTOM_STONE = class_6862.method_40092(
            class_7924.field_41254,
            EWserverMod.id("custom_stone")
    );

    public EWBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Both builders are fetched once, and entries from all four loops below accumulate in
        // them.
        FabricTagBuilder customStone = this.getOrCreateTagBuilder(CUSTOM_STONE);
        FabricTagBuilder walls = this.getOrCreateTagBuilder(class_3481.field_15504);
        for (StoneBlockSetBuilder set : StoneBlockSets.stoneSetsList) {
            // A set without baseBlocks adds neither a base stone nor the base wall, but its other
            // variant sets are still checked. The base block goes into CUSTOM_STONE without the
            // namespace check that walls get.
            if (set.baseBlocks != null) {
                customStone.add(set.baseBlocks.base());
                addWall(walls, set.baseBlocks.wall());
            }
            // Any variant set may be null, and the overloads skip null sets, so a stone with only
            // a few variants contributes just those walls.
            addWall(walls, set.cobblestoneBlocks);
            addWall(walls, set.mossyCobblestoneBlocks);
            addWall(walls, set.brickBlocks);
            addWall(walls, set.mossyBrickBlocks);
            addWall(walls, set.crackedBrickBlocks);
            addWall(walls, set.tileBlocks);
            addWall(walls, set.mossyTileBlocks);
            addWall(walls, set.crackedTileBlocks);
            addWall(walls, set.smoothBlocks);
            addWall(walls, set.mossySmoothBlocks);
            addWall(walls, set.crackedSmoothBlocks);
            addWall(walls, set.polishedBlocks);
            addWall(walls, set.mossyPolishedBlocks);
            addWall(walls, set.crackedPolishedBlocks);
            addWall(walls, set.brickworkBlocks);
            addWall(walls, set.oldBlocks);
            addWall(walls, set.pillarBlocks);
            addWall(walls, set.mossyPillarBlocks);
            addWall(walls, set.crackedPillarBlocks);
            addWall(walls, set.chiseledBlocks);
            addWall(walls, set.chiseledBricksBlocks);
            addWall(walls, set.chiseledPolishedBlocks);
            addWall(walls, set.chiseledTilesBlocks);
            addWall(walls, set.chiseledSmoothBlocks);
        }

        // Walls from the generic and decorative sets
        for (GenericBlockSetBuilder set : GenericBlockSets.genericSetsList) {
            addWall(walls, set.blockSet);
        }
        for (BlockRecordTypes.RegularSet set : MiscDecorBlocks.regularSets) {
            addWall(walls, set);
        }
        for (class_2248[] pair : MiscDecorBlocks.oxidizableWalls) {
            // Only index 1 of each array is tagged and index 0 is never added; an array shorter
            // than two entries throws here.
            addWall(walls, pair[1]); // second entry of each pair
        }
    }

    private void addWall(FabricTagBuilder walls, BlockRecordTypes.RegularSet set) {
        if (set != null) addWall(walls, set.wall());
    }

    private void addWall(FabricTagBuilder walls, BlockRecordTypes.PillarSet set) {
        if (set != null) addWall(walls, set.wall());
    }

    private void addWall(FabricTagBuilder walls, class_2248 wall) {
        // This is the final filter shared by both set overloads: a wall registered under any other
        // namespace is left out of the tag.
        if (wall != null && isOurs(wall)) walls.add(wall);
    }

    /**
     * Compares the namespace of the block's registry id with the mod id.
     */
    private static boolean isOurs(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_12836().equals(EWserverMod.MOD_ID);
    }
}
