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
import net.minecraft.class_2754;
import net.minecraft.class_2778;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Upright half block filling the half of its space on the FACING side. SHAPE joins it to
 * neighbouring vertical slabs into corners as stairs do; placing the same slab into a single one
 * makes it DOUBLE, a full block.
 */
public class VerticalSlabBlock extends class_2383 {

    public static final class_2754<class_2778> SHAPE = class_2741.field_12503;
    public static final class_2746 DOUBLE = class_2746.method_11825("double");

    public VerticalSlabBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043)
                .method_11657(SHAPE, class_2778.field_12710).method_11657(DOUBLE, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, SHAPE, DOUBLE);
    }

    /**
     * Placing into a single slab of this block doubles it, keeping facing and shape; method_9616
     * allows this only while DOUBLE is false.
     */
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 existing = ctx.method_8045().method_8320(ctx.method_8037());
        if (existing.method_27852(this)) {
            return existing.method_11657(DOUBLE, true);
        }
        // Put against a block's side the slab stands against that block; put on a top or a bottom it
        // stands on the far side of the space, as seen by the player placing it.
        class_2350 side = ctx.method_8038();
        class_2680 state = this.method_9564().method_11657(field_11177,
                side.method_10166().method_10179() ? side.method_10153() : ctx.method_8042());
        // SHAPE is worked out at placement, so a slab set beside others forms its corner at once.
        return state.method_11657(SHAPE, shapeOf(state, ctx.method_8045(), ctx.method_8037()));
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context) {
        return !state.method_11654(DOUBLE) && context.method_8041().method_31574(this.method_8389());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only horizontal neighbours can change the corner, so updates from above or below leave
        // the state as it is.
        return direction.method_10166().method_10179() ? state.method_11657(SHAPE, shapeOf(state, world, pos)) : state;
    }

    /**
     * A single vertical slab turned across this one in front makes an outer corner, one behind an
     * inner corner, unless a slab with this one's facing continues the row on that side. Left is
     * the counter-clockwise side of the facing.
     */
    private static class_2778 shapeOf(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11177);
        class_2350 front = facingOf(world.method_8320(pos.method_10093(facing)));
        if (front != null && front.method_10166() != facing.method_10166()
                && facingOf(world.method_8320(pos.method_10093(front.method_10153()))) != facing) {
            // A front slab facing facing.method_10160(), the left side, gives field_12708; the
            // other side gives field_12709.
            return front == facing.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
        }
        // Front is checked first, so when both a front and a back corner are possible, the outer
        // one wins.
        class_2350 back = facingOf(world.method_8320(pos.method_10093(facing.method_10153())));
        if (back != null && back.method_10166() != facing.method_10166()
                && facingOf(world.method_8320(pos.method_10093(back))) != facing) {
            return back == facing.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
        }
        return class_2778.field_12710;
    }

    // Facing of a single vertical slab; null for any other state, double slabs included.
    @Nullable
    private static class_2350 facingOf(class_2680 state) {
        return state.method_26204() instanceof VerticalSlabBlock && !state.method_11654(DOUBLE) ? state.method_11654(field_11177) : null;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        if (state.method_11654(DOUBLE)) {
            // A double slab is a full cube whatever FACING and SHAPE hold.
            return class_259.method_1077();
        }
        class_2350 facing = state.method_11654(field_11177);
        class_2778 shape = state.method_11654(SHAPE);
        double[] a = half(facing);
        // b is the half on the corner's side: method_10160 for field_12712 and field_12708,
        // method_10170 otherwise. field_12710 ignores it.
        double[] b = half(shape == class_2778.field_12712 || shape == class_2778.field_12708 ? facing.method_10160() : facing.method_10170());
        // Inner corners add the side half to the facing half, outer corners keep only their overlap.
        return switch (shape) {
            case field_12710 -> box(a);
            case field_12712, field_12713 -> class_259.method_1084(box(a), box(b));
            // Outer corners keep the overlap of the two halves. For example, a = {0, 0, 16, 8} and
            // b = {8, 0, 16, 16} give {8, 0, 16, 8}, a quarter column.
            default -> class_2248.method_9541(Math.max(a[0], b[0]), 0, Math.max(a[1], b[1]), Math.min(a[2], b[2]), 16, Math.min(a[3], b[3]));
        };
    }

    // x1, z1, x2, z2 in pixels of the half space on the given side.
    private static double[] half(class_2350 side) {
        // Only the given side moves one bound to 8; the others stay at 0 and 16. For example,
        // field_11035 gives {0, 8, 16, 16}.
        return new double[]{side == class_2350.field_11034 ? 8 : 0, side == class_2350.field_11035 ? 8 : 0,
                side == class_2350.field_11039 ? 8 : 16, side == class_2350.field_11043 ? 8 : 16};
    }

    private static class_265 box(double[] bounds) {
        // Always full height, 0 to 16; only the horizontal bounds come from the array.
        return class_2248.method_9541(bounds[0], 0, bounds[1], bounds[2], 16, bounds[3]);
    }
}
