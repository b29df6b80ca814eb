/*
 * Defines a low heap of twelve candles that share one lit flag. A creative player's use toggles
 * the flag. In survival, flint and steel or a fire charge lights it and an empty main hand puts it
 * out. Burning projectiles light it through CandleBehavior, and while lit each display tick spawns
 * effects at every candle.
 */
package net.melvimex.ewservermod.blocks.special.candles;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CandleHeapBlock extends class_2248 {
    // flame positions of the individual candles, relative to the block corner
    private static final List<class_243> PARTICLE_OFFSETS = List.of(
            new class_243(0.875, 0.34375, 0.875),
            new class_243(0.3125, 0.25, 0.875),
            new class_243(0.125, 0.34375, 0.875),
            new class_243(0.8125, 0.25, 0.5625),
            new class_243(0.625, 0.53125, 0.625),
            new class_243(0.375, 0.46875, 0.6875),
            new class_243(0.1875, 0.28125, 0.5625),
            new class_243(0.5, 0.46875, 0.375),
            new class_243(0.1875, 0.25, 0.3125),
            new class_243(0.8125, 0.34375, 0.125),
            new class_243(0.5625, 0.25, 0.1875),
            new class_243(0.3125, 0.34375, 0.125)
    );
    /**
     * The shape is half a block tall over the full footprint, and it is the same for every state.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);

    public CandleHeapBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(class_2741.field_12548, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12548);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236 && player.method_31549().field_7476) {
            // Creative players cycle the flag whatever they hold, unlike CandleBehavior.handleUse,
            // which needs an empty hand.
            if (player.method_7337()) {
                world.method_8501(pos, state.method_28493(class_2741.field_12548));
                return class_1269.field_5812;
            } else {
                class_1799 itemStack = player.method_5998(hand);
                // Putting it out checks the main-hand stack, while lighting checks the stack of
                // the hand used. Passing the player attributes the game event to them.
                if (state.method_11654(class_2741.field_12548) && player.method_6047().method_7960()) {
                    CandleBehavior.extinguish(player, world, state, pos, class_2741.field_12548);
                } else if (!state.method_11654(class_2741.field_12548) && (itemStack.method_31574(class_1802.field_8884) || itemStack.method_31574(class_1802.field_8810))) {
                    CandleBehavior.setLit(world, state, pos, class_2741.field_12548, true);
                }
            }
        }

        // Returns success on both sides and for every outcome, so the click is consumed even when
        // nothing changed.
        return class_1269.field_5812;
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        CandleBehavior.tryProjectileLight(world, state, hit, projectile, class_2741.field_12548);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12548)) {
            for (class_243 offset : PARTICLE_OFFSETS) {
                // Each offset is added to the block's integer coordinates. Each of the twelve
                // candles then makes its own smoke and sound roll.
                CandleBehavior.spawnCandleParticles(world, offset.method_1031(pos.method_10263(), pos.method_10264(), pos.method_10260()), random);
            }
        }
    }
}
