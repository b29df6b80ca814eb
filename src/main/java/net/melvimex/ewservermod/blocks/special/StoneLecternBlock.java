package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_3715;
import net.minecraft.class_4970;

/**
 * The game's lectern made of stone.
 */
public class StoneLecternBlock extends class_3715 {
    /**
     * Adds nothing to class_3715; only the settings passed in differ.
     */
    public StoneLecternBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
