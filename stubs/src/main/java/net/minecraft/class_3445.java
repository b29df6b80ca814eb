// Stand-in for Minecraft 1.20.1's Stat (net.minecraft.stat.Stat), plain: the value a stat counts.
package net.minecraft;

public class class_3445<T> {
    private final T value;

    class_3445(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "stat:" + value;
    }
}
