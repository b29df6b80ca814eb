/*
 * Checks the layered_cake block in the test world. A player whose method_7344 value is zeroed
 * before each use takes one bite per use, and the test tracks BITES and method_9572 until the
 * ninth use leaves class_2246.field_10124. A player who is not made hungry gets
 * class_1269.field_5811 and the cake stays unchanged. A class_2246.field_27140 stack turns an
 * uncut cake into red_candles_layered_cake but is not placed on a cut one. A method_9559 update
 * from below keeps the state only while a block is there.
 */
package net.melvimex.ewservermod;

import static net.melvimex.ewservermod.blocks.special.LayeredCakeBlock.BITES;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class LayeredCakeTest {
    private final class_2248 cake = TestGame.block("layered_cake");
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0);

    /**
     * Each call reads the current stored state, so successive uses see the bites taken before
     * them.
     */
    private class_1269 use(class_1657 player) {
        class_3965 hit = new class_3965(new class_243(0.5, 1.5, 0.5), class_2350.field_11036, pos, false);
        return cake.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, hit);
    }

    @Test
    void hungryPlayerEatsOneSliceAUseAndTheNinthRemovesIt() {
        // The stone below gives the cake the support that noSupportBelowTurnsItToAir shows it
        // needs.
        world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        world.method_8501(pos, cake.method_9564());
        class_1657 player = TestGame.player(world, false, class_1799.field_8037);
        for (int bite = 1; bite <= 9; bite++) {
            // method_7580(0) runs before every use, and method_7586 must read 3 afterwards, so
            // each bite raises that value from 0 to exactly 3.
            player.method_7344().method_7580(0);
            assertEquals(class_1269.field_5812, use(player));
            if (bite < 9) {
                assertEquals(bite, world.method_8320(pos).method_11654(BITES));
                // The output drops by 2 per bite and is capped at 15: bite 1 gives min(16, 15) =
                // 15, bite 2 gives 14, and bite 8 gives 2.
                assertEquals(Math.min(18 - 2 * bite, 15), cake.method_9572(world.method_8320(pos), world, pos));
            }
            assertEquals(3, player.method_7344().method_7586());
        }
        // The ninth use leaves field_10124 at pos, which is why BITES is only read for bites 1 to
        // 8.
        assertEquals(class_2246.field_10124, world.method_8320(pos).method_26204());
    }

    @Test
    void fullPlayerCannotEat() {
        world.method_8501(pos, cake.method_9564());
        // Without zeroing the food value, the use returns field_5811 and the stored state stays
        // equal to the default.
        assertEquals(class_1269.field_5811, use(TestGame.player(world, false, class_1799.field_8037)));
        assertEquals(cake.method_9564(), world.method_8320(pos));
    }

    @Test
    void candleOnUncutCakeMakesItsCandleCakeAndOnCutCakeEats() {
        world.method_8501(pos, cake.method_9564());
        class_1799 candles = new class_1799(class_2246.field_27140, 2);
        use(TestGame.player(world, false, candles));
        assertEquals(TestGame.block("red_candles_layered_cake").method_9564(), world.method_8320(pos));
        // Placing a candle takes one of the two candles.
        assertEquals(1, candles.method_7947());

        // The later uses share the one-candle stack. The player built with true does not lower the
        // count, and a hungry player on a cake at BITES 1 takes a bite to BITES 2 instead of using
        // a candle.
        world.method_8501(pos, cake.method_9564());
        use(TestGame.player(world, true, candles));
        assertEquals(1, candles.method_7947());

        world.method_8501(pos, cake.method_9564().method_11657(BITES, 1));
        class_1657 hungry = TestGame.player(world, false, candles);
        hungry.method_7344().method_7580(0);
        use(hungry);
        assertEquals(cake.method_9564().method_11657(BITES, 2), world.method_8320(pos));
        assertEquals(1, candles.method_7947());
    }

    @Test
    void noSupportBelowTurnsItToAir() {
        class_2338 below = pos.method_10074();
        var air = class_2246.field_10124.method_9564();
        world.method_8501(below, class_2246.field_10340.method_9564());
        var state = cake.method_9564().method_11657(BITES, 3);
        // With stone below, the update returns the BITES 3 state unchanged. After the stone is
        // replaced with air, the same update returns air.
        assertEquals(state, cake.method_9559(state, class_2350.field_11033, world.method_8320(below), world, pos, below));
        world.method_8501(below, air);
        assertEquals(air, cake.method_9559(state, class_2350.field_11033, air, world, pos, below));
    }
}
