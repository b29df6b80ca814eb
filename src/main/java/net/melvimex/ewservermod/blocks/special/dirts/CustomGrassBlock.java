/*
 * Grass-like spreadable block that turns back into its target block when covered and spreads onto
 * nearby target blocks in enough light. Each random tick first checks canSurvive and reverts if
 * that fails. Otherwise, with light 9 or more above, it tries four random nearby positions and
 * converts those holding the target block that pass canSpread.
 */
package net.melvimex.ewservermod.blocks.special.dirts;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2372;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3558;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CustomGrassBlock extends class_2372 {

    /**
     * Block this grass decays into, and the only block it spreads onto.
     */
    private final class_2248 target;

    // constructor with block target
    public CustomGrassBlock(class_4970.class_2251 settings, class_2248 target) {
        super(settings);
        this.target = target;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!canSurvive(state, world, pos)) {
            world.method_8501(pos, this.target.method_9564());
        } else if (world.method_22339(pos.method_10084()) >= 9) {
            class_2680 blockState = this.method_9564();

            for(int i = 0; i < 4; ++i) {
                // x and z offsets range over -1..1 and y over -3..1, so spreading can climb one
                // block or drop three.
                class_2338 blockPos = pos.method_10069(random.method_43048(3) - 1, random.method_43048(5) - 3, random.method_43048(3) - 1);
                if (world.method_8320(blockPos).method_27852(this.target) && canSpread(blockState, world, blockPos)) {
                    // New grass gets the snowy property when the block above it carries the snow
                    // tag.
                    world.method_8501(blockPos, blockState.method_11657(field_11522, world.method_8320(blockPos.method_10084()).method_26164(class_3481.field_29823)));
                }
            }
        }
    }

    private static boolean canSpread(class_2680 state, class_4538 world, class_2338 pos) {
        // Water above a candidate blocks spreading even where the grass could survive.
        return canSurvive(state, world, pos) && !world.method_8316(pos.method_10084()).method_15767(class_3486.field_15517);
    }

    private static boolean canSurvive(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 blockPos = pos.method_10084();
        class_2680 blockState = world.method_8320(blockPos);
        // A single snow layer on top never kills the grass.
        if (blockState.method_27852(class_2246.field_10477) && blockState.method_11654(class_2488.field_11518) == 1) {
            return true;
        } else if (blockState.method_26227().method_15761() == 8) {
            return false;
        } else {
            // Otherwise the grass survives only while the light opacity between it and the block
            // above stays below 15, that is, not fully blocked.
            return class_3558.method_20049(world, state, pos, blockState, blockPos, class_2350.field_11036, blockState.method_26193(world, blockPos)) < 15;
        }
    }
}
