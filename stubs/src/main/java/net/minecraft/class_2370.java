// Stand-in for Minecraft 1.20.1's SimpleRegistry (net.minecraft.registry.SimpleRegistry), plain: ids and values in order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Supplier<?> bootstrap;

    // bootstrap: touched before every lookup, so the class holding the vanilla entries is initialised first
    public class_2370(Supplier<?> bootstrap) {
        this.bootstrap = bootstrap;
    }

    /**
     * Nothing here ever freezes, so adding works at any time, while Minecraft rejects registration
     * once a registry is frozen.
     */
    void add(class_2960 id, T value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration for id " + id);
        }
        ids.put(value, id);
    }

    private Map<class_2960, T> entries() {
        bootstrap.get();
        return byId;
    }

    @Override
    public T method_10223(class_2960 id) {
        return entries().get(id);
    }

    @Override
    public class_2960 method_10221(T value) {
        entries();
        return ids.get(value);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return entries().containsKey(id);
    }

    @Override
    public Set<class_2960> method_10235() {
        return entries().keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return entries().values().iterator();
    }
}
