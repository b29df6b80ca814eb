/*
 * A wall that ages through the degradation levels of class_5955, each instance fixed to one level
 * given at construction. Random ticks go to the interface's method_33621, and method_9542 turns
 * them on only while class_5955.method_34737 finds a next block for this one, so the last level
 * never ticks.
 */
package net.melvimex.ewservermod.blocks.special;

import net.minecraft.class_2338;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class OxidizableWallBlock extends class_2544 implements class_5955 {
    /**
     * Fixed per instance; method_33622 reports it to the interface's ageing logic.
     */
    private final class_5955.class_5811 oxidationLevel;

    public OxidizableWallBlock(class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(settings);
        this.oxidationLevel = oxidationLevel;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.method_33621(state, world, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return class_5955.method_34737(state.method_26204()).isPresent();
    }

    public class_5955.class_5811 getDegradationLevel() {
        return this.oxidationLevel;
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return this.getDegradationLevel();
    }
}
