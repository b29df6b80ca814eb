// Stand-in for Fabric API's BiomeSelectors: the selector the mod uses.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return new Predicate<>() {
            @Override
            public boolean test(BiomeSelectionContext context) {
                return context.canGenerateIn("minecraft:overworld");
            }

            // Fabric API's selector is an unnamed lambda, so only this one prints a readable name.
            @Override
            public String toString() {
                return "foundInOverworld";
            }
        };
    }
}
