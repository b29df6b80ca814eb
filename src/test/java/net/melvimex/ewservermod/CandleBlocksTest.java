/*
 * Exercises five candle blocks in an in-memory world: use with various stacks by survival or
 * creative players, adding candles from a stack, being hit by a projectile, placement support, and
 * light and particles when lit. litAfterUse places a block in a chosen lit state, uses it on its
 * top face and reads the lit property back from the world. JUnit makes a new instance per test
 * method, so each test starts with its own world. The heap is kept out of behaviourBlocks because
 * its use rules differ, and it is checked separately after each loop.
 */
package net.melvimex.ewservermod;

import static net.minecraft.class_2741.field_12481;
import static net.minecraft.class_2741.field_12548;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import net.melvimex.ewservermod.blocks.special.candles.CandleStickBlock;
import net.melvimex.ewservermod.blocks.special.candles.SkullCandleBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

class CandleBlocksTest {
    private final class_2248 stick = TestGame.block("candlestick"), skull = TestGame.block("skull_candle"),
            holder = TestGame.block("candle_holder"), heap = TestGame.block("candle_heap"), lamp = TestGame.block("ceramic_lamp");
    /**
     * The four blocks that share one set of use rules; the heap and its different rules follow
     * each loop on their own.
     */
    private final List<class_2248> behaviourBlocks = List.of(stick, skull, holder, lamp);
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0);

    /**
     * Aims at the face centre: the point from method_46558 moved half a block along the side's x,
     * y and z offsets, e.g. an offset of (0, 1, 0) adds 0.5 to y only.
     */
    private class_3965 hit(class_2338 at, class_2350 side) {
        return new class_3965(at.method_46558().method_1031(side.method_10148() / 2.0, side.method_10164() / 2.0, side.method_10165() / 2.0), side, at, false);
    }

    /**
     * The state is written into the world first because the use call acts on the world; the result
     * is read back from the world, since the local state is not changed.
     */
    private boolean litAfterUse(class_2248 block, boolean lit, boolean creative, class_1799 stack) {
        class_2680 state = block.method_9564().method_11657(field_12548, lit);
        world.method_8501(pos, state);
        block.method_9534(state, world, pos, TestGame.player(world, creative, stack), class_1268.field_5808, hit(pos, class_2350.field_11036));
        return world.method_8320(pos).method_11654(field_12548);
    }

    @Test
    void survivalFlintOrTorchLightsAndShovelSnuffs() {
        for (class_2248 block : behaviourBlocks) {
            // The first two items light an unlit block, the third puts a lit one out, and an empty
            // hand leaves a lit one lit; block::toString names the failing block only when an
            // assertion fails.
            assertEquals(true, litAfterUse(block, false, false, new class_1799(class_1802.field_8884)), block::toString);
            assertEquals(true, litAfterUse(block, false, false, new class_1799(class_1802.field_8810)), block::toString);
            assertEquals(false, litAfterUse(block, true, false, new class_1799(class_1802.field_8699)), block::toString);
            assertEquals(true, litAfterUse(block, true, false, class_1799.field_8037), block::toString);
        }
        // The heap differs: the third item leaves it lit, and an empty hand is what puts it out.
        assertEquals(true, litAfterUse(heap, false, false, new class_1799(class_1802.field_8810)));
        assertEquals(true, litAfterUse(heap, true, false, new class_1799(class_1802.field_8699)));
        assertEquals(false, litAfterUse(heap, true, false, class_1799.field_8037));
    }

    @Test
    void creativePlayerToggles() {
        // A creative player with an empty hand flips the lit state either way.
        for (class_2248 block : behaviourBlocks) {
            assertEquals(true, litAfterUse(block, false, true, class_1799.field_8037), block::toString);
            assertEquals(false, litAfterUse(block, true, true, class_1799.field_8037), block::toString);
        }
        // For a creative player the first item puts a lit heap out and the third lights an unlit
        // one.
        assertEquals(false, litAfterUse(heap, true, true, new class_1799(class_1802.field_8884)));
        assertEquals(true, litAfterUse(heap, false, true, new class_1799(class_1802.field_8699)));
    }

    @Test
    void candlesAddUpToTheirMaximum() {
        class_1799 own = new class_1799(stick, 5);
        class_1799 candles = new class_1799(class_2246.field_27099, 5);
        world.method_8501(pos, stick.method_9564());
        class_2338 skullPos = pos.method_10084();
        world.method_8501(skullPos, skull.method_9564());
        class_1657 player = TestGame.player(world, false, own);
        class_1657 other = TestGame.player(world, false, candles);
        for (int i = 0; i < 4; i++) {
            stick.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, hit(pos, class_2350.field_11036));
            skull.method_9534(world.method_8320(skullPos), world, skullPos, other, class_1268.field_5808, hit(skullPos, class_2350.field_11036));
        }
        // Worked numbers: four uses with a stack of 5 end at 4 candles with 2 left, so the placed
        // candlestick starts at one candle, three uses each add one and use one item, and the
        // fourth use at the maximum adds nothing.
        assertEquals(4, world.method_8320(pos).method_11654(CandleStickBlock.CANDLES));
        assertEquals(2, own.method_7947());
        // Likewise the skull candle starts at one, takes two candles from the other player's 5,
        // leaving 3, and stops at its maximum of 3.
        assertEquals(3, world.method_8320(skullPos).method_11654(SkullCandleBlock.CANDLES));
        assertEquals(3, candles.method_7947());
    }

    @Test
    void burningProjectileLightsEach() {
        // One projectile is reused; its onFire flag is reset before each block, so the non-burning
        // hit is checked first and must leave the block unlit.
        class_1676 arrow = new class_1676(world);
        for (class_2248 block : List.of(stick, skull, holder, heap, lamp)) {
            world.method_8501(pos, block.method_9564());
            arrow.onFire = false;
            block.method_19286(world, block.method_9564(), hit(pos, class_2350.field_11043), arrow);
            assertEquals(false, world.method_8320(pos).method_11654(field_12548), block::toString);
            arrow.onFire = true;
            block.method_19286(world, block.method_9564(), hit(pos, class_2350.field_11043), arrow);
            assertEquals(true, world.method_8320(pos).method_11654(field_12548), block::toString);
        }
    }

    @Test
    void floorOnesNeedASturdyTopAndTheWallCandlestickTheBlockBehind() {
        class_2338 below = pos.method_10074(), behind = pos.method_10093(class_2350.field_11043);
        class_1657 player = TestGame.player(world, false, class_1799.field_8037);
        // A yaw of 180 fixes the facing that placement derives from the player, which the loop
        // expects to be class_2350.field_11035.
        player.yaw = 180;
        for (class_2248 block : behaviourBlocks) {
            world.method_8501(below, class_2246.field_10340.method_9564());
            // Placed on the top of the block below, each block survives a neighbour update from
            // below while that block stands, and the same update turns it into
            // class_2246.field_10124 once the block below is replaced with that.
            class_2680 state = block.method_9605(TestGame.click(player, new class_1799(block), below, class_2350.field_11036));
            assertEquals(class_2350.field_11035, state.method_11654(field_12481), block::toString);
            assertEquals(state, block.method_9559(state, class_2350.field_11033, world.method_8320(below), world, pos, below));
            world.method_8501(below, class_2246.field_10124.method_9564());
            assertEquals(class_2246.field_10124, block.method_9559(state, class_2350.field_11033, world.method_8320(below), world, pos, below).method_26204());
            // Clicking the top of pos aims at the spot above it, where pos holds nothing, so
            // placement is refused with null.
            assertNull(block.method_9605(TestGame.click(player, new class_1799(block), pos, class_2350.field_11036)));
        }
        world.method_8501(behind, class_2246.field_10340.method_9564());
        // Clicking the side of the block behind yields a wall candlestick with ATTACHED set; it
        // then ignores updates from below and only breaks when the block behind is removed.
        class_2680 wall = stick.method_9605(TestGame.click(player, new class_1799(stick), behind, class_2350.field_11035));
        assertEquals(true, wall.method_11654(CandleStickBlock.ATTACHED));
        assertEquals(wall, stick.method_9559(wall, class_2350.field_11033, world.method_8320(below), world, pos, below));
        world.method_8501(behind, class_2246.field_10124.method_9564());
        assertEquals(class_2246.field_10124, stick.method_9559(wall, class_2350.field_11043, world.method_8320(behind), world, pos, behind).method_26204());
    }

    @Test
    void litStateGivesItsLightAndFlamesOnDisplayTicks() {
        // Expected light of each lit block, in the order of blocks: e.g. the holder gives 6 and
        // the heap 10; every unlit state gives 0.
        int[] light = {15, 15, 6, 10, 15};
        List<class_2248> blocks = List.of(stick, skull, holder, heap, lamp);
        for (int i = 0; i < blocks.size(); i++) {
            class_2248 block = blocks.get(i);
            for (boolean lit : new boolean[] {false, true}) {
                class_2680 state = block.method_9564().method_11657(field_12548, lit);
                // Clearing the events before each display tick means only this call's particles
                // are seen: a lit state must emit class_2398.field_27783 and an unlit one must
                // not.
                world.events.clear();
                block.method_9496(state, world, pos, class_5819.method_43049(1));
                assertEquals(lit ? light[i] : 0, state.method_26213(), block::toString);
                assertEquals(lit, world.events.stream().anyMatch(e -> e.what() == class_2398.field_27783), block::toString);
            }
        }
    }
}
