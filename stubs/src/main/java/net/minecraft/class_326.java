// Stand-in for Minecraft 1.20.1's ItemColorProvider (net.minecraft.client.color.item.ItemColorProvider), plain: the tint of an item stack.
package net.minecraft;

public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
