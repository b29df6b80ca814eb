// Stand-in for Minecraft 1.20.1's DamageSource (net.minecraft.entity.damage.DamageSource), plain: a named source.
package net.minecraft;

public class class_1282 {
    private final String name;

    class_1282(String name) {
        this.name = name;
    }

    public String method_5525() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
