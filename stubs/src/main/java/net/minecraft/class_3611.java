// Stand-in for Minecraft 1.20.1's Fluid (net.minecraft.fluid.Fluid), plain: a fluid with one default state and a tick rate.
package net.minecraft;

public class class_3611 {
    private final class_3610 state = new class_3610(this);
    final int tickRate;

    class_3611(int tickRate) {
        this.tickRate = tickRate;
    }

    public class_3610 method_15785() {
        return state;
    }

    public boolean method_15780(class_3611 fluid) {
        return fluid == this;
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }

    public boolean method_15791(class_6862<class_3611> tag) {
        return tag.entries.contains(this);
    }
}
