/*
 * A skull-shaped candle holder that stands only on a floor and takes one to three candles. Its
 * state holds a lit flag, the candle count and a horizontal facing that turns toward the player on
 * placement. Any item in tag `class_3489.field_26989` adds a candle, while other uses and
 * projectile hits go to `CandleBehavior`. While lit, flame points from a per-count table are
 * turned to match the facing and spawned as particles.
 */
package net.melvimex.ewservermod.blocks.special.candles;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3489;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class SkullCandleBlock extends class_2248 {
    public static final class_2754<class_2350> HORIZONTAL_FACING;
    public static final class_2758 CANDLES;
    private static final class_265 SHAPE;
    /**
     * Keyed by `CANDLES` values 1 to 3, which is the property's whole range, so a lookup always
     * finds an entry.
     */
    private static final Map<Integer, List<class_243>> PARTICLE_OFFSETS;

    /**
     * Pixel coordinates become block units, so 16 becomes 1.0, the top of the block.
     */
    private static class_243 particleOffset(double x, double y, double z) {
        return new class_243(x, y, z).method_1021(1.0 / 16.0);
    }

    public SkullCandleBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is unlit, holds one candle and faces north.
        this.method_9590(this.method_9564().method_11657(class_2741.field_12548, false).method_11657(CANDLES, 1).method_11657(HORIZONTAL_FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12548, CANDLES, HORIZONTAL_FACING);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Any vertical placement direction leads to the same floor-standing state. The loop only
        // retries the support check, and null refuses placement.
        for (class_2350 direction : ctx.method_7718()) {
            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                class_2680 blockState = this.method_9564().method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153());
                if (blockState.method_26184(ctx.method_8045(), ctx.method_8037())) {
                    return blockState;
                }
            }
        }

        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 worldAccess, class_2338 pos, class_2338 neighborPos) {
        // Unlike the candlestick, support is rechecked on an update from any side; losing the
        // block below removes this block.
        return !state.method_26184(worldAccess, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, worldAccess, pos, neighborPos);
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Needs a small square on the top face of the block below.
        return class_2248.method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // The tag check accepts any item in that tag, not only this block's item. On the client
        // this branch is skipped and use goes to `CandleBehavior.handleUse`.
        if (!world.field_9236 && itemStack.method_31573(class_3489.field_26989) && state.method_11654(CANDLES) < 3) {
            if (!player.method_7337()) {
                itemStack.method_7934(1);
            }

            // The count goes up by one; the < 3 check keeps it from wrapping from 3 back to 1.
            world.method_8501(pos, state.method_28493(CANDLES));
            return class_1269.field_21466;
        } else {
            return CandleBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
        }
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        CandleBehavior.tryProjectileLight(world, state, hit, projectile, class_2741.field_12548);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12548)) {
            // The steps times -90 degrees become radians, so one step gives -π/2. Offsets turn
            // about the block's vertical center line.
            int steps = CandleBehavior.horizontalQuarterTurns(state.method_11654(HORIZONTAL_FACING));
            // The list size sets the flame count: 1, 2 or 5 for counts 1, 2 and 3.
            List<class_243> particles = PARTICLE_OFFSETS.get(state.method_11654(CANDLES));

            for (class_243 offset : particles) {
                class_243 rotated = offset.method_1023(0.5, 0.5, 0.5).method_1024((float)(steps * -90 * Math.PI / 180.0)).method_1031(0.5, 0.5, 0.5);
                // The turned local point is moved into world space by adding the block's corner
                // coordinates.
                CandleBehavior.spawnCandleParticles(world, rotated.method_1031(pos.method_10263(), pos.method_10264(), pos.method_10260()), random);
            }
        }

    }

    /**
     * Every state uses one 8 by 8 box, half a block high.
     */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only the facing changes, and the lit flag and the count are kept.
        return state.method_11657(HORIZONTAL_FACING, rotation.method_10503(state.method_11654(HORIZONTAL_FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // A mirror is applied as the rotation it gives for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING)));
    }

    static {
        HORIZONTAL_FACING = class_2383.field_11177;
        CANDLES = class_2758.method_11867("candles", 1, 3);

        SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 8.0, 12.0);
        // At count 3, two of the five points lie low in the block, at y 8 and y 6, while the
        // others stay near the top.
        PARTICLE_OFFSETS = Map.of(1, List.of(particleOffset(8, 16, 8)), 2, List.of(particleOffset(7, 16, 8), particleOffset(10, 14, 9)), 3, List.of(particleOffset(7, 16, 9), particleOffset(8, 15, 6), particleOffset(10, 14, 10), particleOffset(2, 8, 4), particleOffset(13, 6, 13)));
    }
}
