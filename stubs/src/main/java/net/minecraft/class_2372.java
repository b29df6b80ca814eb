// Stand-in for Minecraft 1.20.1's GrassBlock (net.minecraft.block.GrassBlock; SnowyBlock and SpreadableBlock folded in), plain: the SNOWY property.
package net.minecraft;

public class class_2372 extends class_2248 {
    public static final class_2746 field_11522 = class_2741.field_12512;

    public class_2372(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11522, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11522);
    }
}
