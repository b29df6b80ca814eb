/*
 * Defines a waterloggable stool that faces one of the horizontal directions. Facing and the
 * waterlogged flag are set on placement. Neighbour updates and fluid queries treat water the same
 * way as the table. The outline is a box nine sixteenths high whose long side follows the facing.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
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

public class StoolBlock extends class_2383 implements class_3737 {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public StoolBlock(class_4970.class_2251 settings) {
        super(settings);
        // The stool starts facing north and dry. Every property set here must also be listed in
        // method_9515.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(WATERLOGGED,false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, WATERLOGGED);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // The stool faces opposite the player's horizontal facing, so a player looking east places
        // a west-facing stool. It is waterlogged only if the spot already holds still water.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153()).method_11657(WATERLOGGED,ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 shape;
        switch (state.method_11654(field_11177)) {
            // North and south stools span the full width in x and 12 pixels in z (2 to 14). East
            // and west stools swap those axes.
            case field_11043: case field_11035:
                shape = class_2248.method_9541(0, 0, 2, 16, 9, 14);
                break;
            case field_11039: case field_11034:
                shape = class_2248.method_9541(2, 0, 0, 14, 9, 16);
                break;
            default:
                // Any facing outside the four listed falls back to a full cube.
                shape = class_259.method_1077();
        }
        return shape;
    }
}
