// Stand-in for Fabric API's BiomeModifications: records each feature added to the selected biomes.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    /** Non-API: every feature added, in order. */
    public static final List<Added> ADDED = new ArrayList<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        // Only records it; Fabric API changes the matching biomes.
        ADDED.add(new Added(feature, step, selector));
    }

    public record Added(class_5321<class_6796> feature, class_2893.class_2895 step, Predicate<BiomeSelectionContext> selector) {
    }
}
