// Stand-in for Minecraft 1.20.1's MutableText (net.minecraft.text.MutableText), plain: holds a translation key.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String key;

    class_5250(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
