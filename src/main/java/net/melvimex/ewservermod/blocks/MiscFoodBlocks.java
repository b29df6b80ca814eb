/*
 * Registers a layered cake block and seventeen candle variants of it into the shared misc group,
 * and records each result. registerAll sets LAYERED_CAKE first and then calls registerCandleCake
 * once per candle. Each variant's factory passes its candle and LAYERED_CAKE to
 * CandleLayeredCakeBlock. After one call, allBlocks holds eighteen blocks and candleLayeredCakes
 * maps each of the seventeen variants to its candle.
 */
package net.melvimex.ewservermod.blocks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.melvimex.ewservermod.blocks.special.CandleLayeredCakeBlock;
import net.melvimex.ewservermod.blocks.special.LayeredCakeBlock;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public final class MiscFoodBlocks {
    private MiscFoodBlocks() {}

    /**
     * Null until registerAll assigns it; the candle cake factories read it when they construct a
     * block.
     */
    public static class_2248 LAYERED_CAKE;

    /**
     * Maps each candle cake to the candle block it was built with, in registration order. A
     * repeated cake key would overwrite the earlier entry.
     */
    public static final Map<class_2248, class_2248> candleLayeredCakes = new LinkedHashMap<>();
    public static final List<class_2248> allBlocks = new ArrayList<>();

    /**
     * Each call appends to both collections again, so calling it twice duplicates every entry.
     */
    public static void registerAll() {
        List<class_1799> group = ModBlocks.MISC_BLOCKS_CONTENTS;
        // Must come before the candle cakes, since their factories read LAYERED_CAKE and would see
        // null if it were still unset.
        LAYERED_CAKE = ModBlocks.getVanillaOrRegister("layered_cake", LayeredCakeBlock::new, class_4970.class_2251.method_9630(class_2246.field_10183), group);
        allBlocks.add(LAYERED_CAKE);
        registerCandleCake(group, "candles_layered_cake", class_2246.field_27099);
        registerCandleCake(group, "white_candles_layered_cake", class_2246.field_27100);
        registerCandleCake(group, "orange_candles_layered_cake", class_2246.field_27101);
        registerCandleCake(group, "magenta_candles_layered_cake", class_2246.field_27102);
        registerCandleCake(group, "light_blue_candles_layered_cake", class_2246.field_27103);
        registerCandleCake(group, "yellow_candles_layered_cake", class_2246.field_27104);
        registerCandleCake(group, "lime_candles_layered_cake", class_2246.field_27105);
        registerCandleCake(group, "pink_candles_layered_cake", class_2246.field_27106);
        registerCandleCake(group, "gray_candles_layered_cake", class_2246.field_27107);
        registerCandleCake(group, "light_gray_candles_layered_cake", class_2246.field_27108);
        registerCandleCake(group, "cyan_candles_layered_cake", class_2246.field_27109);
        registerCandleCake(group, "purple_candles_layered_cake", class_2246.field_27110);
        registerCandleCake(group, "blue_candles_layered_cake", class_2246.field_27111);
        registerCandleCake(group, "brown_candles_layered_cake", class_2246.field_27112);
        registerCandleCake(group, "green_candles_layered_cake", class_2246.field_27113);
        registerCandleCake(group, "red_candles_layered_cake", class_2246.field_27140);
        registerCandleCake(group, "black_candles_layered_cake", class_2246.field_27141);
    }


    /**
     * Every candle cake shares settings built from class_2246.field_27158, whatever candle it
     * holds; only the candle argument varies.
     */
    private static void registerCandleCake(List<class_1799> group, String name, class_2248 candle) {
        class_2248 cake = ModBlocks.getVanillaOrRegister(name,
                s -> new CandleLayeredCakeBlock(candle, LAYERED_CAKE, s),
                class_4970.class_2251.method_9630(class_2246.field_27158), group);
        candleLayeredCakes.put(cake, candle);
        allBlocks.add(cake);
    }
}
