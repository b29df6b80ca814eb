/*
 * Budding block that grows a four-stage chain of cluster blocks out of its faces. On each random
 * tick, with chance 1 in 5, it picks one of the six directions. A neighbour the parent allows
 * growth in gets stage 0, and a stage-n cluster facing that direction advances to stage n+1. The
 * new state keeps the picked facing and is waterlogged from the neighbour's fluid.
 */
package net.melvimex.ewservermod.blocks.special.gemstones;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.minecraft.class_5542;
import net.minecraft.class_5543;
import net.minecraft.class_5819;

public class CustomBuddingGemBlock extends class_5543 {

    /**
     * Cached array from which each tick picks a direction by index.
     */
    private static final class_2350[] DIRECTIONS = class_2350.values();
    /**
     * Growth stages in order; indexes 0 to 3 are read, so the list needs at least four entries.
     */
    private final List<class_2248> clusters;

    // Constructor with multiple custom gem cluster blocks.
    public CustomBuddingGemBlock(class_4970.class_2251 settings, List<class_2248> clustersIn) {
        super(settings);
        this.clusters = clustersIn;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random){
        if (random.method_43048(5) == 0) {
            class_2350 direction = DIRECTIONS[random.method_43048(DIRECTIONS.length)];
            class_2338 blockPos = pos.method_10093(direction);
            class_2680 blockState = world.method_8320(blockPos);
            class_2248 block = null;
            // A neighbour that passes the parent's growth check starts the first stage.
            if (method_31626(blockState)) {
                block = clusters.get(0);
            } else if (blockState.method_27852(clusters.get(0)) && blockState.method_11654(class_5542.field_27087) == direction) {
                block = clusters.get(1);
            } else if (blockState.method_27852(clusters.get(1)) && blockState.method_11654(class_5542.field_27087) == direction) {
                block = clusters.get(2);
            } else if (blockState.method_27852(clusters.get(2)) && blockState.method_11654(class_5542.field_27087) == direction) {
                // The last stage matches no branch, so block stays null and nothing changes.
                block = clusters.get(3);
            }

            if (block != null) {
                // Waterlogged is set only when the neighbour's fluid is the water fluid checked
                // here.
                world.method_8501(blockPos, block.method_9564().method_11657(class_5542.field_27087, direction).method_11657(class_5542.field_27086, blockState.method_26227().method_15772() == class_3612.field_15910));
            }

        }
    }
}
