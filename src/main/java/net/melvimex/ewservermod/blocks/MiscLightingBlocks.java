/*
 * Registers lighting and furniture blocks into the misc group and collects them in allBlocks, with
 * fire-style blocks also kept in fireBlocks. registerAll adds two plain blocks and then calls the
 * candle, lantern, sconce and fire helpers in that order, which fixes the order of allBlocks. Most
 * light sources take their luminance from litLuminance, so their light depends on the state's lit
 * property. CANDLESTICK and SKULL_CANDLE are kept in fields as well as in the list.
 */
package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import net.melvimex.ewservermod.blocks.special.StoneLecternBlock;
import net.melvimex.ewservermod.blocks.special.candles.CandleHeapBlock;
import net.melvimex.ewservermod.blocks.special.candles.CandleHolderBlock;
import net.melvimex.ewservermod.blocks.special.candles.CandleStickBlock;
import net.melvimex.ewservermod.blocks.special.candles.CeramicLampBlock;
import net.melvimex.ewservermod.blocks.special.candles.SkullCandleBlock;
import net.melvimex.ewservermod.blocks.special.fire.ToggleableFireBlock;
import net.melvimex.ewservermod.blocks.special.lights.LanternBlock;
import net.melvimex.ewservermod.blocks.special.lights.METorchBlock;
import net.melvimex.ewservermod.blocks.special.lights.MEWallTorchBlock;
import net.melvimex.ewservermod.blocks.special.lights.OrcSconceBlock;
import net.melvimex.ewservermod.blocks.special.lights.WallLanternBlock;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4970;
import net.minecraft.class_7714;

public final class MiscLightingBlocks {
    private MiscLightingBlocks() {}

    /**
     * After one registerAll call this holds 34 blocks: two plain blocks, five candle blocks,
     * fourteen lanterns, six sconces and seven fire blocks.
     */
    public static final List<class_2248> allBlocks = new ArrayList<>();
    public static class_2248 CANDLESTICK;
    public static class_2248 SKULL_CANDLE;
    /**
     * Subset of allBlocks, filled first and then copied into allBlocks in one step.
     */
    public static final List<class_2248> fireBlocks = new ArrayList<>();

    public static void registerAll() {
        List<class_1799> group = ModBlocks.MISC_BLOCKS_CONTENTS;
        // These two plain blocks carry no litLuminance and go first in allBlocks.
        allBlocks.add(ModBlocks.getVanillaOrRegister("stone_lectern", StoneLecternBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_10340).method_22488().method_29292(), group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("chiseled_dolomite_bookshelf", class_7714::new,
                class_4970.class_2251.method_9630(class_2246.field_40276).method_22488().method_29292().method_9626(class_2498.field_11544), group));
        registerCandles(group);
        registerLanterns(group);
        registerSconces(group);
        registerFireBlocks(group);
    }

    private static void registerFireBlocks(List<class_1799> group) {
        // One settings object is shared by the four braziers and the fire bowl; the bonfire and
        // the chimney build their own.
        class_4970.class_2251 litIron = class_4970.class_2251.method_9630(class_2246.field_10085).method_9631(litLuminance(15)).method_22488().method_29292();
        // Each fire block gets its own outline box. The big brazier spans the full 0 to 16
        // footprint at height 14, while the small one is inset to 3..13 but reaches 15.
        fireBlocks.add(ModBlocks.getVanillaOrRegister("big_brazier",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(0, 0, 0, 16, 14, 16)), litIron, group));
        fireBlocks.add(ModBlocks.getVanillaOrRegister("small_brazier",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(3, 0, 3, 13, 15, 13)), litIron, group));
        fireBlocks.add(ModBlocks.getVanillaOrRegister("gilded_big_brazier",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(0, 0, 0, 16, 14, 16)), litIron, group));
        fireBlocks.add(ModBlocks.getVanillaOrRegister("gilded_small_brazier",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(3, 0, 3, 13, 15, 13)), litIron, group));
        fireBlocks.add(ModBlocks.getVanillaOrRegister("fire_bowl",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(1, 0, 1, 15, 10, 15)), litIron, group));
        fireBlocks.add(ModBlocks.getVanillaOrRegister("bonfire",
                s -> new ToggleableFireBlock(s, class_2248.method_9541(2, 0, 2, 14, 12, 14)),
                class_4970.class_2251.method_9630(class_2246.field_17350).method_9631(litLuminance(15)).method_22488().method_29292(), group));
        // The chimney shape joins a low base slab with a narrower column that stacks on it from
        // height 4 to 16. Its settings have no litLuminance, unlike every other fire block here.
        fireBlocks.add(ModBlocks.getVanillaOrRegister("chimney",
                s -> new ToggleableFireBlock(s, class_259.method_1084(
                        class_2248.method_9541(0, 0, 0, 16, 4, 16),
                        class_2248.method_9541(3, 4, 3, 13, 16, 13))),
                class_4970.class_2251.method_9630(class_2246.field_10056).method_29292(), group));
        // The copy runs after all seven are added, so the fire blocks come last in allBlocks.
        allBlocks.addAll(fireBlocks);
    }

    private static void registerLanterns(List<class_1799> group) {
        // All fourteen lantern blocks share this one settings object.
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_9631(litLuminance(15)).method_9632(1.0f).method_22488();
        // Each pair call adds a floor lantern and a wall lantern named with a _wall suffix; the
        // second shape goes to the wall block.
        registerLanternPair(group, "silver_lantern", settings,
                class_2248.method_9541(6, 0, 6, 10, 13, 10), class_2248.method_9541(6, -2, 2, 10, 11, 6));
        registerLanternPair(group, "lead_lantern", settings,
                class_2248.method_9541(3, 0, 3, 13, 14, 13), class_2248.method_9541(3, 0, 3, 13, 14, 13));
        registerLanternPair(group, "crude_lantern", settings,
                class_2248.method_9541(4, 0, 4, 12, 10, 12), class_2248.method_9541(4, 0, 0, 12, 14, 8));
        registerLanternPair(group, "elven_lantern", settings,
                class_2248.method_9541(5, 0, 5, 11, 11, 11), class_2248.method_9541(5, 0, 2, 11, 11, 8));
        registerLanternPair(group, "dwarven_lantern", settings,
                class_2248.method_9541(4, 0, 4, 12, 11, 12), class_2248.method_9541(4, 0, 2, 12, 11, 10));
        registerLanternPair(group, "crystal_lamp", settings,
                class_2248.method_9541(4, 0, 4, 12, 11, 12), class_2248.method_9541(4, 1, 6, 12, 12, 14));
        // Registered outside registerLanternPair because this floor block takes two shapes.
        allBlocks.add(ModBlocks.getVanillaOrRegister("treated_steel_lantern",
                s -> new LanternBlock(s, class_2248.method_9541(4, 0, 4, 12, 8, 12), class_2248.method_9541(4, 3, 4, 12, 11, 12)),
                settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("treated_steel_lantern_wall",
                s -> new WallLanternBlock(s, class_2248.method_9541(4, 0, 0, 12, 8, 8)),
                settings, group));
    }

    /**
     * Adds exactly two entries to allBlocks per call, with the floor lantern first.
     */
    private static void registerLanternPair(List<class_1799> group, String name, class_4970.class_2251 settings,
                                           class_265 floorShape, class_265 wallNorthShape) {
        allBlocks.add(ModBlocks.getVanillaOrRegister(name,
                s -> new LanternBlock(s, floorShape), settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister(name + "_wall",
                s -> new WallLanternBlock(s, wallNorthShape), settings, group));
    }

    private static void registerSconces(List<class_1799> group) {
        // Shared by all six sconces. The floor variants differ in block class, with the orcish one
        // using OrcSconceBlock, while every wall variant uses MEWallTorchBlock.
        class_4970.class_2251 settings = class_4970.class_2251.method_9630(class_2246.field_16541).method_9631(litLuminance(15)).method_22488().method_29292();
        allBlocks.add(ModBlocks.getVanillaOrRegister("sconce", METorchBlock::new, settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("wall_sconce", MEWallTorchBlock::new, settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("gilded_sconce", METorchBlock::new, settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("gilded_wall_sconce", MEWallTorchBlock::new, settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("orcish_sconce", OrcSconceBlock::new, settings, group));
        allBlocks.add(ModBlocks.getVanillaOrRegister("orcish_wall_sconce", MEWallTorchBlock::new, settings, group));
    }

    private static void registerCandles(List<class_1799> group) {
        // Stored in a field as well as in allBlocks, so other code can reach it directly.
        CANDLESTICK = ModBlocks.getVanillaOrRegister("candlestick", CandleStickBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27099).method_9631(litLuminance(15)).method_22488(), group);
        allBlocks.add(CANDLESTICK);
        allBlocks.add(ModBlocks.getVanillaOrRegister("ceramic_lamp", CeramicLampBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_10495).method_9631(litLuminance(15)).method_22488(), group));
        // Dimmer than the others: 6 when lit, while candle_heap gives 10 and the remaining candle
        // blocks 15.
        allBlocks.add(ModBlocks.getVanillaOrRegister("candle_holder", CandleHolderBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27099).method_9631(litLuminance(6)).method_22488(), group));
        SKULL_CANDLE = ModBlocks.getVanillaOrRegister("skull_candle", SkullCandleBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27099).method_9631(litLuminance(15)).method_22488(), group);
        allBlocks.add(SKULL_CANDLE);
        allBlocks.add(ModBlocks.getVanillaOrRegister("candle_heap", CandleHeapBlock::new,
                class_4970.class_2251.method_9630(class_2246.field_27099).method_22488().method_9631(litLuminance(10)), group));
    }

    // Emits the given light level only while the block state is lit.
    private static ToIntFunction<class_2680> litLuminance(int value) {
        // For example, litLuminance(6) returns a function that yields 6 for a state whose
        // field_12548 value is true and 0 otherwise. Value is captured per call, so each block
        // keeps its own level.
        return state -> state.method_11654(class_2741.field_12548) ? value : 0;
    }
}
