// Stand-in for Minecraft 1.20.1's PlayerAbilities (net.minecraft.entity.player.PlayerAbilities), plain: the two flags the code reads.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7476 = true;
}
