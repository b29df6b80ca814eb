// Stand-in for Fabric API's ColorProviderRegistry: colour providers by block, or by item for ITEM, in Providers.providers (not in the API).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_326;

public interface ColorProviderRegistry<T, P> {
    ColorProviderRegistry<class_2248, class_322> BLOCK = new Providers<>(block -> block);
    ColorProviderRegistry<class_1935, class_326> ITEM = new Providers<>(item -> item.method_8389());

    @SuppressWarnings("unchecked")
    void register(P provider, T... objects);

    P get(T object);

    final class Providers<T, P> implements ColorProviderRegistry<T, P> {
        public final Map<T, P> providers = new LinkedHashMap<>();
        private final UnaryOperator<T> key;

        private Providers(UnaryOperator<T> key) {
            this.key = key;
        }

        @SafeVarargs
        @Override
        public final void register(P provider, T... objects) {
            for (T object : objects) providers.put(key.apply(object), provider);
        }

        @Override
        public P get(T object) {
            return providers.get(key.apply(object));
        }
    }
}
