// Stand-in for Minecraft 1.20.1's LandingBlock (net.minecraft.block.LandingBlock), plain: what a falling block does when it lands.
package net.minecraft;

public interface class_5688 {
    default void method_10129(class_1937 world, class_2338 pos, class_1540 entity) {
    }

    class_1282 method_32898(class_1297 attacker);
}
