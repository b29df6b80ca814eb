// Stand-in for Fabric API's ColorProviderRegistry: colour providers by block, or by item for ITEM, in providers (not in the API).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public final class ColorProviderRegistry<T, P> {
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>(block -> block);
    public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>(item -> item.method_8389());
    public final Map<T, P> providers = new LinkedHashMap<>();
    private final UnaryOperator<T> key;

    private ColorProviderRegistry(UnaryOperator<T> key) {
        this.key = key;
    }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) providers.put(key.apply(object), provider);
    }

    public P get(T object) {
        return providers.get(key.apply(object));
    }
}
