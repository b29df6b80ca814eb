/*
 * A block entity with no stored state whose only behaviour is a static client tick that now and
 * then spawns a few particles drifting up from its block; the tick receives the entity but does
 * not use it.
 */
package net.melvimex.ewservermod.blocks.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public class ToggleableFireBlockEntity extends class_2586 {
    public ToggleableFireBlockEntity(class_2338 pos, class_2680 state) {
        // TOGGLEABLE_FIRE must already be set by ModBlockEntities.register, or the type passed
        // here is null.
        super(ModBlockEntities.TOGGLEABLE_FIRE, pos, state);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, ToggleableFireBlockEntity entity) {
        class_5819 random = world.field_9229;
        // About 11% of ticks spawn a burst; the count is the bounded roll plus 2, so at least 2
        // particles each time.
        if (random.method_43057() < 0.11F) {
            int count = random.method_43048(2) + 2;
            for (int i = 0; i < count; i++) {
                spawnSmokeParticle(world, pos, random);
            }
        }
    }

    /**
     * If each random double is in [0,1), x and z land within a third of a block of the centre on a
     * random side, and y lands 0.5 to 2.5 above the block's base; every particle moves straight up
     * at 0.07.
     */
    private static void spawnSmokeParticle(class_1937 world, class_2338 pos, class_5819 random) {
        world.method_8406(
            class_2398.field_17431,
            pos.method_10263() + 0.5 + random.method_43058() / 3.0 * (random.method_43056() ? 1 : -1),
            pos.method_10264() + 0.5 + random.method_43058() + random.method_43058(),
            pos.method_10260() + 0.5 + random.method_43058() / 3.0 * (random.method_43056() ? 1 : -1),
            0.0,
            0.07,
            0.0
        );
    }
}
