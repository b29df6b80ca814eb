/*
 * Path block that becomes its target block when it can't be placed and whenever its scheduled tick
 * runs. The change goes through the farmland's setToDirt.
 */
package net.melvimex.ewservermod.blocks.special.dirts;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2369;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CustomPathBlock extends class_2369 {

    private final class_2248 target;

    // constructor with block target
    public CustomPathBlock(class_4970.class_2251 settings, class_2248 target) {
        super(settings);
        this.target = target;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Unlike farmland placement, entities at the spot are pushed up before the target state is
        // returned.
        return !this.method_9564().method_26184(ctx.method_8045(), ctx.method_8037()) ? method_9582(method_9564(), this.target.method_9564(), ctx.method_8045(), ctx.method_8037()) : super.method_9605(ctx);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // change to f.ex. dirt no matter what
        CustomFarmlandBlock.setToDirt(null, state, world, pos, this.target);
    }
}
