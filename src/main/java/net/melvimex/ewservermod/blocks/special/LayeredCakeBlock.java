/*
 * A cake eaten in stages, with BITES running 0 to 8, whose shape shrinks per bite and which is
 * removed by the bite taken at 8, nine bites in all. A candle item used on an untouched cake swaps
 * it for the CandleLayeredCakeBlock registered for that candle; any other interaction goes through
 * tryEat. tryEat is shared with CandleLayeredCakeBlock, which passes this block's default state so
 * that cake's bite lands here as BITES 1. Comparator output shrinks with each bite through
 * getComparatorOutput.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3489;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5544;
import net.minecraft.class_5712;

public class LayeredCakeBlock extends class_2248 {
    public static final int MAX_BITES = 8;
    public static final class_2758 BITES = class_2758.method_11867("bites", 0, MAX_BITES);
    /**
     * Built once at class load and indexed straight by BITES, hence length MAX_BITES + 1.
     */
    private static final class_265[] SHAPES_BY_BITES = buildShapes();

    public LayeredCakeBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(BITES, 0));
    }

    private static class_265[] buildShapes() {
        class_265[] shapes = new class_265[MAX_BITES + 1];
        for (int bites = 0; bites <= MAX_BITES; bites++) {
            // The top layer loses 3 pixels of depth per bite for bites 1 to 4 (z max 14 to 2),
            // then stays; from bite 5 the bottom loses 4 per bite plus a fixed 2, so bites 5 gives
            // 16 - 4 + 2 = 14 and bites 8 gives 16 - 16 + 2 = 2.
            shapes[bites] = class_259.method_1084(
                class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0 - Math.min(Math.max(bites - 4, 0), 4) * 4 + Math.min(Math.max(bites - 4, 0), 1) * 2),
                class_2248.method_9541(2.0, 8.0, 2.0, 14.0, 16.0, 14 - Math.min(Math.max(bites, 0), 4) * 3)
            );
        }
        return shapes;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPES_BY_BITES[state.method_11654(BITES)];
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        class_1792 item = stack.method_7909();
        // Conversion needs an untouched cake and an item whose block is a class_5544; anything
        // else falls through to eating.
        if (stack.method_31573(class_3489.field_26989) && state.method_11654(BITES) == 0) {
            class_2248 candleBlock = class_2248.method_9503(item);
            if (candleBlock instanceof class_5544) {
                // One item is used up unless the player's ability flag field_7477 is set.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                world.method_8396(null, pos, class_3417.field_26947, class_3419.field_15245, 1.0F, 1.0F);
                // Needs a CandleLayeredCakeBlock already constructed for this candle, or the
                // lookup throws.
                world.method_8501(pos, CandleLayeredCakeBlock.getCandleCakeFromCandle(candleBlock));
                world.method_33596(player, class_5712.field_28733, pos);
                player.method_7259(class_3468.field_15372.method_14956(item));
                return class_1269.field_5812;
            }
        }

        // On the client, a successful bite returns at once and an empty main hand returns
        // field_21466; otherwise control reaches the final tryEat, which tries again.
        if (world.field_9236) {
            if (tryEat(world, pos, state, player).method_23665()) {
                return class_1269.field_5812;
            }
            if (player.method_5998(class_1268.field_5808).method_7960()) {
                return class_1269.field_21466;
            }
        }
        return tryEat(world, pos, state, player);
    }

    /**
     * Passes with no change unless method_7332(false) allows eating. On success it records a
     * statistic, adds 3 and 0.15F through the player's method_7344().method_7585, emits a game
     * event, then either advances BITES or removes the block.
     */
    protected static class_1269 tryEat(class_1936 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }
        player.method_7281(class_3468.field_15369);
        player.method_7344().method_7585(3, 0.15F);
        int bites = state.method_11654(BITES);
        world.method_33596(player, class_5712.field_28735, pos);
        // For example BITES 7 becomes 8; a bite at 8 removes the block and emits one more event.
        if (bites < MAX_BITES) {
            world.method_8652(pos, state.method_11657(BITES, bites + 1), 3);
        } else {
            world.method_8650(pos, false);
            world.method_33596(player, class_5712.field_28165, pos);
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2680 method_9559(
        class_2680 state,
        class_2350 direction,
        class_2680 neighborState,
        class_1936 world,
        class_2338 pos,
        class_2338 neighborPos
    ) {
        // When the update comes from below and method_26184 fails, the block becomes the default
        // state of class_2246.field_10124.
        return direction == class_2350.field_11033 && !state.method_26184(world, pos)
            ? class_2246.field_10124.method_9564()
            : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Survival depends only on the block below passing method_51367.
        return world.method_8320(pos.method_10074()).method_51367();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BITES);
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return getComparatorOutput(state.method_11654(BITES));
    }

    /**
     * Worked values: BITES 0 gives 18 and BITES 1 gives 16, both held to 15; BITES 2 gives 14 and
     * BITES 8 gives 2, so the output never reaches 0 while the block stands.
     */
    public static int getComparatorOutput(int bites) {
        // Each bite takes 2 and the last slice gives 2; a full cake is held to the comparator's 15.
        return Math.min((MAX_BITES + 1 - bites) * 2, 15);
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }
}
