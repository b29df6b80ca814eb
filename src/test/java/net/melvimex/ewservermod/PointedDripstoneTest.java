/*
 * Tests pointed_dolomite in the test world. placement puts stone on the field_11039 side and
 * clicks its field_11034 face with a chosen pitch and sneak flag. set stores a state and calls
 * method_26191 on the blocks above and below, recursing into any that change, so a column's
 * thicknesses settle after each placement. The tests cover thickness on placement, outline widths,
 * breaking or falling when support goes, growth under a water-topped surface, and field_37576
 * above becoming field_10460.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PointedDripstoneTest {
    static final class_2350 UP = class_2350.field_11036, DOWN = class_2350.field_11033;
    final class_3218 world = new class_3218();
    final class_5819 random = class_5819.method_43049(5);
    final class_2248 drip = TestGame.block("pointed_dolomite");

    class_2338 at(int x, int y) {
        return new class_2338(x, y, 0);
    }

    class_2680 state(class_2338 pos) {
        return world.method_8320(pos);
    }

    // what a player looking up or down (sneaking or not) places at pos, clicking the stone beside it
    class_2680 placement(class_2338 pos, float pitch, boolean sneak) {
        class_2338 side = pos.method_10093(class_2350.field_11039);
        world.method_8501(side, class_2246.field_10340.method_9564());
        class_1657 player = TestGame.player(world, false, new class_1799(drip));
        player.pitch = pitch;
        player.sneaking = sneak;
        return drip.method_9605(TestGame.click(player, player.method_6047(), side, class_2350.field_11034));
    }

    // sets the state and, as the game does, updates the blocks above and below, on through any that change
    void set(class_2338 pos, class_2680 state) {
        world.method_8501(pos, state);
        for (class_2350 d : new class_2350[]{UP, DOWN}) {
            class_2338 n = pos.method_10093(d);
            // The neighbour gets the direction back toward pos, from method_10153, and the new
            // state. The != is a reference comparison, so a neighbour that returns the same
            // instance ends that branch of the chain.
            class_2680 now = state(n).method_26191(d.method_10153(), state, world, n, pos);
            if (now != state(n)) {
                set(n, now);
            }
        }
    }

    void place(class_2338 pos, float pitch) {
        set(pos, placement(pos, pitch, false));
    }

    /**
     * Sets field_28062 to the direction and field_28063 to the thickness on the default state; the
     * expected states below come from here.
     */
    class_2680 pointing(class_2350 direction, class_5691 thickness) {
        return drip.method_9564().method_11657(class_2741.field_28062, direction).method_11657(class_2741.field_28063, thickness);
    }

    @Test
    void placedUpOrDownWithTheThicknessItsNeighboursGive() {
        world.method_8501(at(0, 10), class_2246.field_10340.method_9564());
        world.method_8501(at(0, 3), class_2246.field_10340.method_9564());
        // Stone at y 10 and y 3. Pitch -90 places four pieces from y 9 down to y 6, and pitch 90
        // places one at y 4.
        for (int y = 9; y >= 6; y--) {
            place(at(0, y), -90);
        }
        place(at(0, 4), 90);
        // Through set's updates, each new lower piece reshapes the ones above it. From the ceiling
        // down they read field_28068, field_28067, field_28066 and field_28065 pointing DOWN, and
        // y 4 is field_28065 pointing UP.
        assertEquals(List.of(pointing(DOWN, class_5691.field_28068), pointing(DOWN, class_5691.field_28067),
                pointing(DOWN, class_5691.field_28066), pointing(DOWN, class_5691.field_28065), pointing(UP, class_5691.field_28065)),
                List.of(state(at(0, 9)), state(at(0, 8)), state(at(0, 7)), state(at(0, 6)), state(at(0, 4))));
        // between two tips: a sneaking player places a plain tip, else both merge
        assertEquals(pointing(UP, class_5691.field_28065), placement(at(0, 5), 90, true));
        // Without sneaking, the piece at y 5 joins the two tips. y 5 and y 6 both become
        // field_28064, pointing UP and DOWN, and y 4 becomes field_28066.
        place(at(0, 5), 90);
        assertEquals(pointing(UP, class_5691.field_28064), state(at(0, 5)));
        assertEquals(pointing(DOWN, class_5691.field_28064), state(at(0, 6)));
        assertEquals(pointing(UP, class_5691.field_28066), state(at(0, 4)));
        // looking down with nothing below it hangs from the ceiling; with neither it is not placed; water fills it
        world.method_8501(at(5, 10), class_2246.field_10340.method_9564());
        world.method_8501(at(5, 9), class_2246.field_10382.method_9564());
        // With stone at (5, 10) and water at (5, 9), the result points DOWN as field_28065 with
        // field_12508 true. At (9, 9) nothing is above or below, so null is returned.
        assertEquals(pointing(DOWN, class_5691.field_28065).method_11657(class_2741.field_12508, true), placement(at(5, 9), 90, false));
        assertNull(placement(at(9, 9), 90, false));
    }

    @Test
    void outlinesStayInsideTheBlockAndTheModelOffsetIsPositive() {
        class_5691[] thicknesses = {class_5691.field_28065, class_5691.field_28064, class_5691.field_28066, class_5691.field_28067, class_5691.field_28068};
        // The outline is 5 to 11 sixteenths for field_28065 and field_28064, then widens by 1 on
        // each side per step, up to 2 to 14 for field_28068. The two box fields are scaled by 16
        // and compared within 1e-9, for example 0.3125 × 16 = 5.
        double[][] spans = {{5, 11}, {5, 11}, {4, 12}, {3, 13}, {2, 14}};
        for (int i = 0; i < thicknesses.length; i++) {
            class_238 box = drip.method_9530(pointing(UP, thicknesses[i]), world, at(0, 0), class_3726.method_16194()).method_1107();
            assertArrayEquals(spans[i], new double[]{box.field_1323 * 16, box.field_1320 * 16}, 1e-9, thicknesses[i]::toString);
        }
        // The model offset from method_32913 must be exactly 0.125F.
        assertEquals(0.125F, drip.method_32913());
    }

    @Test
    void anUnsupportedUpwardOneBreaksAndAHangingOneFalls() {
        world.method_8501(at(0, 0), class_2246.field_10340.method_9564());
        place(at(0, 1), 90);
        // After method_8650 at (0, 0), the update from DOWN returns the very same instance but
        // records a blockTick for drip at (0, 1). The later method_9588 call leaves air there and
        // drops drip's item.
        world.method_8650(at(0, 0), false);
        assertSame(state(at(0, 1)), state(at(0, 1)).method_26191(DOWN, state(at(0, 0)), world, at(0, 1), at(0, 0)));
        assertTrue(world.events.contains(new class_1937.Event("blockTick", drip, at(0, 1))));
        drip.method_9588(state(at(0, 1)), world, at(0, 1), random);
        assertTrue(state(at(0, 1)).method_26215());
        assertEquals(drip.method_8389(), world.drops.get(0).method_7909());

        world.method_8501(at(0, 10), class_2246.field_10340.method_9564());
        place(at(0, 9), -90);
        place(at(0, 8), -90);
        // For a two-piece hanging column, losing the ceiling schedules a tick at y 9. method_9588
        // there clears y 9 and y 8 and leaves two entities. The second is a class_1540 holding the
        // DOWN field_28065 state, with field_7187 6.0F and field_7190 40.
        world.method_8650(at(0, 10), false);
        state(at(0, 9)).method_26191(UP, state(at(0, 10)), world, at(0, 9), at(0, 10));
        assertTrue(world.events.contains(new class_1937.Event("blockTick", drip, at(0, 9))));
        drip.method_9588(state(at(0, 9)), world, at(0, 9), random);
        assertTrue(state(at(0, 9)).method_26215() && state(at(0, 8)).method_26215());
        assertEquals(2, world.entities.size());
        class_1540 tip = (class_1540) world.entities.get(1);
        assertEquals(pointing(DOWN, class_5691.field_28065), tip.method_6962());
        assertEquals(6.0F, tip.field_7187);
        assertEquals(40, tip.field_7190);
    }

    @Test
    void growsOnlyUnderItsGrowSurfaceWithWaterAbove() {
        // x 0 has dolomite above the column and x 5 has class_2246.field_28049, each with water at
        // y 11 and stone at y 0. The loop ticks the piece at y 9 up to 3000 times and stops once y
        // 8 or y 1 is no longer air.
        class_2248[] surfaces = {TestGame.block("dolomite"), class_2246.field_28049};
        for (int x = 0; x < 10; x += 5) {
            world.method_8501(at(x, 0), class_2246.field_10340.method_9564());
            world.method_8501(at(x, 10), surfaces[x / 5].method_9564());
            world.method_8501(at(x, 11), class_2246.field_10382.method_9564());
            place(at(x, 9), -90);
            for (int i = 0; i < 3000 && state(at(x, 8)).method_26215() && state(at(x, 1)).method_26215(); i++) {
                drip.method_9514(state(at(x, 9)), world, at(x, 9), random);
            }
        }
        // Under dolomite, a new DOWN tip at y 8 or a new UP tip at y 1 must appear. Under the
        // other surface, both stay air.
        assertTrue(state(at(0, 8)).equals(pointing(DOWN, class_5691.field_28065)) || state(at(0, 1)).equals(pointing(UP, class_5691.field_28065)));
        assertTrue(state(at(5, 8)).method_26215() && state(at(5, 1)).method_26215());
    }

    @Test
    void aDripUnderMudTurnsItToClayOutsideUltrawarmDimensions() {
        for (int x = 0; x < 10; x += 5) {
            world.method_8501(at(x, 10), class_2246.field_10340.method_9564());
            world.method_8501(at(x, 11), class_2246.field_37576.method_9564());
            place(at(x, 9), -90);
        }
        // At x 0, 200 ticks turn the field_37576 at y 11 into field_10460 and record world event
        // 1504 at the piece. After world.dimension becomes a class_2874 built with true, 200 ticks
        // at x 5 leave field_37576 in place.
        for (int i = 0; i < 200; i++) {
            drip.method_9514(state(at(0, 9)), world, at(0, 9), random);
        }
        assertSame(class_2246.field_10460, state(at(0, 11)).method_26204());
        assertTrue(world.events.contains(new class_1937.Event("worldEvent", 1504, at(0, 9))));
        world.dimension = new class_2874(true);
        for (int i = 0; i < 200; i++) {
            drip.method_9514(state(at(5, 9)), world, at(5, 9), random);
        }
        assertSame(class_2246.field_37576, state(at(5, 11)).method_26204());
    }
}
