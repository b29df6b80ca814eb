// Stand-in for Minecraft 1.20.1's FlowableFluid (net.minecraft.fluid.FlowableFluid), plain: a still or flowing kind of one liquid.
package net.minecraft;

public class class_3609 extends class_3611 {
    final class_3609 still;

    class_3609(class_3609 still, int tickRate) {
        super(tickRate);
        this.still = still == null ? this : still;
    }

    /**
     * Ignores falling, which Minecraft stores in the state.
     */
    public class_3610 method_15729(boolean falling) {
        return still.method_15785();
    }

    @Override
    public boolean method_15780(class_3611 fluid) {
        return fluid instanceof class_3609 f && f.still == still;
    }
}
