// Stand-in for Minecraft 1.20.1's ButtonBlock (net.minecraft.block.ButtonBlock; WallMountedBlock folded in), plain: its FACE, FACING and POWERED properties.
package net.minecraft;

public class class_2269 extends class_2383 {
    /**
     * Unlike Minecraft, ignores the last three arguments.
     */
    public class_2269(class_4970.class_2251 settings, class_8177 blockSetType, int pressTicks, boolean wooden) {
        super(settings);
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(class_2741.field_12484, false).method_11657(class_2741.field_12555, class_2738.field_12471));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, class_2741.field_12484, class_2741.field_12555);
    }
}
