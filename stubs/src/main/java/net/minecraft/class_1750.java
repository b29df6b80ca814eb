// Stand-in for Minecraft 1.20.1's ItemPlacementContext (net.minecraft.item.ItemPlacementContext), plain: the target position and the player's look order.
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.canReplaceExisting = world.method_8320(hit.method_17777()).method_26166(this);
    }

    // the clicked block when it can be replaced, else the block beside the clicked face
    @Override
    public class_2338 method_8037() {
        return canReplaceExisting ? super.method_8037() : placementPos;
    }

    public class_2350 method_32760() {
        return method_8036().pitch < 0 ? class_2350.field_11036 : class_2350.field_11033;
    }

    // directions ordered by how straight the player looks along them; the face behind the click comes first
    public class_2350[] method_7718() {
        double yaw = Math.toRadians(method_8036().yaw);
        double pitch = Math.toRadians(method_8036().pitch);
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(pitch);
        double z = Math.cos(yaw) * Math.cos(pitch);
        class_2350[] order = class_2350.values();
        Arrays.sort(order, Comparator.comparingDouble(d -> 0.0 - (d.method_10148() * x + d.method_10164() * y + d.method_10165() * z)));
        if (!canReplaceExisting) {
            class_2350 first = method_8038().method_10153();
            int i = Arrays.asList(order).indexOf(first);
            System.arraycopy(order, 0, order, 1, i);
            order[0] = first;
        }
        return order;
    }
}
