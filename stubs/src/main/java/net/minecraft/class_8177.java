// Stand-in for Minecraft 1.20.1's BlockSetType (net.minecraft.block.BlockSetType), plain: named material sets for doors, buttons and plates.
package net.minecraft;

public final class class_8177 {
    public static final class_8177 field_42819 = new class_8177(), field_42821 = new class_8177();
}
