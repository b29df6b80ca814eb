// Stand-in for Minecraft 1.20.1's EnumProperty (net.minecraft.state.property.EnumProperty), plain: enum values named by asString.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Unlike Minecraft's EnumProperty, this stub drops the enum class and never rejects two values
 * with the same name.
 */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    protected class_2754(String name, Class<T> type, Collection<T> values) {
        super(name, List.copyOf(values));
    }

    public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type, List.of(type.getEnumConstants()));
    }

    @Override
    public String method_11901(T value) {
        return value.method_15434();
    }
}
