/*
 * Holds candle logic shared by the candle blocks, and each caller passes in its own boolean lit
 * property. Player use, projectile hits and display ticks go through these static helpers.
 * handleUse and extinguish both end in setLit, which writes the state and plays the lighting sound
 * only when lighting. horizontalQuarterTurns turns a facing into a rotation count.
 */
package net.melvimex.ewservermod.blocks.special.candles;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public final class CandleBehavior {
    private CandleBehavior() {}

    public static void setLit(class_1936 world, class_2680 state, class_2338 pos, class_2746 lit, boolean value) {
        // Flag 3 updates neighbours and sends the change to clients. Passing a null player lets
        // every nearby player hear the sound.
        world.method_8652(pos, state.method_11657(lit, value), 3);
        if (value) {
            world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.5F, 1.0F);
        }
    }

    public static void extinguish(@Nullable class_1657 player, class_1936 world, class_2680 state, class_2338 pos, class_2746 lit) {
        setLit(world, state, pos, lit, false);
        // Plays the extinguish sound and emits a block-change game event. The player passed in may
        // be null.
        world.method_8396(null, pos, class_3417.field_26955, class_3419.field_15245, 1.5F, 1.0F);
        world.method_33596(player, class_5712.field_28733, pos);
    }

    public static class_1269 handleUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_2746 lit) {
        // Runs only on the server and only for players allowed to change the world. Every path
        // returns success, even when nothing changed.
        if (!world.field_9236 && player.method_31549().field_7476) {
            class_1799 itemStack = player.method_5998(hand);
            // creative players with an empty hand toggle the state directly
            if(player.method_7337() && itemStack.method_7960()) {
                // Cycling flips the lit flag with no sound, unlike setLit.
                world.method_8501(pos, state.method_28493(lit));
                return class_1269.field_5812;
            }

            // A lit candle goes out only with an item from this tag. An unlit one lights only with
            // flint and steel or a fire charge. Any other combination changes nothing.
            if (state.method_11654(lit) && itemStack.method_31573(class_3489.field_42615)) {
                extinguish(null, world, state, pos, lit);
            } else if(!state.method_11654(lit) && ((itemStack.method_31574(class_1802.field_8884) || itemStack.method_31574(class_1802.field_8810)))){
                setLit(world, state, pos, lit, true);
            }
        }
        return class_1269.field_5812;
    }

    public static void tryProjectileLight(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile, class_2746 lit) {
        if (!world.field_9236) {
            // Only a burning projectile lights the candle, only if it is unlit, and with no sound.
            if (projectile.method_5809() && !state.method_11654(lit)) {
                world.method_8652(hit.method_17777(), state.method_11657(lit, true), 3);
            }
        }
    }

    // clockwise quarter turns starting from north
    public static int horizontalQuarterTurns(class_2350 direction) {
        // For example, west gives 3. Up and down give 0, the same as north.
        switch (direction) {
            case field_11043:
                return 0;
            case field_11034:
                return 1;
            case field_11035:
                return 2;
            case field_11039:
                return 3;
            default:
                return 0;
        }
    }

    public static void spawnCandleParticles(class_1937 world, class_243 pos, class_5819 random) {
        float roll = random.method_43057();
        // One roll drives both effects. Below 0.17 gives smoke and sound, and 0.17 up to 0.3 gives
        // smoke only. So smoke appears on 30% of calls and sound on 17%, with volume from 1 to 2
        // and pitch from 0.3 to 1.0.
        if (roll < 0.3F) {
            world.method_8406(class_2398.field_11251, pos.field_1352, pos.field_1351, pos.field_1350, 0.0, 0.0, 0.0);
            if (roll < 0.17F) {
                world.method_8486(pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_26953, class_3419.field_15245, 1.0F + random.method_43057(), random.method_43057() * 0.7F + 0.3F, false);
            }
        }

        // The flame particle is added on every call, whatever the roll.
        world.method_8406(class_2398.field_27783, pos.field_1352, pos.field_1351, pos.field_1350, 0.0, 0.0, 0.0);
    }
}
