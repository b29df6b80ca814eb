// Stand-in for Minecraft 1.20.1's PlayerEntity (net.minecraft.entity.player.PlayerEntity), plain: abilities, hunger and recorded stats.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    public final List<Object> stats = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public boolean method_7332(boolean ignoreHunger) {
        // Skips the invulnerable ability, which in the game also lets a full player eat.
        return ignoreHunger || hungerManager.method_7587();
    }

    public void method_7259(class_3445<?> stat) {
        stats.add(stat);
    }

    public void method_7281(class_2960 stat) {
        stats.add(stat);
    }
}
