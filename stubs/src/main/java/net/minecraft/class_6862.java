// Stand-in for Minecraft 1.20.1's TagKey (net.minecraft.registry.tag.TagKey), plain: one instance per registry and id, holding its entries.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Interns one tag per registry and id in a static map; unlike Minecraft's TagKey, it also holds
 * the tag's entries, which the static of method adds.
 */
public final class class_6862<T> {
    private static final Map<String, class_6862<?>> ALL = new HashMap<>();
    private final String key;
    private final class_2960 id;
    public final Set<Object> entries = new HashSet<>();

    private class_6862(String key, class_2960 id) {
        this.key = key;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return (class_6862<T>) ALL.computeIfAbsent(registry + " #" + id, k -> new class_6862<>(k, id));
    }

    // a vanilla tag with its 1.20.1 contents
    static <T> class_6862<T> of(class_5321<? extends class_2378<T>> registry, String path, Object... entries) {
        class_6862<T> tag = method_40092(registry, new class_2960(path));
        Collections.addAll(tag.entries, entries);
        return tag;
    }

    public class_2960 comp_327() {
        return id;
    }

    @Override
    public String toString() {
        return "TagKey[" + key + "]";
    }
}
