// Stand-in for Minecraft 1.20.1's FallingBlockEntity (net.minecraft.entity.FallingBlockEntity), plain: a block state in fall, with its hurt settings.
package net.minecraft;

public class class_1540 extends class_1297 {
    private final class_2680 blockState;
    public float field_7187;
    public int field_7190;

    private class_1540(class_1937 world, class_2338 pos, class_2680 state) {
        super(world);
        this.blockState = state;
        this.pos = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(world, pos, state);
        // Leaves air; the game leaves the position's fluid and spawns the state without
        // waterlogging.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8649(entity);
        return entity;
    }

    public class_2680 method_6962() {
        return blockState;
    }

    public void method_6965(float fallHurtAmount, int fallHurtMax) {
        field_7187 = fallHurtAmount;
        field_7190 = fallHurtMax;
    }
}
