/*
 * A layered cake topped with a candle, which LayeredCakeBlock puts in its own place through
 * getCandleCakeFromCandle. Each instance adds itself to a static candle-to-cake map when
 * constructed, so a candle is only accepted on a cake if its instance already exists. Interacting
 * lights the cake, runs the inherited method_31614 on a lit candle, or eats through
 * LayeredCakeBlock.tryEat, which leaves a plain layered cake with one bite taken. The four fixed
 * offsets feed the inherited candle particles.
 */
package net.melvimex.ewservermod.blocks.special;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5540;
import net.minecraft.class_5544;

public class CandleLayeredCakeBlock extends class_5540 {
    public static final class_2746 LIT = class_5540.field_27083;
    /**
     * Same two boxes as an unbitten LayeredCakeBlock: a full 8-pixel bottom layer and a top layer
     * spanning 2 to 14 on x and z.
     */
    private static final class_265 SHAPE = class_259.method_1084(
        class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0),
        class_2248.method_9541(2.0, 8.0, 2.0, 14.0, 16.0, 14.0)
    );
    /**
     * Keyed by candle block; a later instance built with the same candle replaces the earlier
     * entry.
     */
    private static final Map<class_2248, CandleLayeredCakeBlock> CANDLES_TO_CANDLE_CAKES = new HashMap<>();
    /**
     * Pixel positions scaled by 1/16: the four points sit at 5 or 11 on x and z and 23 pixels up,
     * which is 1.4375 blocks, above the 16-pixel-high cake.
     */
    private static final Iterable<class_243> PARTICLE_OFFSETS = List.of(
        new class_243(5.0, 23.0, 5.0).method_1021(0.0625),
        new class_243(5.0, 23.0, 11.0).method_1021(0.0625),
        new class_243(11.0, 23.0, 5.0).method_1021(0.0625),
        new class_243(11.0, 23.0, 11.0).method_1021(0.0625)
    );

    private final class_2248 candle;
    private final class_2248 layeredCake;

    public CandleLayeredCakeBlock(class_2248 candle, class_2248 layeredCake, class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, false));
        // The check runs after super but before the map insertion, so a rejected block never
        // enters CANDLES_TO_CANDLE_CAKES.
        if (!(candle instanceof class_5544)) {
            throw new IllegalArgumentException("Expected block to be of " + class_5544.class + " was " + candle.getClass());
        }
        this.candle = candle;
        this.layeredCake = layeredCake;
        CANDLES_TO_CANDLE_CAKES.put(candle, this);
    }

    @Override
    protected Iterable<class_243> method_31613(class_2680 state) {
        return PARTICLE_OFFSETS;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        if (!stack.method_31574(class_1802.field_8884) && !stack.method_31574(class_1802.field_8814)) {
            // An empty hand on the upper half of a lit cake runs method_31614 and returns without
            // taking a bite.
            if (isHittingCandle(hit) && stack.method_7960() && state.method_11654(LIT)) {
                method_31614(player, state, world, pos);
                return class_1269.field_5812;
            }
            // tryEat receives the plain cake's default state (BITES 0), so a bite writes a layered
            // cake with BITES 1 over this block.
            class_1269 result = LayeredCakeBlock.tryEat(world, pos, this.layeredCake.method_9564(), player);
            // method_9497 runs with the old candle state only after a bite succeeded.
            if (result.method_23665()) {
                method_9497(state, world, pos);
            }
            return result;
        }
        // Holding either of the two checked items lights the cake only if it is unlit; a lit cake
        // passes.
        if (canBeLit(state)) {
            setLit(world, state, pos, true);
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    private static void setLit(class_1936 world, class_2680 state, class_2338 pos, boolean lit) {
        world.method_8652(pos, state.method_11657(LIT, lit), 11);
    }

    /**
     * Height of the hit inside the block: a block at y 64 hit at 64.7 gives 0.7, above 0.5, so the
     * upper layer counts as the candle.
     */
    private static boolean isHittingCandle(class_3965 hitResult) {
        return hitResult.method_17784().field_1351 - hitResult.method_17777().method_10264() > 0.5;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        return new class_1799(this.layeredCake);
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
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // Reports the same strength as an untouched layered cake, 15, because the candle version
        // always holds every slice.
        return LayeredCakeBlock.getComparatorOutput(0);
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }

    public static class_2680 getCandleCakeFromCandle(class_2248 candle) {
        // A candle with no constructed instance gets null from the map, and calling method_9564 on
        // it throws.
        return CANDLES_TO_CANDLE_CAKES.get(candle).method_9564();
    }

    public static boolean canBeLit(class_2680 state) {
        // Returns false for any state without LIT, so callers may pass states of other blocks.
        return state.method_28498(LIT) && !state.method_11654(LIT);
    }
}
