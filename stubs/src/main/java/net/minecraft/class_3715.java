// Stand-in for Minecraft 1.20.1's LecternBlock (net.minecraft.block.LecternBlock), plain: FACING (toward the placer), POWERED, HAS_BOOK.
package net.minecraft;

public class class_3715 extends class_2248 {
    public class_3715(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12484, false).method_11657(class_2741.field_17393, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481, class_2741.field_12484, class_2741.field_17393);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // HAS_BOOK always stays false here, while Minecraft's lectern sets it when an operator
        // places a stack tagged with a book.
        return method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }
}
