package net.melvimex.ewservermod.worldgen;

import net.melvimex.ewservermod.EWserverMod;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Adds the ores in stone to the overworld; each placed feature is the JSON of the same name under
 * data/ewservermod/worldgen.
 */
public final class ModWorldgen {
    private ModWorldgen() {}

    public static void register() {
        // Only the four stone ores are added here; each name must match a placed-feature file
        // under data/ewservermod/worldgen.
        for (String ore : new String[]{"tin_ore", "lead_ore", "silver_ore", "mithril_ore"}) {
            // All four features go into the same generation step,
            // class_2893.class_2895.field_13176.
            BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176,
                    class_5321.method_29179(class_7924.field_41245, EWserverMod.id(ore)));
        }
    }
}
