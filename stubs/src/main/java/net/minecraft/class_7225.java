// Stand-in for Minecraft 1.20.1's RegistryWrapper (net.minecraft.registry.RegistryWrapper), plain: only the WrapperLookup type.
package net.minecraft;

public interface class_7225<T> {
    interface class_7874 {
    }
}
