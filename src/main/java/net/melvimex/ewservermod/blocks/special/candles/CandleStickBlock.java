/*
 * A candlestick block that holds one to four candles and can stand on a floor or hang on a wall.
 * Its state holds a lit flag, an attached flag, the candle count and a horizontal facing.
 * Placement picks the facing and the attached flag from the placement context, and `method_9558`
 * checks that a supporting face exists. Using it with the block's own item adds candles, and other
 * uses and projectile hits go to `CandleBehavior`. While lit, flame particles are spawned at
 * per-count offsets turned to match the facing.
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
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CandleStickBlock extends class_2248 {
    public static final class_2754<class_2350> HORIZONTAL_FACING;
    public static final class_2758 CANDLES;
    public static final class_2746 ATTACHED;
    private static final class_265 SHAPE;

    /**
     * Keyed by `CANDLES` values 1 to 4, which is the property's full range, so a lookup with a
     * state's count always finds an entry. Each list holds flame points in block units, given as
     * if the block faced the unrotated direction.
     */
    private static final Map<Integer, List<class_243>> FLOOR_PARTICLE_OFFSETS;
    private static final Map<Integer, List<class_243>> WALL_PARTICLE_OFFSETS;

    /**
     * Converts pixel coordinates to block units, so (8, 17, 8) becomes (0.5, 1.0625, 0.5), one
     * sixteenth above the top of the block.
     */
    private static class_243 particleOffset(double x, double y, double z) {
        return new class_243(x, y, z).method_1021(1.0 / 16.0);
    }

    public CandleStickBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is unlit, free-standing, holds one candle and faces north.
        this.method_9590(this.method_9564()
                .method_11657(class_2741.field_12548, false)
                .method_11657(ATTACHED, false)
                .method_11657(CANDLES, 1)
                .method_11657(HORIZONTAL_FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12548, ATTACHED, CANDLES, HORIZONTAL_FACING);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Only the vertical placement directions matter here; the first one whose state passes the
        // support check wins.
        for (class_2350 direction : ctx.method_7718()) {
            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                // The facing is the opposite of the player's horizontal facing, so the candlestick
                // turns toward the player.
                class_2680 blockState = this.method_9564()
                        .method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153());

                // The attached flag comes from the clicked face, not from the loop's direction:
                // clicking any face other than the top marks a wall mount.
                if (ctx.method_8038() != class_2350.field_11036) {
                    blockState = blockState.method_11657(ATTACHED, true);
                }

                if (blockState.method_26184(ctx.method_8045(), ctx.method_8037())) {
                    return blockState;
                }
            }
        }

        // Returning null refuses the placement when no candidate state had support.
        return null;
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighborState,
            class_1936 worldAccess,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        // The block is only dropped when the update comes from the supporting side, which is the
        // opposite of `attachedDirection`, and support has then failed. For example, a wall piece
        // facing east reacts only to its west neighbor.
        if (attachedDirection(state).method_10153() == direction && !state.method_26184(worldAccess, pos)) {
            return class_2246.field_10124.method_9564();
        } else {
            return super.method_9559(state, direction, neighborState, worldAccess, pos, neighborPos);
        }
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(ATTACHED)) {
            class_2350 direction = state.method_11654(HORIZONTAL_FACING);

            // A wall piece needs the block behind it, which is one step opposite its facing, to
            // offer a small square on the face pointing back at it.
            return class_2248.method_20044(world, pos.method_10093(direction.method_10153()), direction);
        }

        // A free-standing piece needs the top face of the block below.
        return class_2248.method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    // Side facing away from the supporting block
    private static class_2350 attachedDirection(class_2680 state) {
        return state.method_11654(ATTACHED)
                ? state.method_11654(HORIZONTAL_FACING)
                : class_2350.field_11036;
    }

    public class_1269 method_9534(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1657 player,
            class_1268 hand,
            class_3965 hit
    ) {
        class_1799 itemStack = player.method_5998(hand);

        // On the client this branch is skipped and the call falls through to
        // `CandleBehavior.handleUse`. Adding a candle needs the block's own item and fewer than 4
        // candles.
        if (!world.field_9236 && itemStack.method_7909() == this.method_8389()
                && state.method_11654(CANDLES) < 4) {
            // Players in creative mode keep the item.
            if (!player.method_7337()) {
                itemStack.method_7934(1);
            }

            // Cycling raises the count by one, and the < 4 check keeps it from wrapping from 4
            // back to 1.
            world.method_8501(pos, state.method_28493(CANDLES));
            return class_1269.field_21466;
        }

        return CandleBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
    }

    public void method_19286(
            class_1937 world,
            class_2680 state,
            class_3965 hit,
            class_1676 projectile
    ) {
        CandleBehavior.tryProjectileLight(world, state, hit, projectile, class_2741.field_12548);
    }

    @Override
    public void method_9496(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_5819 random
    ) {
        if (state.method_11654(class_2741.field_12548)) {
            // The angle is steps times -90 degrees in radians. With steps 2 it is -π: offset (5,
            // 17, 8) is (0.3125, 1.0625, 0.5), centering gives (-0.1875, 0.5625, 0), the half turn
            // gives (0.1875, 0.5625, 0), and adding 0.5 back gives (0.6875, 1.0625, 0.5).
            int steps = CandleBehavior.horizontalQuarterTurns(state.method_11654(HORIZONTAL_FACING));
            Map<Integer, List<class_243>> offsets = state.method_11654(ATTACHED)
                    ? WALL_PARTICLE_OFFSETS
                    : FLOOR_PARTICLE_OFFSETS;
            // Wall and floor layouts differ, and the list size sets how many flames are drawn.
            List<class_243> particles = offsets.get(state.method_11654(CANDLES));

            for (class_243 offset : particles) {
                // The offset is moved so the block center is the origin before turning about the
                // vertical axis, so points turn in place instead of around the block corner.
                class_243 rotated = offset
                        .method_1023(0.5, 0.5, 0.5)
                        .method_1024((float) (steps * -90 * Math.PI / 180.0))
                        .method_1031(0.5, 0.5, 0.5);

                // The local offset is moved into world space by adding the block's corner
                // coordinates.
                CandleBehavior.spawnCandleParticles(
                        world,
                        rotated.method_1031(pos.method_10263(), pos.method_10264(), pos.method_10260()),
                        random
                );
            }
        }
    }

    public class_265 method_9530(
            class_2680 state,
            class_1922 world,
            class_2338 pos,
            class_3726 context
    ) {
        return SHAPE;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only the facing turns; the attached flag and the candle count are kept.
        return state.method_11657(
                HORIZONTAL_FACING,
                rotation.method_10503(state.method_11654(HORIZONTAL_FACING))
        );
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is done as the rotation that the mirror gives for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING)));
    }

    static {
        HORIZONTAL_FACING = class_2383.field_11177;
        CANDLES = class_2758.method_11867("candles", 1, 4);
        ATTACHED = class_2746.method_11825("attached");
        // In pixels, an 8 by 8 column centered in the block and 15 high, used for every state,
        // whether on the wall or the floor and for any count.
        SHAPE       = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 15.0, 12.0);

        // Counts 1 to 4 give 1, 2, 3 and 5 flame points; at count 4 the four side flames sit one
        // pixel lower than the center one.
        FLOOR_PARTICLE_OFFSETS = Map.of(1, List.of(particleOffset(8, 17, 8)), 2, List.of(particleOffset(5, 17, 8), particleOffset(11, 17, 8)), 3, List.of(particleOffset(8, 17, 8), particleOffset(3, 17, 8), particleOffset(13, 17, 8)), 4, List.of(particleOffset(8, 17, 8), particleOffset(3, 16, 8), particleOffset(13, 16, 8), particleOffset(8, 16, 3), particleOffset(8, 16, 13)));
        WALL_PARTICLE_OFFSETS  = Map.of(1, List.of(particleOffset(8, 17, 7)), 2, List.of(particleOffset(3, 17, 6), particleOffset(13, 17, 6)), 3, List.of(particleOffset(8, 14, 8), particleOffset(3, 17, 6), particleOffset(13, 17, 6)), 4, List.of(particleOffset(3, 17, 5), particleOffset(13, 17, 5), particleOffset(4, 14, 10), particleOffset(12, 14, 10)));
    }
}
