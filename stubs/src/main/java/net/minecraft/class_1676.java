// Stand-in for Minecraft 1.20.1's ProjectileEntity (net.minecraft.entity.projectile.ProjectileEntity), plain: an entity in flight.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1676(class_1937 world) {
        super(world);
    }
}
