/*
 * Datagen entry point that creates a single pack and adds five providers to it by constructor
 * reference, covering models, bespoke models, loot tables, translations and block tags.
 */
package net.melvimex.ewservermod.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class EWDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(EWBlockModelProvider::new);
        pack.addProvider(EWBespokeModelProvider::new);
        pack.addProvider(EWBlockLootTableProvider::new);
        pack.addProvider(EWLanguageProvider::new);
        pack.addProvider(EWBlockTagProvider::new);
    }
}
