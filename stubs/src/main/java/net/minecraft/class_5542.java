// Stand-in for Minecraft 1.20.1's AmethystClusterBlock (net.minecraft.block.AmethystClusterBlock; AmethystBlock folded in), plain: FACING and WATERLOGGED.
package net.minecraft;

public class class_5542 extends class_2248 implements class_3737 {
    public static final class_2746 field_27086 = class_2741.field_12508;
    public static final class_2753 field_27087 = class_2741.field_12525;

    /**
     * Height and offset are ignored; the real cluster builds its shapes from them.
     */
    public class_5542(int height, int xzOffset, class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_27087, class_2350.field_11036).method_11657(field_27086, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27086, field_27087);
    }
}
