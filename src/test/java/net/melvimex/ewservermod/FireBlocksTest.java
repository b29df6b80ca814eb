/*
 * Checks the seven fire blocks listed in blocks, each cast to ToggleableFireBlock. Their default
 * state has field_12548 true, and two uses on the stored state turn it off and then on again. A
 * collision records a hurt only on the server-side world and never for a class_1676 entity. A
 * class_1676 relights an unlit block only while its onFire flag is set. method_31645 yields a
 * ticker only for a client world and a lit state, and that ticker must emit a
 * class_2398.field_17431 event within 100 ticks.
 */
package net.melvimex.ewservermod;

import static net.minecraft.class_2741.field_12548;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.melvimex.ewservermod.blocks.entity.ModBlockEntities;
import net.melvimex.ewservermod.blocks.entity.ToggleableFireBlockEntity;
import net.melvimex.ewservermod.blocks.special.fire.ToggleableFireBlock;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5558;
import org.junit.jupiter.api.Test;

class FireBlocksTest {
    /**
     * The cast runs in the field initializer, so an id that resolves to a block of another type
     * throws ClassCastException while the test instance is built, and every test in the class
     * fails.
     */
    private final List<ToggleableFireBlock> blocks = List.of("big_brazier", "small_brazier", "gilded_big_brazier",
            "gilded_small_brazier", "fire_bowl", "bonfire", "chimney").stream().map(p -> (ToggleableFireBlock) TestGame.block(p)).toList();
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0);
    /**
     * One hit result on pos, built from pos and the point method_46558 derives from it, is shared
     * by every use and projectile call below.
     */
    private final class_3965 hit = new class_3965(pos.method_46558(), class_2350.field_11036, pos, false);

    @Test
    void litByDefaultAndToggledByUse() {
        class_1657 player = TestGame.player(world, true, class_1799.field_8037);
        for (ToggleableFireBlock block : blocks) {
            // The default state is written first because method_9534 is handed
            // world.method_8320(pos), so each use acts on whatever the world holds at that moment.
            world.method_8501(pos, block.method_9564());
            assertEquals(true, block.method_9564().method_11654(field_12548), block::toString);
            // The second use reads back the state the first use stored, so the off-then-on check
            // relies on each call writing its result into the world.
            block.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, hit);
            assertEquals(false, world.method_8320(pos).method_11654(field_12548), block::toString);
            block.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, hit);
            assertEquals(true, world.method_8320(pos).method_11654(field_12548), block::toString);
        }
    }

    /**
     * Puts the entity at x 0.5, z 0.5 and the given y with the chosen ground flag, then collides
     * it with the first block in a state whose field_12548 is lit. It returns the entity's total
     * recorded hurts, which keep adding up across calls on the same entity.
     */
    private int hurtsAfterCollision(class_1937 world, class_1297 entity, boolean lit, boolean onGround, double y) {
        entity.onGround = onGround;
        entity.pos = new class_243(0.5, y, 0.5);
        blocks.get(0).method_9548(blocks.get(0).method_9564().method_11657(field_12548, lit), world, pos, entity);
        return entity.hurts.size();
    }

    @Test
    void livingEntityStandingOnALitOneOnTheServerTakesHotFloorDamage() {
        class_1309 mob = new class_1309(world);
        // The first collision records one hurt of 1.0F, with the source taken from
        // method_48963().method_48820().
        assertEquals(1, hurtsAfterCollision(world, mob, true, true, 1.875));
        assertEquals(world.method_48963().method_48820(), mob.hurts.get(0).source());
        assertEquals(1.0F, mob.hurts.get(0).amount());
        // Each of these reuses mob, so the count staying at 1 shows that unlit, airborne and y 1.5
        // collisions each add no hurt.
        assertEquals(1, hurtsAfterCollision(world, mob, false, true, 1.875));
        assertEquals(1, hurtsAfterCollision(world, mob, true, false, 1.875));
        assertEquals(1, hurtsAfterCollision(world, mob, true, true, 1.5));
        class_1937 client = new class_1937(true);
        // A fresh entity in a world built with true records nothing. A class_1676 on the
        // server-side world records nothing either.
        assertEquals(0, hurtsAfterCollision(client, new class_1309(client), true, true, 1.875));
        assertEquals(0, hurtsAfterCollision(world, new class_1676(world), true, true, 1.875));
    }

    @Test
    void burningProjectileRelightsOne() {
        class_1676 arrow = new class_1676(world);
        for (ToggleableFireBlock block : blocks) {
            class_2680 unlit = block.method_9564().method_11657(field_12548, false);
            world.method_8501(pos, unlit);
            // While onFire is false the call leaves the unlit state stored. With onFire set, the
            // same call must store the default state. The flag is reset at the end so the next
            // block starts with an unlit projectile.
            block.method_19286(world, unlit, hit, arrow);
            assertEquals(unlit, world.method_8320(pos));
            arrow.onFire = true;
            block.method_19286(world, unlit, hit, arrow);
            assertEquals(block.method_9564(), world.method_8320(pos));
            arrow.onFire = false;
        }
    }

    @Test
    void clientTickerOnlyWhileLitPutsOutSmoke() {
        class_1937 client = new class_1937(true);
        for (ToggleableFireBlock block : blocks) {
            class_2680 lit = block.method_9564();
            // Null is returned both for an unlit state on the client world and for the lit state
            // on the server-side world, so only the client-and-lit pair below gets a ticker.
            assertNull(block.method_31645(client, lit.method_11657(field_12548, false), ModBlockEntities.TOGGLEABLE_FIRE));
            assertNull(block.method_31645(world, lit, ModBlockEntities.TOGGLEABLE_FIRE));
            class_5558<ToggleableFireBlockEntity> ticker = block.method_31645(client, lit, ModBlockEntities.TOGGLEABLE_FIRE);
            // The block entity that the ticker runs on comes from method_10123, and its type must
            // equal the one the ticker was requested for.
            ToggleableFireBlockEntity entity = (ToggleableFireBlockEntity) block.method_10123(pos, lit);
            assertEquals(ModBlockEntities.TOGGLEABLE_FIRE, entity.method_11017());
            // Events are cleared for each block, so the anyMatch sees only this block's 100 ticks
            // and not smoke left by an earlier block.
            client.events.clear();
            for (int i = 0; i < 100; i++) {
                ticker.tick(client, pos, lit, entity);
            }
            assertTrue(client.events.stream().anyMatch(e -> e.what() == class_2398.field_17431), block::toString);
        }
    }
}
