/*
 * Checks that the stone block sets reuse the pieces the game already registers and register only
 * the remaining pieces under the mod's namespace, and that the stone tab lists only the mod's
 * pieces. The helpers turn a block into its registry id string and the stone tab's stacks into
 * items. Each test looks up a block through TestGame.block before it reads StoneBlockSets.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.special.RocksBlock;
import net.melvimex.ewservermod.blocks.special.VerticalSlabBlock;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Issue 4: the stone sets reuse the game's pieces and register only the rest as the mod's. */
class BlockSetsTest {
    /**
     * Gives the full "namespace:path" id, so assertions compare against literal strings such as
     * "minecraft:stone_slab".
     */
    private static String id(class_2248 block) {
        return class_7923.field_41175.method_10221(block).toString();
    }

    /**
     * Maps the tab's stacks to items, so a block is checked for membership through its item
     * (method_8389), never as a block.
     */
    private static List<class_1792> stoneTab() {
        return ModBlocks.STONE_BLOCKS_CONTENTS.stream().map(s -> s.method_7909()).toList();
    }

    @Test
    void stoneSetReusesTheGamesPiecesAndAddsTheRest() {
        class_2248 wall = TestGame.block("stone_wall");
        StoneBlockSetBuilder stone = StoneBlockSets.STONE_SET;
        // Fetches the game's own stone_slab by id, so assertSame proves the set holds that very
        // instance.
        class_2248 gameSlab = class_7923.field_41175.method_10223(new class_2960("minecraft", "stone_slab"));
        assertSame(gameSlab, stone.baseBlocks.slab());
        assertEquals("minecraft:stone_slab", id(gameSlab));
        assertFalse(stoneTab().contains(gameSlab.method_8389()), "the game's slab is not listed as the mod's");
        // a plural variant's pieces drop the s, so the game's stone_brick_slab is found and reused
        assertEquals("minecraft:stone_brick_slab", id(stone.brickBlocks.slab()));
        // Vertical slabs have no game counterpart, so even a variant whose other pieces are reused
        // gets its vertical slab under the mod's namespace.
        assertEquals("ewservermod:stone_brick_vertical_slab", id(stone.brickBlocks.verticalSlab()));

        // The wall is the mod's: the set and TestGame.block return the same instance, and the
        // game's id minecraft:stone_wall resolves to class_2246.field_10124 rather than to a block
        // of its own.
        assertSame(stone.baseBlocks.wall(), wall);
        assertEquals("ewservermod:stone_wall", id(wall));
        assertSame(class_2246.field_10124, class_7923.field_41175.method_10223(new class_2960("minecraft", "stone_wall")));
        // Unlike the reused slab, the mod's own wall is listed in the stone tab.
        assertTrue(stoneTab().contains(wall.method_8389()));
        assertInstanceOf(VerticalSlabBlock.class, stone.baseBlocks.verticalSlab());
        assertInstanceOf(RocksBlock.class, stone.baseBlocks.rocks());
        assertEquals("ewservermod:stone_rocks", id(stone.baseBlocks.rocks()));
    }

    @Test
    void tuffVariantsMissingFromTheGameAreTheMods() {
        TestGame.block("tuff_bricks");
        // Picks the set whose base is class_2246.field_27165; orElseThrow fails the test if no set
        // has that base.
        StoneBlockSetBuilder tuff = StoneBlockSets.stoneSetsList.stream()
            .filter(s -> s.baseBlocks.base() == class_2246.field_27165).findFirst().orElseThrow();
        // All four variant bases carry the mod's namespace, compared in the order brick, polished,
        // chiseled, chiseled bricks.
        assertEquals(List.of("ewservermod:tuff_bricks", "ewservermod:polished_tuff", "ewservermod:chiseled_tuff",
                "ewservermod:chiseled_tuff_bricks"),
            List.of(id(tuff.brickBlocks.base()), id(tuff.polishedBlocks.base()), id(tuff.chiseledBlocks.base()),
                id(tuff.chiseledBricksBlocks.base())));
        // Unlike stone's brick slab, which is the game's, the tuff brick slab carries the mod's
        // namespace.
        assertEquals("ewservermod:tuff_brick_slab", id(tuff.brickBlocks.slab()));
    }
}
