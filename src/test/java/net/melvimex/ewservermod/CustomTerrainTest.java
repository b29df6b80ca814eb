/*
 * Checks the dark dirt family: farmland moisture, trampling and turning back, grass spreading and
 * decaying, and the dirt path. Tests set blocks around POS in an in-memory world, call the random
 * or scheduled tick methods directly with a random seeded at 1, and read results through at().
 * placed() returns the state a player would place on top of the block below POS, without writing
 * it into the world.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CustomTerrainTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    final class_3218 world = new class_3218();
    final class_5819 random = class_5819.method_43049(1);
    final class_2248 dirt = TestGame.block("dark_dirt");

    class_2680 at(class_2338 pos) {
        return world.method_8320(pos);
    }

    // the block placed by a player clicking the top of the stone below POS
    class_2680 placed(class_2248 block) {
        // The block below POS is set first so the placement click has a face to target.
        world.method_8501(POS.method_10074(), class_2246.field_10340.method_9564());
        class_1799 stack = new class_1799(block);
        return block.method_9605(TestGame.click(TestGame.player(world, false, stack), stack, POS.method_10074(), class_2350.field_11036));
    }

    @Test
    void farmlandIsWettedNearWaterDriesStepByStepAndTurnsBackWhenDryWithoutACrop() {
        class_2248 farmland = TestGame.block("dark_farmland");
        class_2680 dry = farmland.method_9564();
        // Water at offset (4, 1, -4) is in range, so one random tick raises the moisture from the
        // dry default straight to 7.
        world.method_8501(POS.method_10069(4, 1, -4), class_2246.field_10382.method_9564());
        farmland.method_9514(dry, world, POS, random);
        assertEquals(7, at(POS).method_11654(class_2344.field_11009));
        // water five away is too far: one step drier a tick, then back to its dirt
        world.method_8650(POS.method_10069(4, 1, -4), false);
        world.method_8501(POS.method_10069(5, 0, 0), class_2246.field_10382.method_9564());
        farmland.method_9514(at(POS), world, POS, random);
        // With the only water five away, one tick lowers moisture by one, from 7 to 6.
        assertEquals(6, at(POS).method_11654(class_2344.field_11009));
        world.method_8501(POS, dry);
        // At the fully dry default state, a tick with no water in range turns it into dark dirt
        // instead of lowering it further.
        farmland.method_9514(dry, world, POS, random);
        assertSame(dirt, at(POS).method_26204());
        // a crop above keeps it; rain wets it
        world.method_8501(POS, dry);
        world.method_8501(POS.method_10084(), class_2246.field_10293.method_9564());
        farmland.method_9514(dry, world, POS, random);
        // With the crop above, the dry state is kept unchanged; assertSame works because the state
        // is compared as the same instance.
        assertSame(dry, at(POS));
        world.raining = true;
        farmland.method_9514(dry, world, POS, random);
        // Rain alone wets it to 7, with no water in range.
        assertEquals(7, at(POS).method_11654(class_2344.field_11009));
    }

    @Test
    void farmlandTurnsBackUnderAHeavyEnoughFallOnTheServerOrUnderACover() {
        class_2248 farmland = TestGame.block("dark_farmland");
        class_2680 state = farmland.method_9564();
        // A second world built with true is the client side; the fall hurts the player on both,
        // but only the server world turns the farmland into dark dirt.
        class_1937 client = new class_1937(true);
        for (class_1937 w : new class_1937[]{world, client}) {
            w.method_8501(POS, state);
            class_1657 player = TestGame.player(w, false, class_1799.field_8037);
            // A fall distance of 5 is heavy enough; the player's hurts list records exactly one
            // hit.
            farmland.method_9554(w, state, POS, player, 5);
            assertEquals(1, player.hurts.size());
            assertSame(w == world ? dirt : farmland, w.method_8320(POS).method_26204());
        }
        // a small entity, or a mob while mob griefing is off, leaves it
        world.method_8501(POS, state);
        class_1309 small = new class_1309(world);
        // A width of 0.3 makes this entity count as small, so its fall leaves the farmland.
        small.width = 0.3F;
        farmland.method_9554(world, state, POS, small, 5);
        // Turning off class_1928.field_19388 makes a normal-sized mob's fall leave it too; the
        // later assertSame covers both falls.
        world.method_8450().disabled.add(class_1928.field_19388);
        farmland.method_9554(world, state, POS, new class_1309(world), 5);
        assertSame(state, at(POS));
        // placed under a solid block it is its dirt; a solid block put on it turns it back on the tick
        world.method_8501(POS.method_10084(), class_2246.field_10340.method_9564());
        // With a block above, placement gives dark dirt's default state instead of farmland.
        assertSame(dirt.method_9564(), placed(farmland));
        // The scheduled tick, not the random one, is what turns covered farmland back.
        farmland.method_9588(state, world, POS, random);
        assertSame(dirt, at(POS).method_26204());
    }

    @Test
    void grassSpreadsOntoItsOwnDirtInLightAndTurnsBackUnderAFullCover() {
        class_2248 grass = TestGame.block("dark_grass_block");
        world.method_8501(POS, grass.method_9564());
        // Fills the 3×2×3 box around POS, one layer below and POS's own layer, with dark dirt,
        // except the x = +1 column, which gets the game's dirt.
        for (class_2338 p : class_2338.method_10097(POS.method_10069(-1, -1, -1), POS.method_10069(1, 0, 1))) {
            if (!p.equals(POS)) {
                world.method_8501(p, (p.method_10263() == 1 ? class_2246.field_10566 : dirt).method_9564());
            }
        }
        world.method_8501(POS.method_10069(-1, 0, 0).method_10084(), class_2246.field_10477.method_9564());
        // At light level 8, fifty ticks spread nothing, so level 9 is the least this test shows
        // grass needs to spread.
        world.lightLevel = 8;
        for (int i = 0; i < 50; i++) {
            grass.method_9514(grass.method_9564(), world, POS, random);
        }
        assertSame(dirt, at(POS.method_10069(-1, 0, 0)).method_26204());
        world.lightLevel = 9;
        for (int i = 0; i < 200; i++) {
            grass.method_9514(grass.method_9564(), world, POS, random);
        }
        // its own dirt with air or one snow layer above takes it, snowy under snow; the game's dirt does not
        assertTrue(at(POS.method_10069(-1, 0, 0)).method_11654(class_2372.field_11522));
        assertFalse(at(POS.method_10069(0, 0, -1)).method_11654(class_2372.field_11522));
        assertSame(class_2246.field_10566, at(POS.method_10069(1, 0, 0)).method_26204());
        // The dirt straight below POS stays dirt, with the grass block itself above it.
        assertSame(dirt, at(POS.method_10069(0, -1, 0)).method_26204());
        // still water or a full block above turn it back; one snow layer does not
        class_2338 snowy = POS.method_10069(-1, 0, 0);
        // The snowy grass under one snow layer survives a tick unchanged.
        grass.method_9514(at(snowy), world, snowy, random);
        assertSame(grass, at(snowy).method_26204());
        world.method_8501(POS.method_10084(), class_2246.field_10382.method_9564());
        grass.method_9514(at(POS), world, POS, random);
        // Water above POS turns the grass back to dark dirt's default state.
        assertSame(dirt.method_9564(), at(POS));
        class_2338 under = POS.method_10069(0, 0, -1);
        world.method_8501(under.method_10084(), class_2246.field_10340.method_9564());
        grass.method_9514(at(under), world, under, random);
        // A full block above does the same to the grass spread next to POS.
        assertSame(dirt.method_9564(), at(under));
    }

    @Test
    void pathTurnsBackOnAScheduledTickAndIsPlacedAsDirtUnderASolidBlock() {
        class_2248 path = TestGame.block("dark_dirt_path");
        // Placed with nothing above, the path stays a path.
        assertSame(path.method_9564(), placed(path));
        world.method_8501(POS, path.method_9564());
        // A scheduled tick alone turns a path in place back into dark dirt.
        path.method_9588(path.method_9564(), world, POS, random);
        assertSame(dirt.method_9564(), at(POS));
        world.method_8501(POS.method_10084(), class_2246.field_10340.method_9564());
        assertSame(dirt.method_9564(), placed(path));
    }
}
