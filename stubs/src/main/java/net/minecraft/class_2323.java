// Stand-in for Minecraft 1.20.1's DoorBlock (net.minecraft.block.DoorBlock), plain: its FACING, OPEN, HINGE, POWERED and HALF properties.
package net.minecraft;

/**
 * Placing adds no upper half here, unlike Minecraft's door, which places one.
 */
public class class_2323 extends class_2248 {
    public class_2323(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043).method_11657(class_2741.field_12537, false).method_11657(class_2741.field_12520, class_2750.field_12588)
                .method_11657(class_2741.field_12484, false).method_11657(class_2741.field_12533, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, class_2741.field_12537, class_2741.field_12520, class_2741.field_12484, class_2741.field_12533);
    }
}
