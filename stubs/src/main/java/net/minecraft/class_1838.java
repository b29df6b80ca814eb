// Stand-in for Minecraft 1.20.1's ItemUsageContext (net.minecraft.item.ItemUsageContext), plain: who used which stack where.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        // The hand argument is dropped, so unlike the game's context this one cannot report the
        // hand.
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_1799 method_8041() {
        return stack;
    }

    // yaw 0 looks south, 90 west, 180 north, 270 east
    public class_2350 method_8042() {
        class_2350[] byQuarter = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};
        return player == null ? class_2350.field_11043 : byQuarter[(int) Math.floor(player.yaw / 90.0 + 0.5) & 3];
    }

    public boolean method_8046() {
        return player != null && player.sneaking;
    }
}
