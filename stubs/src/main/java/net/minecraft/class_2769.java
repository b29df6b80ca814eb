// Stand-in for Minecraft 1.20.1's Property (net.minecraft.state.property.Property), plain: a name and its allowed values in order.
package net.minecraft;

import java.util.Collection;
import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String method_11899() {
        return name;
    }

    public Collection<T> method_11898() {
        return values;
    }

    public String method_11901(T value) {
        return value.toString();
    }

    @Override
    public String toString() {
        return name;
    }
}
