// Stand-in for Cloth Config's BooleanListEntry: a boolean toggle entry.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    public BooleanListEntry(class_2561 name, boolean value, Boolean defaultValue, class_2561[] tooltip, Consumer<Boolean> saveConsumer) {
        super(name, value, defaultValue, tooltip, saveConsumer);
    }
}
