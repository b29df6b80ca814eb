package net.melvimex.ewservermod.datagen;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscFoodBlocks;
import net.melvimex.ewservermod.blocks.MiscLightingBlocks;
import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.ores.ModOres;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

/**
 * Generates block loot tables: blocks get silk-touch-only, empty, door or plain self-drop tables,
 * and a few special blocks are handled elsewhere.
 */
public class EWBlockLootTableProvider extends FabricBlockLootTableProvider {
    protected EWBlockLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void method_10379() {
        //gem clusters drop only with silk touch
        Set<class_2248> silkTouchOnly = new HashSet<>(MiscDecorBlocks.gemClusters);

        // Blocks listed here get an explicit empty loot table instead of dropping themselves.
        Set<class_2248> noDrops = new HashSet<>();

        //blocks that don't have loot tables follow
        if (MiscFoodBlocks.LAYERED_CAKE != null) {
            noDrops.add(MiscFoodBlocks.LAYERED_CAKE);
        }

        //block set classes
        addAllDrops(ModBlocks.STONE_BLOCKS_CONTENTS, silkTouchOnly, noDrops);
        addAllDrops(ModBlocks.MISC_BLOCKS_CONTENTS, silkTouchOnly, noDrops);

        //block classes with special drops follow
        addAllDrops(ModOres.ORES_CONTENTS, silkTouchOnly, noDrops);

        // Each key block gets a table tied to its mapped value; addAllDrops skips these keys so
        // they are not generated twice.
        for (Map.Entry<class_2248, class_2248> entry : MiscFoodBlocks.candleLayeredCakes.entrySet()) {
            this.method_46006(entry.getKey(), entry.getValue());
        }

        //doors get the door loot table
        for (class_2248 door : MiscDecorBlocks.doors) {
            this.method_45994(door, block -> this.method_46022(block));
        }
    }

    /**
     * Gives one table per block in the content list; skip rules are checked first, then noDrops,
     * then silkTouchOnly, then the default.
     */
    private void addAllDrops(Iterable<class_1799> contents, Set<class_2248> silkTouchOnly, Set<class_2248> noDrops) {
        // doors get their own tables in method_10379
        final Set<class_2248> doors = new HashSet<>(MiscDecorBlocks.doors);

        // we have some things that don't want to follow pattern for whatever reason
        Set<class_2248> staticLootTables = new HashSet<>();

        // Both lighting blocks may be null, so they are added only when they exist.
        if (MiscLightingBlocks.CANDLESTICK != null) staticLootTables.add(MiscLightingBlocks.CANDLESTICK);
        if (MiscLightingBlocks.SKULL_CANDLE != null) staticLootTables.add(MiscLightingBlocks.SKULL_CANDLE);

        for (class_1799 stack : contents) {
            // Items with no block form map to air and are dropped by the next check.
            class_2248 block = class_2248.method_9503(stack.method_7909());

            // ignore air
            if (block == class_2246.field_10124) {
                continue;
            }


            // ignore stuff that gets gen'd elsewhere
            if (MiscFoodBlocks.candleLayeredCakes.containsKey(block)) {
                continue;
            }

            // ignore doors
            if (doors.contains(block)) {
                continue;
            }

            // ignore stuff that gets static loot tables elsewhere
            if (staticLootTables.contains(block)) {
                continue;
            }

            // blocks in noDrops drop nothing
            if (noDrops.contains(block)) {
                this.method_45988(block, this.method_45975());
                continue;
            }

            // blocks in silkTouchOnly drop only with silk touch
            if (silkTouchOnly.contains(block)) {
                this.method_46024(block);
                continue;
            }

            //generate default loot table
            this.method_46025(block);

        }
    }
}
