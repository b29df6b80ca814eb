// Stand-in for Cloth Config's AbstractConfigListEntry: an entry's name, value, default, tooltip and save consumer.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

/**
 * Plain public fields here; the real Cloth Config entry is a list widget read through getters.
 */
public abstract class AbstractConfigListEntry<T> {
    public final class_2561 name;
    public T value;
    public final T defaultValue;
    public final class_2561[] tooltip;
    private final Consumer<T> saveConsumer;

    protected AbstractConfigListEntry(class_2561 name, T value, T defaultValue, class_2561[] tooltip, Consumer<T> saveConsumer) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.tooltip = tooltip;
        this.saveConsumer = saveConsumer;
    }

    public void save() {
        if (saveConsumer != null) saveConsumer.accept(value);
    }
}
