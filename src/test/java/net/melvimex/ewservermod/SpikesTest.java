/*
 * Tests burzum_spikes. place stores the state with method_8652 using flag 11 and then calls
 * method_9567, so a spike placed on another changes the lower one's HALF. update returns
 * method_9559's result for a neighbour without storing it. Other tests cover support loss, the
 * damage from a fall of 5.0F, and breaking by a class_1685 depending on its speed.
 */
package net.melvimex.ewservermod;

import static net.melvimex.ewservermod.blocks.special.SpikesBlock.HALF;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class SpikesTest {
    private final class_2248 spikes = TestGame.block("burzum_spikes");
    private final class_3218 world = new class_3218();
    private final class_2338 low = new class_2338(0, 1, 0), high = low.method_10084();
    private final class_2680 air = class_2246.field_10124.method_9564();

    // as the game places a block: clicked on the top of the block below
    private void place(class_2338 pos) {
        class_1657 player = TestGame.player(world, false, new class_1799(spikes));
        class_1799 stack = player.method_6047();
        class_2338 clicked = pos.method_10074();
        class_2680 state = spikes.method_9605(TestGame.click(player, stack, clicked, class_2350.field_11036));
        // The state is stored before method_9567 runs, so that call sees the new block in the
        // world. The HALF change of the lower spike comes from these two steps together.
        world.method_8652(pos, state, 11);
        spikes.method_9567(world, pos, state, player, stack);
    }

    private class_2680 update(class_2338 pos, class_2350 from) {
        class_2338 other = pos.method_10093(from);
        return spikes.method_9559(world.method_8320(pos), from, world.method_8320(other), world, pos, other);
    }

    @Test
    void spikePlacedOnASpikeMakesTheLowerOneLowerAndTheNewOneUpper() {
        world.method_8501(low.method_10074(), class_2246.field_10340.method_9564());
        place(low);
        // A lone spike is field_12609. Placing another on top makes the lower one field_12607 and
        // the new one field_12609, and updates between the two then return both states unchanged.
        assertEquals(class_2756.field_12609, world.method_8320(low).method_11654(HALF));
        place(high);
        assertEquals(class_2756.field_12607, world.method_8320(low).method_11654(HALF));
        assertEquals(class_2756.field_12609, world.method_8320(high).method_11654(HALF));
        assertEquals(world.method_8320(low), update(low, class_2350.field_11036));
        assertEquals(world.method_8320(high), update(high, class_2350.field_11033));
    }

    @Test
    void lostSupportTurnsThemToAir() {
        world.method_8501(low, spikes.method_9564());
        world.method_8501(high, spikes.method_9564().method_11657(HALF, class_2756.field_12609));
        // The lower spike has nothing below it, so its update from field_11033 gives air. Once low
        // is air, the upper one's update also gives air.
        assertEquals(air, update(low, class_2350.field_11033));
        world.method_8501(low, air);
        assertEquals(air, update(high, class_2350.field_11033));
    }

    @Test
    void fallOntoThemDealsDamageForTheDistancePlusTwoAndAHalfDoubled() {
        class_1309 mob = new class_1309(world);
        spikes.method_9554(world, spikes.method_9564(), low, mob, 5.0F);
        // A fall of 5.0F records exactly one hurt of 9.0F, with the source from method_48827.
        assertEquals(List.of(new class_1297.Hurt(world.method_48963().method_48827(), 9.0F)), mob.hurts);
    }

    @Test
    void tridentFasterThanPointSixBreaksThemOnTheServer() {
        class_3965 hit = new class_3965(low.method_46558(), class_2350.field_11036, low, false);
        class_1676 trident = new class_1685(world), arrow = new class_1676(world);
        arrow.velocity = new class_243(0, -2, 0);
        // A class_1685 at 0.6 leaves the spikes and one at 0.61 turns them to air. The class_1676
        // at speed 2 is called first each round and breaks nothing, because the state is reset
        // before each round. Across both rounds exactly one item, the spikes' own, is dropped.
        for (double speed : new double[] {0.6, 0.61}) {
            world.method_8501(low, spikes.method_9564());
            trident.velocity = new class_243(0, -speed, 0);
            spikes.method_19286(world, spikes.method_9564(), hit, arrow);
            spikes.method_19286(world, spikes.method_9564(), hit, trident);
            assertEquals(speed > 0.6 ? air : spikes.method_9564(), world.method_8320(low), () -> "speed " + speed);
        }
        assertEquals(List.of(spikes.method_8389()), world.drops.stream().map(class_1799::method_7909).toList());
    }
}
