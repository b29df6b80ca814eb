// Stand-in for Cloth Config's ConfigCategory: a named list of entries.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;

public interface ConfigCategory {
    ConfigCategory addEntry(AbstractConfigListEntry<?> entry);

    /** Non-API: the entries added, in order. */
    List<AbstractConfigListEntry<?>> entries();

    record Impl(class_2561 name, List<AbstractConfigListEntry<?>> entries) implements ConfigCategory {
        public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
            entries.add(entry);
            return this;
        }
    }
}
