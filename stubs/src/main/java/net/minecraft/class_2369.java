// Stand-in for Minecraft 1.20.1's DirtPathBlock (net.minecraft.block.DirtPathBlock), plain: needs a non-solid block above, else ticks to turn back.
package net.minecraft;

public class class_2369 extends class_2248 {
    public class_2369(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Fence gates above block here, unlike Minecraft.
        return !world.method_8320(pos.method_10084()).method_51367();
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (direction == class_2350.field_11036 && !state.method_26184(world, pos)) {
            world.method_39279(pos, this, 1);
        }
        return state;
    }
}
