/*
 * Holds a pile of loose rocks with a horizontal facing and a STAGE from 0 to 3. A fresh placement
 * starts at stage 0, facing opposite the placement context's horizontal direction. When
 * method_9616 lets the same item go into an existing pile below stage 3, placement returns that
 * pile's state one stage higher. The outline is one small box at every stage.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A few loose rocks on the ground; placing the same rocks into it raises STAGE, up to 3.
 */
public class RocksBlock extends class_2383 {

    /**
     * Four stages, 0 through 3; the cap of 3 in method_9616 keeps STAGE inside this range.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 3);
    /**
     * A 12 by 12 pixel footprint centred in the space (2 to 14), 4 pixels tall.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 4, 14);

    public RocksBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties need defaults here; method_9515 below declares them.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(STAGE, 0));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, STAGE);
    }

    public class_2680 method_9605(class_1750 ctx) {
        class_2680 existing = ctx.method_8045().method_8320(ctx.method_8037());
        // This branch is reached only when method_9616 allowed the replacement. A pile at stage 2
        // becomes 3, and one at 3 is never replaced, so the +1 cannot leave the range.
        if (existing.method_27852(this)) {
            return existing.method_11657(STAGE, existing.method_11654(STAGE) + 1);
        }
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        // Needs a stage below 3 and an item that is this block's own item; any other item leaves
        // the pile alone.
        return state.method_11654(STAGE) < 3 && context.method_8041().method_31574(this.method_8389());
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
