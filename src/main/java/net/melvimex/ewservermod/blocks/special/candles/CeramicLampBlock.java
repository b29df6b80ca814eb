package net.melvimex.ewservermod.blocks.special.candles;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Small ceramic oil lamp, lit and snuffed like the candle holder; only its shape differs.
 */
public class CeramicLampBlock extends CandleHolderBlock {

    /**
     * Spans 4 to 12 on both horizontal axes and 0 to 6 in height, replacing the holder's shape.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 6.0, 12.0);

    public CeramicLampBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Particles appear only while field_12548 is true; otherwise this tick shows nothing.
        if (state.method_11654(class_2741.field_12548)) {
            // The flame sits on the spout, just above the lamp's top.
            CandleBehavior.spawnCandleParticles(world, pos.method_46558().method_1031(0.0, -0.05, 0.0), random);
        }
    }
}
