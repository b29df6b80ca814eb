// Stand-in for Minecraft 1.20.1's CandleBlock (net.minecraft.block.CandleBlock), plain: CANDLES, LIT and WATERLOGGED, one flame in the middle.
package net.minecraft;

import java.util.List;

public class class_5544 extends class_5540 implements class_3737 {
    public class_5544(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_27083, false).method_11657(class_2741.field_12508, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_27220, field_27083, class_2741.field_12508);
    }

    @Override
    protected Iterable<class_243> method_31613(class_2680 state) {
        // One flame whatever CANDLES is, while Minecraft gives one per candle.
        return List.of(new class_243(0.5, 0.5, 0.5));
    }
}
