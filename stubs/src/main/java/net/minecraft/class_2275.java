// Stand-in for Minecraft 1.20.1's AbstractCauldronBlock (net.minecraft.block.AbstractCauldronBlock), plain: marks cauldrons.
package net.minecraft;

public abstract class class_2275 extends class_2248 {
    protected class_2275(class_4970.class_2251 settings) {
        super(settings);
    }
}
