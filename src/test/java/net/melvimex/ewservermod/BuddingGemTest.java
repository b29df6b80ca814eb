/*
 * Calls the budding block's random tick 3000 times with a seeded random and records each distinct
 * block that appears above it, expecting the growth stages in order and clusters on the four sides
 * left open. The two sides that are filled from the start, one with class_2246.field_10340 and one
 * with a bud turned another way, must end exactly as placed. The down-facing cluster must end
 * waterlogged, matching what is placed below the budding block.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BuddingGemTest {
    @Test
    void randomTicksGrowBudsToClustersFacingTheSideWaterloggedInWater() {
        class_3218 world = new class_3218();
        // Seed 7 makes the sequence of ticks the same on every run, so the expected stage order
        // and final layout are repeatable.
        class_5819 random = class_5819.method_43049(7);
        class_2248 budding = TestGame.block("budding_ruby");
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, budding.method_9564());
        // This block below is what the down-facing cluster must end waterlogged in.
        world.method_8501(pos.method_10074(), class_2246.field_10382.method_9564());
        world.method_8501(pos.method_10093(class_2350.field_11043), class_2246.field_10340.method_9564());
        // a bud turned another way is not grown on
        class_2680 turned = TestGame.block("small_ruby_bud").method_9564().method_11657(class_2741.field_12525, class_2350.field_11039);
        world.method_8501(pos.method_10093(class_2350.field_11034), turned);
        List<class_2248> stages = new ArrayList<>();
        for (int i = 0; i < 3000; i++) {
            budding.method_9514(world.method_8320(pos), world, pos, random);
            class_2248 up = world.method_8320(pos.method_10084()).method_26204();
            // Only first sightings are kept, so stages holds the order in which each block first
            // appears above: empty, then the small, medium and large buds, then the cluster.
            if (!stages.contains(up)) {
                stages.add(up);
            }
        }
        assertEquals(List.of(class_2246.field_10124, TestGame.block("small_ruby_bud"), TestGame.block("medium_ruby_bud"),
                TestGame.block("large_ruby_bud"), TestGame.block("ruby_cluster")), stages);
        // Each open side ends with a cluster whose facing equals that side, and only the down
        // side's cluster has class_2741.field_12508 set.
        for (class_2350 side : new class_2350[]{class_2350.field_11036, class_2350.field_11033, class_2350.field_11035, class_2350.field_11039}) {
            class_2680 cluster = world.method_8320(pos.method_10093(side));
            assertSame(TestGame.block("ruby_cluster"), cluster.method_26204());
            assertEquals(side, cluster.method_11654(class_2741.field_12525));
            assertEquals(side == class_2350.field_11033, cluster.method_11654(class_2741.field_12508));
        }
        // The filled sides are untouched, and the turned bud is still the very same state
        // instance.
        assertSame(class_2246.field_10340, world.method_8320(pos.method_10093(class_2350.field_11043)).method_26204());
        assertSame(turned, world.method_8320(pos.method_10093(class_2350.field_11034)));
    }
}
