// Stand-in for Minecraft 1.20.1's WallTorchBlock (net.minecraft.block.WallTorchBlock), plain: hangs on the solid side of the block behind it, facing away.
package net.minecraft;

/**
 * With no display-tick override this smokes at the centre like a standing torch; Minecraft's wall
 * torch moves the particles up and toward its wall.
 */
public class class_2555 extends class_2527 {
    public static final class_2753 field_11731 = class_2383.field_11177;

    public class_2555(class_4970.class_2251 settings, class_2394 particle) {
        super(settings, particle);
        method_9590(method_9564().method_11657(field_11731, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11731);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 facing = state.method_11654(field_11731);
        class_2338 behind = pos.method_10093(facing.method_10153());
        return world.method_8320(behind).method_26206(world, behind, facing);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        for (class_2350 d : ctx.method_7718()) {
            if (d.method_10166() != class_2350.class_2351.field_11052) {
                class_2680 state = method_9564().method_11657(field_11731, d.method_10153());
                if (state.method_26184(ctx.method_8045(), ctx.method_8037())) {
                    return state;
                }
            }
        }
        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return direction.method_10153() == state.method_11654(field_11731) && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }
}
