// Stand-in for Cloth Config's ConfigEntryBuilder: starts entry builders (only the boolean toggle).
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;

import net.minecraft.class_2561;

public interface ConfigEntryBuilder {
    static ConfigEntryBuilder create() {
        return BooleanToggleBuilder::new;
    }

    BooleanToggleBuilder startBooleanToggle(class_2561 name, boolean value);
}
