/*
 * Spikes that stack, with HALF marking a lone or top spike as field_12609 and a spike with another
 * spike above it as field_12607. Placement and neighbour updates keep HALF in line, and a spike
 * stays only on a block with a sturdy top face or on another spike. On the server, fast class_1685
 * projectiles break it, and a landing entity gets extra fall distance and a factor of 2.0.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class SpikesBlock extends class_2248 {
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    public SpikesBlock(class_4970.class_2251 settings) {
        super(settings);
        // Defaults to field_12607; method_9567 sets the placed spike to field_12609 at once.
        this.method_9590(this.method_9564().method_11657(HALF, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos = pos.method_10074();
        class_2680 blockState = world.method_8320(blockPos);
        // Accepts a top face that passes method_26206 or another spike, which is what allows
        // stacking.
        return blockState.method_26206(world, blockPos, class_2350.field_11036) || blockState.method_27852(this);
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
        class_2680 downState = world.method_8320(pos.method_10074());
        // Runs for an update from any side: losing support turns the spike into the default state
        // of class_2246.field_10124.
        if (!downState.method_27852(this) && !downState.method_26206(world, pos.method_10074(), class_2350.field_11036)) {
            return class_2246.field_10124.method_9564();
        }
        // Only moves one way: a field_12607 spike whose upper neighbour passes method_26215, such
        // as after the spike above is removed, becomes field_12609; the reverse happens in
        // method_9567.
        if (state.method_11654(HALF) == class_2756.field_12607 && world.method_8320(pos.method_10084()).method_26215()) {
            return state.method_11657(HALF, class_2756.field_12609);
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        class_2680 downState = world.method_8320(pos.method_10074());
        // Stacking switches the spike below to field_12607 first; both branches end with the
        // placed spike set to field_12609.
        if (downState.method_27852(this)) {
            world.method_8501(pos.method_10074(), downState.method_11657(HALF, class_2756.field_12607));
            world.method_8652(pos, state.method_11657(HALF, class_2756.field_12609), 3);
        } else {
            world.method_8652(pos, state.method_11657(HALF, class_2756.field_12609), 3);
        }
    }

    @Override
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // Breaks the hit block only on the server, with a class_3218 world, a projectile of
        // class_1685 that method_36971 allows there, and a velocity length above 0.6.
        if (!world.field_9236) {
            class_2338 blockPos = hit.method_17777();
            if (world instanceof class_3218 serverWorld
                && projectile.method_36971(serverWorld, blockPos)
                && projectile instanceof class_1685
                && projectile.method_18798().method_1033() > 0.6) {
                world.method_22352(blockPos, true);
            }
        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // The fall distance gains 2.5 before being handed on, so a 3-block fall arrives as 5.5,
        // with a factor of 2.0 and a source from the world's method_48963.
        entity.method_5747(fallDistance + 2.5F, 2.0F, world.method_48963().method_48827());
    }
}
