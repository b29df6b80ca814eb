// Stand-in for Minecraft 1.20.1's BlockSoundGroup (net.minecraft.sound.BlockSoundGroup), plain: distinct named groups that blocks keep in their settings.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(), field_11535 = new class_2498(), field_11543 = new class_2498(),
            field_37640 = new class_2498();
}
