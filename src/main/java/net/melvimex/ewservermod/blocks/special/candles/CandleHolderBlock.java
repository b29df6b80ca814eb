/*
 * Defines a small candle holder that must stand on support and carries a horizontal facing and a
 * lit flag. Placement faces it toward the player and refuses spots without support. Neighbour
 * updates turn it to air once that support is gone. Use and projectile hits go to CandleBehavior,
 * and a lit holder shows one flame above its column, while rotation and mirroring change only the
 * facing.
 */
package net.melvimex.ewservermod.blocks.special.candles;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CandleHolderBlock extends class_2248 {

    public static final class_2754<class_2350> HORIZONTAL_FACING = class_2383.field_11177;
    /**
     * A 2 by 2 pixel column from y 2 to 10 stands on a 6 by 6 pixel base from y 0 to 2, centred in
     * the block.
     */
    private static final class_265 SHAPE = class_259.method_1084(class_2248.method_9541(7.0, 2.0, 7.0, 9.0, 10.0, 9.0), class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 2.0, 11.0));

    public CandleHolderBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(class_2741.field_12548, false).method_11657(HORIZONTAL_FACING, class_2350.field_11043));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12548, HORIZONTAL_FACING);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The candidate state is the same for any vertical direction: it faces opposite the
        // player's horizontal facing. It is returned at the first one whose position passes
        // method_26184.
        for (class_2350 direction : ctx.method_7718()) {
            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                class_2680 blockState = this.method_9564()
                        .method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153());
                if (blockState.method_26184(ctx.method_8045(), ctx.method_8037())) {
                    return blockState;
                }
            }
        }
        // Returning null refuses the placement.
        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Support is rechecked on every neighbour change, and losing it replaces the holder with
        // air.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The block below must cover a small centre square on its top face.
        return class_2248.method_20044(world, pos.method_10074(), class_2350.field_11036);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return CandleBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12548)) {
            // The flame sits at the horizontal centre, 0.75 above the block's base: 0.5 to the
            // centre plus 0.25, which is above the column top at 10/16.
            CandleBehavior.spawnCandleParticles(world, pos.method_46558().method_1031(0.0, 0.25, 0.0), random);
        }
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        CandleBehavior.tryProjectileLight(world, state, hit, projectile, class_2741.field_12548);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Always reports no fluid, since the holder has no waterlogged property.
        return class_3612.field_15906.method_15785();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(HORIZONTAL_FACING, rotation.method_10503(state.method_11654(HORIZONTAL_FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror becomes the rotation it implies for the current facing and is applied through
        // rotate, so the lit flag is kept.
        return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING)));
    }
}
