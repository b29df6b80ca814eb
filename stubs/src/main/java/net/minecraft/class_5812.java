// Stand-in for Minecraft 1.20.1's OxidizableBlock (net.minecraft.block.OxidizableBlock), plain: a copper stage that random ticks toward the next.
package net.minecraft;

public class class_5812 extends class_2248 implements class_5955 {
    private final class_5955.class_5811 field_28709;

    public class_5812(class_5955.class_5811 level, class_4970.class_2251 settings) {
        super(settings);
        field_28709 = level;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        method_33621(state, world, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return class_5955.method_34737(this).isPresent();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return field_28709;
    }
}
