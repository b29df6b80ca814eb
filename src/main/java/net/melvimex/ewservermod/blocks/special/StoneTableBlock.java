/*
 * Defines a waterloggable table block that starts dry. On placement it checks the fluid at the
 * target spot to set the waterlogged flag. While that flag is set, neighbour updates schedule
 * water ticks and the fluid query reports still water. Its outline joins three boxes: base, column
 * and top.
 */
package net.melvimex.ewservermod.blocks.special;

import java.util.stream.Stream;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class StoneTableBlock extends class_2248 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public StoneTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // WATERLOGGED is registered by method_9515 during the super constructor, so it can be set
        // here.
        this.method_9590(this.method_9564().method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The table is waterlogged only if the fluid already at the target spot is still water.
        // Placing it in air, lava or flowing water leaves the flag false.
        return this.method_9564()
                .method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, each neighbour change schedules a water tick after water's tick rate,
        // so the held water can spread into newly opened space.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged table reports still, non-falling water. Otherwise the parent decides.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // base, table top and central column
        class_265[] boxes = {
                class_2248.method_9541(
                        2,
                        0,
                        2,
                        14,
                        4,
                        14
                ),
                class_2248.method_9541(
                        0,
                        13,
                        0,
                        16,
                        16,
                        16
                ),
                class_2248.method_9541(
                        4,
                        4,
                        4,
                        12,
                        13,
                        12
                )
        };
        // Sizes are in sixteenths of a block. The column spans y 4 to 13, meeting the base top at
        // 4 and the table top at 13, so the OR union is one connected shape. The stream always
        // holds three boxes, so get() has a value.
        return Stream.of(boxes).reduce((v1, v2) -> class_259.method_1072(v1, v2, class_247.field_1366)).get();
    }
}
