package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.*;

import net.melvimex.ewservermod.blocks.special.RocksBlock;
import net.melvimex.ewservermod.blocks.special.VerticalSlabBlock;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StoneSetPiecesTest {
    /**
     * Outlines are read at this one position for every state, so the shapes checked must not
     * depend on where the block stands.
     */
    static final class_2338 POS = new class_2338(0, 1, 0);
    final class_3218 world = new class_3218();

    // a player looking along yaw clicks the side of the clicked block (stone where nothing is) with the block's item, as BlockItem places it
    class_2680 place(class_2248 block, class_2338 clicked, class_2350 side, float yaw) {
        // A click needs a block to hit, so air becomes stone; water or an existing piece stays, so
        // placement can replace or join it.
        if (world.method_8320(clicked).method_26215()) {
            world.method_8501(clicked, class_2246.field_10340.method_9564());
        }
        class_1799 stack = new class_1799(block);
        class_1657 player = TestGame.player(world, false, stack);
        player.yaw = yaw;
        class_1750 ctx = TestGame.click(player, stack, clicked, side);
        // The state is stored at the context's position: the clicked block when it is replaced or
        // joined, otherwise its neighbour on side.
        class_2680 state = block.method_9605(ctx);
        world.method_8501(ctx.method_8037(), state);
        return state;
    }

    /**
     * Only the bounding box is compared, so an L-shaped outline reads here as a full cube.
     */
    class_238 outline(class_2680 state) {
        return state.method_26218(world, POS).method_1107();
    }

    @Test
    void stoolAndChairFaceThePlayerWaterlogInWaterAndTurnTheirOutlines() {
        class_2248 stool = TestGame.block("stone_stool");
        class_2248 chair = TestGame.block("stone_chair");
        // looking south onto the floor: the seat faces back north, dry
        class_2680 s = place(stool, POS.method_10074(), class_2350.field_11036, 0);
        assertEquals(class_2350.field_11043, s.method_11654(class_2741.field_12481));
        assertFalse(s.method_11654(class_2741.field_12508));
        // At 9/16 high and facing north, the stool is trimmed 2/16 off its north and south edges;
        // turned east, the same trim moves to x.
        assertEquals(new class_238(0, 0, 0.125, 1, 0.5625, 0.875), outline(s));
        assertEquals(new class_238(0.125, 0, 0, 0.875, 0.5625, 1), outline(s.method_11657(class_2741.field_12481, class_2350.field_11034)));
        // looking west into water: faces east and holds the water, which keeps ticking on updates
        world.method_8501(POS, class_2246.field_10382.method_9564());
        // Clicked is the water itself, so place() adds no stone and the chair takes the water's
        // place.
        class_2680 c = place(chair, POS, class_2350.field_11036, 90);
        assertEquals(class_2350.field_11034, c.method_11654(class_2741.field_12481));
        assertTrue(c.method_11654(class_2741.field_12508));
        assertSame(class_3612.field_15910, c.method_26227().method_15772());
        // The neighbour update must schedule a water tick at POS while the chair holds water.
        chair.method_9559(c, class_2350.field_11036, c, world, POS, POS.method_10084());
        assertTrue(world.events.contains(new class_1937.Event("fluidTick", class_3612.field_15910, POS)));
        // seat trimmed on the front, backrest on the back: east-facing spans x 0..14/16, north-facing z 2/16..1
        assertEquals(new class_238(0, 0, 0, 0.875, 1, 1), outline(c));
        assertEquals(new class_238(0, 0, 0.125, 1, 1, 1), outline(c.method_11657(class_2741.field_12481, class_2350.field_11043)));
        assertEquals(new class_238(0.125, 0, 0, 1, 1, 1), outline(c.method_11657(class_2741.field_12481, class_2350.field_11039)));
        assertEquals(new class_238(0, 0, 0, 1, 1, 0.875), outline(c.method_11657(class_2741.field_12481, class_2350.field_11035)));
    }

    @Test
    void tableWaterlogsOnlyInWater() {
        class_2248 table = TestGame.block("stone_table");
        assertFalse(place(table, POS.method_10074(), class_2350.field_11036, 0).method_11654(class_2741.field_12508));
        world.method_8501(POS.method_10093(class_2350.field_11034), class_2246.field_10382.method_9564());
        // Clicking the top of water places into that water block, so the table lands east of POS
        // and is waterlogged.
        class_2680 wet = place(table, POS.method_10093(class_2350.field_11034), class_2350.field_11036, 0);
        assertTrue(wet.method_11654(class_2741.field_12508));
        assertTrue(wet.method_26227().method_15771());
    }

    @Test
    void rocksGrowAStagePerPlacementUpToThree() {
        class_2248 rocks = TestGame.block("stone_rocks");
        // The first rocks stand on the stone below POS at stage 0, and each later click on the
        // pile adds one stage.
        place(rocks, POS.method_10074(), class_2350.field_11036, 0);
        for (int stage = 1; stage <= 3; stage++) {
            assertEquals(stage, place(rocks, POS, class_2350.field_11036, 0).method_11654(RocksBlock.STAGE));
            assertSame(rocks, world.method_8320(POS).method_26204());
        }
        // a full pile is not replaced: the next rocks go on top of it
        assertEquals(0, place(rocks, POS, class_2350.field_11036, 0).method_11654(RocksBlock.STAGE));
        assertEquals(3, world.method_8320(POS).method_11654(RocksBlock.STAGE));
        assertEquals(0, world.method_8320(POS.method_10084()).method_11654(RocksBlock.STAGE));
        // other rocks are not added to a pile
        place(TestGame.block("tuff_rocks"), POS.method_10084(), class_2350.field_11036, 0);
        assertEquals(0, world.method_8320(POS.method_10084()).method_11654(RocksBlock.STAGE));
        assertSame(TestGame.block("tuff_rocks"), world.method_8320(POS.method_10086(2)).method_26204());
    }

    @Test
    void verticalSlabsFaceTheClickedSideFillToDoubleAndTurnCorners() {
        class_2248 slab = TestGame.block("stone_vertical_slab");
        // clicking the east face of a block while looking west: the slab stands against that face
        world.method_8501(POS.method_10093(class_2350.field_11039), class_2246.field_10340.method_9564());
        // Yaw 90 looks west; facing west puts the slab in the west half, x 0..1/2.
        class_2680 a = place(slab, POS.method_10093(class_2350.field_11039), class_2350.field_11034, 90);
        assertEquals(class_2350.field_11039, a.method_11654(class_2741.field_12481));
        assertEquals(new class_238(0, 0, 0, 0.5, 1, 1), outline(a));
        // the same slab used on it fills it, and a double one takes no more
        class_2680 full = place(slab, POS, class_2350.field_11034, 90);
        assertTrue(full.method_11654(VerticalSlabBlock.DOUBLE));
        assertEquals(new class_238(0, 0, 0, 1, 1, 1), outline(full));
        place(slab, POS, class_2350.field_11034, 90);
        assertTrue(world.method_8320(POS).method_11654(VerticalSlabBlock.DOUBLE));
        assertSame(slab, world.method_8320(POS.method_10093(class_2350.field_11034)).method_26204());

        // a slab facing north with a west-facing one in front: outer corner, the north-west quarter
        class_2338 p = new class_2338(10, 1, 0);
        world.method_8501(p.method_10093(class_2350.field_11043), slab.method_9564().method_11657(class_2741.field_12481, class_2350.field_11039));
        class_2680 outer = place(slab, p.method_10074(), class_2350.field_11036, 180);
        assertEquals(class_2778.field_12708, outer.method_11654(class_2741.field_12503));
        assertEquals(new class_238(0, 0, 0, 0.5, 1, 0.5), outline(outer));
        // with a west-facing one behind instead: inner corner, the north and west halves
        world.method_8501(p.method_10093(class_2350.field_11043), class_2246.field_10124.method_9564());
        class_2680 back = slab.method_9564().method_11657(class_2741.field_12481, class_2350.field_11039);
        world.method_8501(p.method_10093(class_2350.field_11035), back);
        class_2680 inner = slab.method_9559(outer, class_2350.field_11035, back, world, p, p.method_10093(class_2350.field_11035));
        assertEquals(class_2778.field_12712, inner.method_11654(class_2741.field_12503));
        class_265 shape = inner.method_26218(world, p);
        assertEquals(new class_238(0, 0, 0, 1, 1, 1), shape.method_1107());
        // The north and west halves together leave the south-east quarter, x and z 1/2..1, open.
        assertFalse(class_259.method_1074(shape, class_259.method_1081(0.5, 0, 0.5, 1, 1, 1), class_247.field_16896));
        // a row continued on that side keeps it straight
        world.method_8501(p.method_10093(class_2350.field_11039), slab.method_9564());
        // The same south update now gives straight, because the block west of p holds a slab.
        assertEquals(class_2778.field_12710, slab.method_9559(outer, class_2350.field_11035, back, world, p, p.method_10093(class_2350.field_11035)).method_11654(class_2741.field_12503));
    }

    @Test
    void stoneLecternAndChiseledDolomiteBookshelfPlaceFacingThePlayer() {
        for (String path : new String[]{"stone_lectern", "chiseled_dolomite_bookshelf"}) {
            class_2248 block = TestGame.block(path);
            assertNotSame(class_2246.field_10124, block, path);
            // Taking x from the name's length keeps the two blocks apart; yaw 270 looks east, so
            // both face west.
            class_2680 state = place(block, new class_2338(path.length(), 0, 5), class_2350.field_11036, 270);
            assertSame(block, state.method_26204());
            assertEquals(class_2350.field_11039, state.method_11654(class_2741.field_12481));
        }
    }
}
