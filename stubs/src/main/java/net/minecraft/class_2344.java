// Stand-in for Minecraft 1.20.1's FarmlandBlock (net.minecraft.block.FarmlandBlock), plain: MOISTURE 0..7, needs a non-solid block above.
package net.minecraft;

public class class_2344 extends class_2248 {
    public static final class_2758 field_11009 = class_2741.field_12510;

    public class_2344(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11009);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Unlike Minecraft, no fence gate or moving piston above is allowed.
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
