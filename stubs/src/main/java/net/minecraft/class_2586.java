// Stand-in for Minecraft 1.20.1's BlockEntity (net.minecraft.block.entity.BlockEntity), plain: type, position and cached state.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    /**
     * Final here; Minecraft's cached state can be replaced later.
     */
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos.method_10062();
        this.cachedState = state;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2680 method_11010() {
        return cachedState;
    }
}
