// Stand-in for Minecraft 1.20.1's Registries (net.minecraft.registry.Registries), plain: the registries the mod fills.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air", () -> class_2246.field_10124);
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air", () -> class_1802.field_8162);
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(() -> null);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(() -> null);
}
