// Stand-in for Minecraft 1.20.1's SnowBlock (net.minecraft.block.SnowBlock), plain: the snow layer block with LAYERS 1..8.
package net.minecraft;

public class class_2488 extends class_2248 {
    public static final class_2758 field_11518 = class_2741.field_12536;

    public class_2488(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11518);
    }
}
