/*
 * Clicks a red-candle layered cake, lit or unlit, through use(), which places the state, gives a
 * new survival player the stack and clicks a face at a chosen height within the block. The height
 * decides the outcome: a high click on a lit cake acts on the candle, while a low click, or any
 * click on an unlit one, eats a bite. Results are read from the world's state at pos and its drops
 * list.
 */
package net.melvimex.ewservermod;

import static net.minecraft.class_2741.field_12548;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melvimex.ewservermod.blocks.special.LayeredCakeBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class CandleLayeredCakeTest {
    private final class_2248 candleCake = TestGame.block("red_candles_layered_cake");
    private final class_2248 cake = TestGame.block("layered_cake");
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0);
    private final class_2680 lit = candleCake.method_9564().method_11657(field_12548, true);

    private void use(class_2680 state, class_1799 stack, double hitY) {
        world.method_8501(pos, state);
        class_1657 player = TestGame.player(world, false, stack);
        player.method_7344().method_7580(0);
        // The hit's y is the block's bottom (1) plus hitY, so 0.8 lands at 1.8 in the upper part
        // and 0.3 at 1.3 in the lower part.
        class_3965 hit = new class_3965(new class_243(0.5, 1 + hitY, 0.5), class_2350.field_11043, pos, false);
        candleCake.method_9534(state, world, pos, player, class_1268.field_5808, hit);
    }

    @Test
    void eatingTurnsItIntoALayeredCakeWithOneBiteAndDropsTheCandle() {
        // Eating turns the candle cake into the plain layered cake with BITES 1 and drops the item
        // of class_2246.field_27140.
        use(lit, new class_1799(class_1802.field_8699), 0.8);
        assertEquals(cake.method_9564().method_11657(LayeredCakeBlock.BITES, 1), world.method_8320(pos));
        assertTrue(world.drops.stream().anyMatch(s -> s.method_7909() == class_2246.field_27140.method_8389()), world.drops::toString);
    }

    @Test
    void flintAndSteelOrFireChargeLightsItAndItThenGivesLight() {
        assertEquals(0, candleCake.method_9564().method_26213());
        use(candleCake.method_9564(), new class_1799(class_1802.field_8884), 0.8);
        assertEquals(lit, world.method_8320(pos));
        // A lit candle cake gives light level 3, while the unlit default gives 0.
        assertEquals(3, world.method_8320(pos).method_26213());
        // The second item lights it even on a low click at 0.2.
        use(candleCake.method_9564(), new class_1799(class_1802.field_8814), 0.2);
        assertEquals(lit, world.method_8320(pos));
    }

    @Test
    void emptyHandSnuffsALitOneOnlyOnItsUpperHalf() {
        use(lit, class_1799.field_8037, 0.8);
        assertEquals(candleCake.method_9564(), world.method_8320(pos));
        // A low click on a lit one eats instead, and an unlit one is eaten even on a high click,
        // so snuffing needs both a lit state and an upper click.
        use(lit, class_1799.field_8037, 0.3);
        assertEquals(cake.method_9564().method_11657(LayeredCakeBlock.BITES, 1), world.method_8320(pos));
        use(candleCake.method_9564(), class_1799.field_8037, 0.8);
        assertEquals(cake.method_9564().method_11657(LayeredCakeBlock.BITES, 1), world.method_8320(pos));
    }

    @Test
    void pickStackIsTheLayeredCake() {
        // The pick stack of the candle cake is the plain layered cake's item.
        assertEquals(cake.method_8389(), candleCake.method_9574(world, pos, lit).method_7909());
    }
}
