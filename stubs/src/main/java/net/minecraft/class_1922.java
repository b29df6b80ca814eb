// Stand-in for Minecraft 1.20.1's BlockView (net.minecraft.world.BlockView; HeightLimitView folded in), plain: states and fluids by position.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);

    default boolean method_31601(int y) {
        // Fixed bounds; the game takes them from the dimension.
        return y < -64 || y >= 320;
    }
}
