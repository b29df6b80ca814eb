// Stand-in for Minecraft 1.20.1's DamageSources (net.minecraft.entity.damage.DamageSources), plain: the named sources the code deals.
package net.minecraft;

public class class_8109 {
    private final class_1282 fall = new class_1282("fall");
    private final class_1282 hotFloor = new class_1282("hotFloor");
    private final class_1282 stalagmite = new class_1282("stalagmite");

    public class_1282 method_48827() {
        return fall;
    }

    public class_1282 method_48820() {
        return hotFloor;
    }

    public class_1282 method_48837() {
        return stalagmite;
    }

    public class_1282 method_48814(class_1297 attacker) {
        // Attacker ignored; vanilla keeps it on the source.
        return new class_1282("fallingStalactite");
    }
}
