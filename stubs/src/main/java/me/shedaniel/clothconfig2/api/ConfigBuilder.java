// Stand-in for Cloth Config's ConfigBuilder: collects categories; build() gives a screen that saves them.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public interface ConfigBuilder {
    static ConfigBuilder create() {
        return new Impl();
    }

    ConfigBuilder setParentScreen(class_437 parent);

    ConfigBuilder setTitle(class_2561 title);

    ConfigBuilder setSavingRunnable(Runnable saving);

    ConfigEntryBuilder entryBuilder();

    ConfigCategory getOrCreateCategory(class_2561 name);

    class_437 build();

    class Impl implements ConfigBuilder {
        private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
        private class_437 parent;
        private class_2561 title;
        private Runnable saving = () -> { };

        public ConfigBuilder setParentScreen(class_437 parent) {
            this.parent = parent;
            return this;
        }

        public ConfigBuilder setTitle(class_2561 title) {
            this.title = title;
            return this;
        }

        public ConfigBuilder setSavingRunnable(Runnable saving) {
            this.saving = saving;
            return this;
        }

        public ConfigEntryBuilder entryBuilder() {
            return ConfigEntryBuilder.create();
        }

        public ConfigCategory getOrCreateCategory(class_2561 name) {
            return categories.computeIfAbsent(name.getString(), k -> new ConfigCategory.Impl(name, new ArrayList<>()));
        }

        /**
         * In this stub the screen only holds the categories and the saving runnable; the real
         * Cloth Config build() returns a rendered, interactive config screen.
         */
        public class_437 build() {
            return new Screen(title, parent, List.copyOf(categories.values()), saving);
        }
    }

    /** Non-API: the built screen; save() runs every entry's save consumer, then the saving runnable. */
    class Screen extends class_437 {
        public final class_437 parent;
        public final List<ConfigCategory> categories;
        private final Runnable saving;

        Screen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable saving) {
            super(title);
            this.parent = parent;
            this.categories = categories;
            this.saving = saving;
        }

        public void save() {
            categories.forEach(c -> c.entries().forEach(AbstractConfigListEntry::save));
            saving.run();
        }
    }
}
