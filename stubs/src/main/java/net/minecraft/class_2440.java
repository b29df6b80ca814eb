// Stand-in for Minecraft 1.20.1's PressurePlateBlock (net.minecraft.block.PressurePlateBlock; AbstractPressurePlateBlock folded in), plain: its POWERED property.
package net.minecraft;

public class class_2440 extends class_2248 {
    /**
     * Ignores type, which Minecraft's plates use.
     */
    public class_2440(class_2441 type, class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12484, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12484);
    }

    public enum class_2441 {
        field_11361, field_11362
    }
}
