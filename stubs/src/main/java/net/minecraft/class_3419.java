// Stand-in for Minecraft 1.20.1's SoundCategory (net.minecraft.sound.SoundCategory), plain: the category the code uses.
package net.minecraft;

public enum class_3419 {
    field_15245
}
