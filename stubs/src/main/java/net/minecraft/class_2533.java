// Stand-in for Minecraft 1.20.1's TrapdoorBlock (net.minecraft.block.TrapdoorBlock), plain: its FACING, OPEN, HALF, POWERED and WATERLOGGED properties.
package net.minecraft;

public class class_2533 extends class_2383 implements class_3737 {
    /**
     * Ignores blockSetType; Minecraft's trapdoor takes its sounds and hand opening from it.
     */
    public class_2533(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(class_2741.field_12537, false).method_11657(class_2741.field_12518, class_2760.field_12617)
                .method_11657(class_2741.field_12484, false).method_11657(class_2741.field_12508, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, class_2741.field_12537, class_2741.field_12518, class_2741.field_12484, class_2741.field_12508);
    }
}
