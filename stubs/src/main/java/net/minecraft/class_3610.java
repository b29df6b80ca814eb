// Stand-in for Minecraft 1.20.1's FluidState (net.minecraft.fluid.FluidState), plain: a fluid, full (level 8) when still.
package net.minecraft;

public class class_3610 {
    private final class_3611 fluid;

    class_3610(class_3611 fluid) {
        this.fluid = fluid;
    }

    public class_3611 method_15772() {
        return fluid;
    }

    public boolean method_15769() {
        return fluid == class_3612.field_15906;
    }

    public boolean method_15771() {
        return fluid instanceof class_3609 f && f.still == f;
    }

    /**
     * Flowing fluids give 0 here, while Minecraft's FluidState reports their actual flow level.
     */
    public int method_15761() {
        return method_15771() ? 8 : 0;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid.method_15791(tag);
    }
}
