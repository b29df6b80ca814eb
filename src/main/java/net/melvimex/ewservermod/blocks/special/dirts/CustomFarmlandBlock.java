/*
 * Farmland variant that reverts to a target block chosen per instance, not always plain dirt.
 * Placement uses the target when farmland can't stay at the clicked spot. Scheduled ticks revert
 * it once it can no longer stay, random ticks dry it out based on nearby water and rain, and hard
 * landings trample it. Every revert goes through setToDirt, which lifts entities onto the new
 * block and emits a block-change game event.
 */
package net.melvimex.ewservermod.blocks.special.dirts;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CustomFarmlandBlock extends class_2344 {

    /**
     * Block whose default state replaces this farmland whenever it reverts.
     */
    private final class_2248 target;

    // constructor with block target
    public CustomFarmlandBlock(class_4970.class_2251 settings, class_2248 target) {
        super(settings);
        this.target = target;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // If the farmland's default state can't stand at the clicked position, the target's
        // default state is placed instead.
        return !this.method_9564().method_26184(ctx.method_8045(), ctx.method_8037()) ? this.target.method_9564() : super.method_9605(ctx);
    }

    // sets a block to f.ex. DirtBlock
    public static void setToDirt(@Nullable class_1297 entity, class_2680 state, class_1937 world, class_2338 pos, class_2248 target) {
        // Pushes entities caught in the old shape up so they end on top of the new block instead
        // of inside it. CustomPathBlock reuses this method.
        class_2680 blockState = method_9582(state, target.method_9564(), world, pos);

        world.method_8501(pos, blockState);
        // entity may be null, and then the event has no source entity.
        world.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(entity, blockState));
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Reverts only when the current state can no longer stay here; otherwise the scheduled
        // tick does nothing.
        if (!state.method_26184(world, pos)) {
            // changes the block
            setToDirt(null, state, world, pos, this.target);
        }
    }

    // dries out without water or rain and turns back into the target block once dry and without a crop on top
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Moisture drops by one per random tick while dry, and 0 is the last step before reverting.
        int moisture = state.method_11654(field_11009);
        // Rain is checked at the block above, not at the farmland itself.
        if (!isWaterNearby(world, pos) && !world.method_8520(pos.method_10084())) {
            if (moisture > 0) {
                world.method_8652(pos, state.method_11657(field_11009, moisture - 1), 2);
            } else if (!hasCrop(world, pos)) {
                setToDirt(null, state, world, pos, this.target);
            }
        } else if (moisture < 7) {
            world.method_8652(pos, state.method_11657(field_11009, 7), 2);
        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float distance) {
        if (world instanceof class_3218 serverWorld) {
            // Trampling needs a random float in [0,1) below distance minus 0.5, so falls of 0.5 or
            // less never trample; a fall of 1.25 tramples with chance 0.75. Only living entities
            // count, non-players only when the checked boolean game rule is on, and width squared
            // times height must exceed 0.512: 0.6*0.6*1.8 = 0.648 passes.
            if (world.field_9229.method_43057() < distance - 0.5 && entity instanceof class_1309 && (entity instanceof class_1657 || serverWorld.method_8450().method_8355(class_1928.field_19388)) && entity.method_17681() * entity.method_17681() * entity.method_17682() > 0.512F) {
                setToDirt(null, state, world, pos, this.target);
            }
        }

        // Fall damage applies on both sides whether or not trampling happened.
        entity.method_5747(distance, 1.0F, entity.method_48923().method_48827());
    }

    private static boolean hasCrop(class_1922 world, class_2338 pos) {
        // A crop means a block above that carries the block tag checked here.
        return world.method_8320(pos.method_10084()).method_26164(class_3481.field_44589);
    }

    private static boolean isWaterNearby(class_4538 worldView, class_2338 pos) {
        // Scans a 9 by 9 area on the farmland's own layer and the layer above, 162 positions, and
        // stops at the first water fluid.
        for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-4, 0, -4), pos.method_10069(4, 1, 4))) {
            if (worldView.method_8316(blockPos).method_15767(class_3486.field_15517)) {
                return true;
            }
        }
        return false;
    }
}
