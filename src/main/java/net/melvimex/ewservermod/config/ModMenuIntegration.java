/*
 * Gives Mod Menu a factory that builds a Cloth Config screen with three boolean toggles in one
 * general category. Each time the screen is opened, the factory reads the ModConfig instance,
 * starts each toggle from that instance's current field, and on save writes each toggle back into
 * the same object. The saving runnable config::save then persists that object.
 */
package net.melvimex.ewservermod.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // Fetched inside the lambda, so each opening reads whatever instance ModConfig.get()
            // returns at that moment rather than one captured when the factory was created.
            ModConfig config = ModConfig.get();

            // parent becomes the screen to return to when this one closes, and the title and all
            // labels are translation keys resolved through class_2561.method_43471.
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("config.ewservermod.title"))
                .setSavingRunnable(config::save);

            ConfigEntryBuilder entry = builder.entryBuilder();

            ConfigCategory general = builder.getOrCreateCategory(
                class_2561.method_43471("config.ewservermod.category.general"));

            // The default of true is only what the entry's reset restores and is separate from the
            // stored value; the save consumer changes the shared config object directly, and the
            // two entries below follow the same pattern for enableOres and enableWorldgen.
            general.addEntry(entry.startBooleanToggle(
                    class_2561.method_43471("config.ewservermod.enableBlocks"),
                    config.enableBlocks)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("config.ewservermod.enableBlocks.tooltip"))
                .setSaveConsumer(v -> config.enableBlocks = v)
                .build());

            general.addEntry(entry.startBooleanToggle(
                    class_2561.method_43471("config.ewservermod.enableOres"),
                    config.enableOres)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("config.ewservermod.enableOres.tooltip"))
                .setSaveConsumer(v -> config.enableOres = v)
                .build());

            general.addEntry(entry.startBooleanToggle(
                    class_2561.method_43471("config.ewservermod.enableWorldgen"),
                    config.enableWorldgen)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("config.ewservermod.enableWorldgen.tooltip"))
                .setSaveConsumer(v -> config.enableWorldgen = v)
                .build());

            // A new screen is built on every call, so no entry state carries over between
            // openings.
            return builder.build();
        };
    }
}
