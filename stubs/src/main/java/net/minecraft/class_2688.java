// Stand-in for Minecraft 1.20.1's State (net.minecraft.state.State), plain: property values, with a table of the neighbouring states for with.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final ImmutableMap<class_2769<?>, Comparable<?>> field_24738;
    private final Map<class_2769<?>, Map<Comparable<?>, S>> field_24741 = new HashMap<>();

    protected class_2688(O owner, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
        field_24739 = owner;
        field_24738 = entries;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = field_24738.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<Comparable<?>, S> row = field_24741.get(property);
        S state = row == null ? null : row.get(value);
        // Also thrown for a property the state lacks, where Minecraft's says that the property
        // does not exist.
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        }
        return state;
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        List<T> values = List.copyOf(property.method_11898());
        return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
    }

    public boolean method_28498(class_2769<?> property) {
        return field_24738.containsKey(property);
    }

    public ImmutableMap<class_2769<?>, Comparable<?>> method_11656() {
        return field_24738;
    }

    /**
     * Calling again rebuilds the table, where Minecraft's throws IllegalStateException.
     */
    public void method_28496(Map<Map<class_2769<?>, Comparable<?>>, S> states) {
        for (class_2769<?> property : field_24738.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> value : property.method_11898()) {
                Map<class_2769<?>, Comparable<?>> key = new HashMap<>(field_24738);
                key.put(property, value);
                row.put(value, states.get(key));
            }
            field_24741.put(property, row);
        }
    }

    @Override
    public String toString() {
        // With no properties this prints owner[]; Minecraft's State prints only the owner.
        StringJoiner j = new StringJoiner(",", field_24739 + "[", "]");
        field_24738.forEach((p, v) -> j.add(p.method_11899() + "=" + (v instanceof class_3542 s ? s.method_15434() : v)));
        return j.toString();
    }
}
