// Stand-in for Minecraft 1.20.1's Degradable (net.minecraft.block.Degradable), plain: a random tick may move a block to its next stage.
package net.minecraft;

import java.util.Optional;

public interface class_5547<T extends Enum<T>> {
    Optional<class_2680> method_31639(class_2680 state);

    T method_33622();

    default void method_33621(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A flat chance, while Minecraft also weighs nearby stages.
        if (random.method_43057() < 0.05F) {
            method_31639(state).ifPresent(next -> world.method_8501(pos, next));
        }
    }
}
