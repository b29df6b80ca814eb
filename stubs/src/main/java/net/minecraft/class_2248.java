// Stand-in for Minecraft 1.20.1's Block (net.minecraft.block.Block), plain: a state manager built from appendProperties and default block hooks.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 field_10646;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.method_11668(class_2680::new);
        method_9590(field_10647.method_11664());
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static class_2248 method_9503(class_1792 item) {
        return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.field_10124;
    }

    // the side's face of the block at pos covers the middle of the face
    public static boolean method_20044(class_4538 world, class_2338 pos, class_2350 side) {
        return world.method_8320(pos).method_26220(world, pos).covers(side, 7 / 16.0, 9 / 16.0);
    }

    public static class_2680 method_9582(class_2680 from, class_2680 to, class_1936 world, class_2338 pos) {
        // Returns the new state without lifting any entity out of the way, unlike Minecraft, which
        // pushes overlapping entities up first.
        return to;
    }

    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        if (!world.field_9236) {
            // Collects the drops in the world's list instead of spawning item entities as
            // Minecraft does.
            world.drops.addAll(class_52.dropsOf(state));
        }
    }

    private static <T extends Comparable<T>> class_2680 method_34724(class_2680 from, class_2680 to, class_2769<T> property) {
        return to.method_11657(property, from.method_11654(property));
    }

    // this block's default state with the values of the properties it shares with the given state
    public class_2680 method_34725(class_2680 state) {
        class_2680 result = method_9564();
        for (class_2769<?> property : state.method_11656().keySet()) {
            if (result.method_28498(property)) {
                result = method_34724(state, result, property);
            }
        }
        return result;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return field_10646;
    }

    protected final void method_9590(class_2680 state) {
        field_10646 = state;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        entity.method_5747(fallDistance, 1.0F, entity.method_48923().method_48827());
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public boolean method_9542(class_2680 state) {
        return field_23155.field_10661;
    }

    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        return new class_1799(this);
    }

    public String method_9539() {
        return class_156.method_646("block", class_7923.field_41175.method_10221(this));
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
