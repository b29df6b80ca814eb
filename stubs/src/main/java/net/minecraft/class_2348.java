// Stand-in for Minecraft 1.20.1's SimpleDefaultedRegistry (net.minecraft.registry.SimpleDefaultedRegistry), plain: unknown ids answer the default entry.
package net.minecraft;

import java.util.function.Supplier;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId, Supplier<?> bootstrap) {
        super(bootstrap);
        this.defaultId = new class_2960(defaultId);
    }

    @Override
    public class_2960 method_10137() {
        return defaultId;
    }

    @Override
    public T method_10223(class_2960 id) {
        T value = super.method_10223(id);
        return value != null ? value : super.method_10223(defaultId);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultId;
    }
}
