// Stand-in for Minecraft 1.20.1's StateManager (net.minecraft.state.StateManager), plain: every combination of the properties' values as a state.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    // the first combination: every property at its first value
    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O field_12318;
        private final Map<String, class_2769<?>> field_12319 = new TreeMap<>();

        public class_2690(O owner) {
            field_12318 = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                // Only duplicates are checked; Minecraft's also rejects bad names and properties
                // with under two values.
                if (field_12319.put(property.method_11899(), property) != null) {
                    throw new IllegalArgumentException(field_12318 + " has property " + property + " twice");
                }
            }
            return this;
        }

        /**
         * Minecraft's build also takes a default-state getter, and its manager keeps every state,
         * not just the first.
         */
        public class_2689<O, S> method_11668(BiFunction<O, ImmutableMap<class_2769<?>, Comparable<?>>, S> factory) {
            List<ImmutableMap<class_2769<?>, Comparable<?>>> combos = List.of(ImmutableMap.of());
            for (class_2769<?> property : field_12319.values()) {
                List<ImmutableMap<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (ImmutableMap<class_2769<?>, Comparable<?>> combo : combos) {
                    for (Comparable<?> value : property.method_11898()) {
                        next.add(ImmutableMap.<class_2769<?>, Comparable<?>>builder().putAll(combo).put(property, value).build());
                    }
                }
                combos = next;
            }
            Map<Map<class_2769<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
            for (ImmutableMap<class_2769<?>, Comparable<?>> combo : combos) {
                states.put(combo, factory.apply(field_12318, combo));
            }
            states.values().forEach(state -> state.method_28496(states));
            return new class_2689<>(states.values().iterator().next());
        }
    }
}
