/*
 * Moves copper_pane and cut_copper_wall through their stages by calling method_9514, with a seeded
 * class_5819, on whatever block is stored at pos. Each stage continues until that block changes or
 * 1000 calls pass. Every stage before the last must report method_26229 true and the oxidized_ one
 * false. assertSame requires the exact block instance TestGame.block returns for the prefixed id.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class OxidizablePanesAndWallsTest {
    @Test
    void randomTicksMoveEachStageToTheNextAndTheLastTakesNone() {
        class_3218 world = new class_3218();
        class_5819 random = class_5819.method_43049(3);
        class_2338 pos = new class_2338(0, 64, 0);
        // Prefixes in stage order; index 0 is the starting block itself and is never looked up.
        String[] stages = {"", "exposed_", "weathered_", "oxidized_"};
        for (String kind : new String[]{"copper_pane", "cut_copper_wall"}) {
            world.method_8501(pos, TestGame.block(kind).method_9564());
            for (int stage = 1; stage < 4; stage++) {
                class_2248 block = world.method_8320(pos).method_26204();
                assertTrue(world.method_8320(pos).method_26229(), kind + stage);
                // The loop stops at the first change, so skipping a stage fails the assertSame.
                // Seed 3 makes the number of calls repeatable.
                for (int i = 0; i < 1000 && world.method_8320(pos).method_26204() == block; i++) {
                    block.method_9514(world.method_8320(pos), world, pos, random);
                }
                assertSame(TestGame.block(stages[stage] + kind), world.method_8320(pos).method_26204());
            }
            assertFalse(world.method_8320(pos).method_26229());
        }
    }
}
