// Stand-in for Minecraft 1.20.1's Instrument (net.minecraft.block.enums.Instrument), plain: the note block sounds blocks keep in their settings.
package net.minecraft;

public enum class_2766 {
    field_12653, field_12654, field_18288
}
