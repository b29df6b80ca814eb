// Stand-in for Minecraft 1.20.1's Entity (net.minecraft.entity.Entity), plain: world, position, motion and flags as public values, damage recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;
    public float width = 0.6F;
    public float height = 1.8F;
    public boolean onGround;
    public boolean onFire;
    public boolean silent;
    public boolean sneaking;
    public final List<Hurt> hurts = new ArrayList<>();

    public record Hurt(class_1282 source, float amount) {
    }

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5809() {
        return onFire;
    }

    public boolean method_5701() {
        return silent;
    }

    public float method_17681() {
        return width;
    }

    public float method_17682() {
        return height;
    }

    public boolean method_36971(class_1937 world, class_2338 pos) {
        return true;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        // Records every hit and returns true, with no invulnerability check; the game's base
        // entity ignores damage and returns false.
        hurts.add(new Hurt(source, amount));
        return true;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        return false;
    }
}
