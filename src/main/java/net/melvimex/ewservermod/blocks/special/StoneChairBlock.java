/*
 * A stone chair with a horizontal facing that can hold water. Placement turns it opposite to the
 * context's method_8042 direction and sets WATERLOGGED when the fluid already there is
 * class_3612.field_15910. While waterlogged, every neighbour update schedules a tick for that
 * fluid, and the chair reports it as its fluid state. The outline joins a seat and a backrest
 * whose edge follows the facing.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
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

public class StoneChairBlock extends class_2383 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public StoneChairBlock(class_4970.class_2251 settings) {
        super(settings);
        // Unplaced default: facing field_11043 and WATERLOGGED false.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, WATERLOGGED);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is the reverse (method_10153) of the context's method_8042 direction, and
        // WATERLOGGED is true only when the existing fluid at the spot is class_3612.field_15910.
        return this.method_9564()
            .method_11657(field_11177, ctx.method_8042().method_10153())
            .method_11657(WATERLOGGED, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9559(
        class_2680 state,
        class_2350 direction,
        class_2680 neighborState,
        class_1936 world,
        class_2338 pos,
        class_2338 neighborPos
    ) {
        if (state.method_11654(WATERLOGGED)) {
            // The tick delay comes from the fluid's own method_15789 for this world; the update is
            // still handed to super afterwards.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged chair reports the fluid's method_15729(false) state; otherwise it falls
        // back to super.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Each case joins, through method_1072 with class_247.field_1366, a 10-pixel seat that is
        // 2 pixels short on the front edge and a 6-pixel backrest 3 pixels thick on the back edge;
        // for field_11043 the seat spans z 2 to 16 and the backrest z 13 to 16.
        return switch (state.method_11654(field_11177)) {
            case field_11039 -> class_259.method_1072(
                class_2248.method_9541(2.0, 0.0, 0.0, 16.0, 10.0, 16.0),
                class_2248.method_9541(13.0, 10.0, 0.0, 16.0, 16.0, 16.0),
                class_247.field_1366
            );
            case field_11034 -> class_259.method_1072(
                class_2248.method_9541(0.0, 0.0, 0.0, 14.0, 10.0, 16.0),
                class_2248.method_9541(0.0, 10.0, 0.0, 3.0, 16.0, 16.0),
                class_247.field_1366
            );
            case field_11035 -> class_259.method_1072(
                class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 10.0, 14.0),
                class_2248.method_9541(0.0, 10.0, 0.0, 16.0, 16.0, 3.0),
                class_247.field_1366
            );
            case field_11043 -> class_259.method_1072(
                class_2248.method_9541(0.0, 0.0, 2.0, 16.0, 10.0, 16.0),
                class_2248.method_9541(0.0, 10.0, 13.0, 16.0, 16.0, 16.0),
                class_247.field_1366
            );
            // Reached only for a facing outside the four listed cases.
            default -> class_259.method_1077();
        };
    }
}
