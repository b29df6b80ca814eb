// Stand-in for Minecraft 1.20.1's Blocks (net.minecraft.block.Blocks), plain: the vanilla blocks the mod names or can meet, each under its 1.20.1 id with its item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2246 {
    static final List<class_2248> CANDLES = new ArrayList<>();
    /**
     * Air gets no item in this stub, while Minecraft also registers an item for air.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(s().method_26250().method_9634().method_51371()), null);
    public static final class_2248 field_10382 = fluid("water", class_3612.field_15910);
    public static final class_2248 field_10164 = fluid("lava", class_3612.field_15908);
    public static final class_2248 field_10340 = register("stone", new class_2248(s()));
    public static final class_2248 field_10454 = register("stone_slab", new class_2482(s()));
    public static final class_2248 field_10440 = register("stone_stairs", new class_2510(field_10340.method_9564(), s()));
    public static final class_2248 field_10158 = register("stone_pressure_plate", new class_2440(class_2440.class_2441.field_11362, s().method_9634(), class_8177.field_42821));
    public static final class_2248 field_10494 = register("stone_button", new class_2269(s().method_9634(), class_8177.field_42821, 20, false));
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(s()));
    public static final class_2248 field_10351 = register("cobblestone_slab", new class_2482(s()));
    public static final class_2248 field_10596 = register("cobblestone_stairs", new class_2510(field_10445.method_9564(), s()));
    public static final class_2248 field_10625 = register("cobblestone_wall", new class_2544(s()));
    public static final class_2248 field_9989 = register("mossy_cobblestone", new class_2248(s()));
    public static final class_2248 field_10405 = register("mossy_cobblestone_slab", new class_2482(s()));
    public static final class_2248 field_10207 = register("mossy_cobblestone_stairs", new class_2510(field_9989.method_9564(), s()));
    public static final class_2248 field_9990 = register("mossy_cobblestone_wall", new class_2544(s()));
    public static final class_2248 field_10056 = register("stone_bricks", new class_2248(s()));
    public static final class_2248 field_10131 = register("stone_brick_slab", new class_2482(s()));
    public static final class_2248 field_10392 = register("stone_brick_stairs", new class_2510(field_10056.method_9564(), s()));
    public static final class_2248 field_10252 = register("stone_brick_wall", new class_2544(s()));
    public static final class_2248 field_10065 = register("mossy_stone_bricks", new class_2248(s()));
    public static final class_2248 field_10024 = register("mossy_stone_brick_slab", new class_2482(s()));
    public static final class_2248 field_10173 = register("mossy_stone_brick_stairs", new class_2510(field_10065.method_9564(), s()));
    public static final class_2248 field_10059 = register("mossy_stone_brick_wall", new class_2544(s()));
    public static final class_2248 field_10416 = register("cracked_stone_bricks", new class_2248(s()));
    public static final class_2248 field_10552 = register("chiseled_stone_bricks", new class_2248(s()));
    public static final class_2248 field_10360 = register("smooth_stone", new class_2248(s()));
    public static final class_2248 field_10136 = register("smooth_stone_slab", new class_2482(s()));
    public static final class_2248 field_10467 = register("smooth_sandstone", new class_2248(s()));
    public static final class_2248 field_10262 = register("smooth_sandstone_slab", new class_2482(s()));
    public static final class_2248 field_10549 = register("smooth_sandstone_stairs", new class_2510(field_10467.method_9564(), s()));
    public static final class_2248 field_27165 = register("tuff", new class_2248(s()));
    public static final class_2248 field_22091 = register("basalt", new class_2465(s()));
    public static final class_2248 field_23151 = register("polished_basalt", new class_2465(s()));
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(s()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(s()));
    public static final class_2248 field_10219 = register("grass_block", new class_2372(s().method_9640()));
    public static final class_2248 field_10194 = register("dirt_path", new class_2369(s()));
    public static final class_2248 field_10362 = register("farmland", new class_2344(s().method_9640()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(s().method_9634().method_9640()), "wheat_seeds");
    public static final class_2248 field_10609 = register("carrots", new class_2302(s().method_9634().method_9640()), "carrot");
    public static final class_2248 field_10247 = register("potatoes", new class_2302(s().method_9634().method_9640()), "potato");
    public static final class_2248 field_10477 = register("snow", new class_2488(s()));
    public static final class_2248 field_10491 = register("snow_block", new class_2248(s()));
    public static final class_2248 field_10460 = register("clay", new class_2248(s()));
    public static final class_2248 field_37576 = register("mud", new class_2248(s()));
    public static final class_2248 field_28049 = register("dripstone_block", new class_2248(s()));
    /**
     * A plain block in this stub, unlike Minecraft's pointed dripstone with its own class,
     * thickness and direction properties.
     */
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(s().method_9640()));
    public static final class_2248 field_27161 = register("amethyst_cluster", new class_5542(7, 3, s()));
    public static final class_2248 field_27160 = register("budding_amethyst", new class_5543(s().method_9640()));
    public static final class_2248 field_27124 = register("cut_copper", new class_5812(class_5955.class_5811.field_28704, s().method_9640()));
    public static final class_2248 field_27123 = register("exposed_cut_copper", new class_5812(class_5955.class_5811.field_28705, s().method_9640()));
    public static final class_2248 field_27122 = register("weathered_cut_copper", new class_5812(class_5955.class_5811.field_28706, s().method_9640()));
    public static final class_2248 field_27121 = register("oxidized_cut_copper", new class_5812(class_5955.class_5811.field_28707, s()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(s()));
    public static final class_2248 field_9973 = register("iron_door", new class_2323(s(), class_8177.field_42819));
    public static final class_2248 field_10453 = register("iron_trapdoor", new class_2533(s(), class_8177.field_42819));
    public static final class_2248 field_10418 = register("coal_ore", new class_2248(s()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(s()));
    public static final class_2248 field_10571 = register("gold_ore", new class_2248(s()));
    /**
     * Cake, flower pot, lantern and campfire are plain blocks in this stub, so they lack the
     * properties and behaviour of Minecraft's own classes for them, such as the cake's bites or
     * the campfire's lit state.
     */
    public static final class_2248 field_10183 = register("cake", new class_2248(s()));
    public static final class_2248 field_10495 = register("flower_pot", new class_2248(s()));
    public static final class_2248 field_16541 = register("lantern", new class_2248(s()));
    public static final class_2248 field_17350 = register("campfire", new class_2248(s()));
    public static final class_2248 field_16330 = register("lectern", new class_3715(s()));
    public static final class_2248 field_40276 = register("chiseled_bookshelf", new class_7714(s()));
    public static final class_2248 field_27099 = candle("candle");
    public static final class_2248 field_27100 = candle("white_candle");
    public static final class_2248 field_27101 = candle("orange_candle");
    public static final class_2248 field_27102 = candle("magenta_candle");
    public static final class_2248 field_27103 = candle("light_blue_candle");
    public static final class_2248 field_27104 = candle("yellow_candle");
    public static final class_2248 field_27105 = candle("lime_candle");
    public static final class_2248 field_27106 = candle("pink_candle");
    public static final class_2248 field_27107 = candle("gray_candle");
    public static final class_2248 field_27108 = candle("light_gray_candle");
    public static final class_2248 field_27109 = candle("cyan_candle");
    public static final class_2248 field_27110 = candle("purple_candle");
    public static final class_2248 field_27111 = candle("blue_candle");
    public static final class_2248 field_27112 = candle("brown_candle");
    public static final class_2248 field_27113 = candle("green_candle");
    public static final class_2248 field_27140 = candle("red_candle");
    public static final class_2248 field_27141 = candle("black_candle");
    // its light follows the lit state, 3 when lit; the candle layered cakes copy these settings
    public static final class_2248 field_27158 = register("black_candle_cake", new class_2248(s().method_9631(state -> state.method_11654(class_2741.field_12548) ? 3 : 0)), null);

    static {
        // Only the cut copper chain is paired in this stub; Minecraft's oxidation map also pairs
        // the full copper blocks, stairs and slabs.
        class_5955.PAIRS.put(field_27124, field_27123);
        class_5955.PAIRS.put(field_27123, field_27122);
        class_5955.PAIRS.put(field_27122, field_27121);
    }

    /**
     * Every block here gets default settings, so none has the hardness, resistance or sound
     * Minecraft gives it.
     */
    private static class_4970.class_2251 s() {
        return class_4970.class_2251.method_9637();
    }

    private static class_2248 candle(String id) {
        class_2248 candle = register(id, new class_5544(s()));
        CANDLES.add(candle);
        return candle;
    }

    // a fluid's block: no collision, replaceable, its state's fluid is the still fluid
    private static class_2248 fluid(String id, class_3609 fluid) {
        // Unlike Minecraft's fluid block, this has no level property and always reports the still
        // fluid.
        return register(id, new class_2248(s().method_9634().method_51371()) {
            @Override
            public class_3610 method_9545(class_2680 state) {
                return fluid.method_15729(false);
            }
        }, null);
    }

    private static class_2248 register(String id, class_2248 block) {
        return register(id, block, id);
    }

    /**
     * Registers the block item too, which Minecraft does separately in its item registrations; a
     * null item id leaves the block without an item.
     */
    private static class_2248 register(String id, class_2248 block, String itemId) {
        class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
        if (itemId != null) {
            class_2378.method_10230(class_7923.field_41178, new class_2960(itemId), new class_1747(block, new class_1792.class_1793()));
        }
        return block;
    }
}
