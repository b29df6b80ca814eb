/*
 * Tests five light blocks: silver_lantern, silver_lantern_wall, sconce, wall_sconce and
 * orcish_sconce. place returns method_9605's result for a fresh player holding the block at a
 * given yaw, clicking a chosen block face via TestGame.click, and writes nothing. litAfterUse
 * stores a state with a chosen field_12548, uses it once and reads the value back from the world.
 * The tests cover which neighbour a placement attaches to, how the held item, player and world
 * side decide toggling, air on support loss, and wall lantern outlines for each facing.
 */
package net.melvimex.ewservermod;

import static net.minecraft.class_2741.field_12481;
import static net.minecraft.class_2741.field_12548;
import static net.minecraft.class_2741.field_16561;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class LightsTest {
    private final class_2248 lantern = TestGame.block("silver_lantern"), wallLantern = TestGame.block("silver_lantern_wall"),
            sconce = TestGame.block("sconce"), wallSconce = TestGame.block("wall_sconce"), orcSconce = TestGame.block("orcish_sconce");
    private final class_3218 world = new class_3218();
    private final class_2338 pos = new class_2338(0, 1, 0), below = pos.method_10074(), above = pos.method_10084(),
            north = pos.method_10093(class_2350.field_11043);
    private final class_2680 stone = class_2246.field_10340.method_9564(), air = class_2246.field_10124.method_9564();

    /**
     * The world only holds the support blocks each test writes, because the placed state is
     * returned and never stored.
     */
    private class_2680 place(class_2248 block, class_2338 clicked, class_2350 side, float yaw) {
        class_1657 player = TestGame.player(world, false, new class_1799(block));
        player.yaw = yaw;
        return block.method_9605(TestGame.click(player, player.method_6047(), clicked, side));
    }

    /**
     * The result is read back from the world, so a use that changes nothing reports the starting
     * lit value.
     */
    private boolean litAfterUse(class_1937 world, class_2248 block, boolean lit, class_1657 player) {
        class_2680 state = block.method_9564().method_11657(field_12548, lit);
        world.method_8501(pos, state);
        block.method_9534(state, world, pos, player, class_1268.field_5808, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
        return world.method_8320(pos).method_11654(field_12548);
    }

    @Test
    void lanternsHangOrStandAndWallOnesFaceAwayFromTheirWall() {
        world.method_8501(above, stone);
        // Clicking the field_11033 face of the stone above gives field_16561 true. Clicking the
        // field_11036 face of the stone below gives false.
        assertEquals(true, place(lantern, above, class_2350.field_11033, 0).method_11654(field_16561));
        world.method_8501(below, stone);
        assertEquals(false, place(lantern, below, class_2350.field_11036, 0).method_11654(field_16561));
        world.method_8501(north, stone);
        // At yaw 90 both wall forms clicked on the field_11035 face of the north stone face
        // field_11035. The orcish sconce clicked on top of the stone below faces field_11034.
        assertEquals(class_2350.field_11035, place(wallLantern, north, class_2350.field_11035, 90).method_11654(field_12481));
        assertEquals(class_2350.field_11035, place(wallSconce, north, class_2350.field_11035, 90).method_11654(class_2555.field_11731));
        assertEquals(class_2350.field_11034, place(orcSconce, below, class_2350.field_11036, 90).method_11654(field_12481));
        world.method_8501(above, air);
        world.method_8501(below, air);
        // With above and below cleared, a lantern clicked on the north stone's side gets null from
        // method_9605.
        assertNull(place(lantern, north, class_2350.field_11035, 0));
        assertEquals("block.ewservermod.wall_sconce", wallSconce.method_9539());
    }

    @Test
    void togglingFollowsToggleableLightBehavior() {
        // The player built with true, two other players and the adventure player all hold
        // field_8884. The others hold field_8699, field_8810 or nothing. For adventure, field_7476
        // of method_31549 is set to false.
        class_1657 creative = TestGame.player(world, true, new class_1799(class_1802.field_8884));
        class_1657 shovel = TestGame.player(world, false, new class_1799(class_1802.field_8699));
        class_1657 flint = TestGame.player(world, false, new class_1799(class_1802.field_8884));
        class_1657 torch = TestGame.player(world, false, new class_1799(class_1802.field_8810));
        class_1657 empty = TestGame.player(world, false, class_1799.field_8037);
        class_1657 adventure = TestGame.player(world, false, new class_1799(class_1802.field_8884));
        adventure.method_31549().field_7476 = false;
        class_1937 client = new class_1937(true);
        for (class_2248 block : List.of(lantern, wallLantern, sconce, wallSconce, orcSconce)) {
            // Outcomes for each block: the true-flag player toggles both ways, and field_8699 puts
            // a lit one out. field_8884 and field_8810 light an unlit one, while an empty hand
            // neither lights nor puts out. The player with field_7476 false cannot light, and on a
            // client world nothing changes.
            assertEquals(false, litAfterUse(world, block, true, creative), block::toString);
            assertEquals(true, litAfterUse(world, block, false, creative), block::toString);
            assertEquals(false, litAfterUse(world, block, true, shovel), block::toString);
            assertEquals(true, litAfterUse(world, block, false, flint), block::toString);
            assertEquals(true, litAfterUse(world, block, false, torch), block::toString);
            assertEquals(false, litAfterUse(world, block, false, empty), block::toString);
            assertEquals(true, litAfterUse(world, block, true, empty), block::toString);
            assertEquals(false, litAfterUse(world, block, false, adventure), block::toString);
            assertEquals(false, litAfterUse(client, block, false, TestGame.player(client, false, new class_1799(class_1802.field_8884))), block::toString);
        }
    }

    @Test
    void lostSupportTurnsALanternToAir() {
        class_2680 standing = lantern.method_9564(), hanging = standing.method_11657(field_16561, true);
        class_2680 onWall = wallLantern.method_9564().method_11657(field_12481, class_2350.field_11035);
        world.method_8501(below, stone);
        world.method_8501(above, stone);
        world.method_8501(north, stone);
        // While stone supports each state, an update from the supporting side returns the same
        // state. That side is below for standing, above for hanging, and north for the wall
        // lantern facing field_11035.
        assertEquals(standing, lantern.method_9559(standing, class_2350.field_11033, stone, world, pos, below));
        assertEquals(hanging, lantern.method_9559(hanging, class_2350.field_11036, stone, world, pos, above));
        assertEquals(onWall, wallLantern.method_9559(onWall, class_2350.field_11043, stone, world, pos, north));
        world.method_8501(below, air);
        world.method_8501(above, air);
        world.method_8501(north, air);
        // Once the supports are air, the same three updates return air.
        assertEquals(air, lantern.method_9559(standing, class_2350.field_11033, air, world, pos, below));
        assertEquals(air, lantern.method_9559(hanging, class_2350.field_11036, air, world, pos, above));
        assertEquals(air, wallLantern.method_9559(onWall, class_2350.field_11043, air, world, pos, north));
    }

    @Test
    void wallLanternOutlinesTurnWithTheirFacing() {
        // In the first row the first and fourth values are 6 and 10 and the third and sixth are 2
        // and 6. Each later row moves that 4-by-4 column a quarter turn around the block, in the
        // order of facings. The second value, -2, reaches below the block.
        double[][] boxes = {{6, -2, 2, 10, 11, 6}, {10, -2, 6, 14, 11, 10}, {6, -2, 10, 10, 11, 14}, {2, -2, 6, 6, 11, 10}};
        class_2350[] facings = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
        for (int i = 0; i < 4; i++) {
            double[] b = boxes[i];
            class_2680 state = wallLantern.method_9564().method_11657(field_12481, facings[i]);
            // Each value is divided by 16, for example 6/16 = 0.375 and -2/16 = -0.125, and must
            // equal the box method_1107 takes from the method_9530 outline.
            assertEquals(new class_238(b[0] / 16, b[1] / 16, b[2] / 16, b[3] / 16, b[4] / 16, b[5] / 16),
                    wallLantern.method_9530(state, world, pos, class_3726.method_16194()).method_1107(), facings[i]::toString);
        }
    }
}
