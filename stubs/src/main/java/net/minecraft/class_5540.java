// Stand-in for Minecraft 1.20.1's AbstractCandleBlock (net.minecraft.block.AbstractCandleBlock), plain: LIT, flames at the offsets, extinguish.
package net.minecraft;

public abstract class class_5540 extends class_2248 {
    public static final class_2746 field_27083 = class_2741.field_12548;

    protected class_5540(class_4970.class_2251 settings) {
        super(settings);
    }

    protected abstract Iterable<class_243> method_31613(class_2680 state);

    public static void method_31614(class_1657 player, class_2680 state, class_1936 world, class_2338 pos) {
        // Unlike the real extinguish, no smoke is spawned at the flame offsets.
        world.method_8652(pos, state.method_11657(field_27083, false), 11);
        world.method_8396(null, pos, class_3417.field_26955, class_3419.field_15245, 1.0F, 1.0F);
        world.method_33596(player, class_5712.field_28733, pos);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(field_27083)) {
            for (class_243 o : method_31613(state)) {
                world.method_8406(class_2398.field_27783, pos.method_10263() + o.field_1352, pos.method_10264() + o.field_1351, pos.method_10260() + o.field_1350, 0, 0, 0);
            }
        }
    }
}
