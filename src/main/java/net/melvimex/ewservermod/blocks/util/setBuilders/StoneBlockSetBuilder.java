package net.melvimex.ewservermod.blocks.util.setBuilders;

import java.util.function.Function;

import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.blocks.special.RocksBlock;
import net.melvimex.ewservermod.blocks.special.StoneChairBlock;
import net.melvimex.ewservermod.blocks.special.StoneTableBlock;
import net.melvimex.ewservermod.blocks.special.StoolBlock;
import net.melvimex.ewservermod.blocks.special.VerticalSlabBlock;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

/**
 * Builds one stone and its variants for the stone tab. Every piece is named after its variant as
 * the game names its own (stone_bricks gives stone_brick_slab) and goes through
 * ModBlocks.getVanillaOrRegister, so the game's pieces are reused and only the rest are the mod's.
 * The caller fills the variants it wants; the others stay null.
 */
public class StoneBlockSetBuilder {
    /**
     * Block of the game whose settings every piece of the set copies.
     */
    private final class_2248 material;

    /**
     * Filled by the constructor, so every set has its base pieces whichever variants come later.
     */
    public BlockRecordTypes.BaseStoneSet baseBlocks;
    public BlockRecordTypes.RegularSet cobblestoneBlocks, mossyCobblestoneBlocks, brickBlocks, mossyBrickBlocks,
            crackedBrickBlocks, tileBlocks, mossyTileBlocks, crackedTileBlocks, smoothBlocks, mossySmoothBlocks,
            crackedSmoothBlocks, polishedBlocks, mossyPolishedBlocks, crackedPolishedBlocks, brickworkBlocks, oldBlocks;
    public BlockRecordTypes.PillarSet pillarBlocks, mossyPillarBlocks, crackedPillarBlocks, chiseledBlocks,
            chiseledBricksBlocks, chiseledPolishedBlocks, chiseledTilesBlocks, chiseledSmoothBlocks;
    public BlockRecordTypes.CarvedWindow carvedWindows;

    // Registers the base stone and its pieces under name, name_slab, name_stairs...
    public StoneBlockSetBuilder(String name, class_2248 material) {
        this.material = material;
        // material must be set before this first add, which reads it.
        class_2248 base = add(name, class_2248::new);
        this.baseBlocks = new BlockRecordTypes.BaseStoneSet(base,
                add(name + "_slab", class_2482::new),
                add(name + "_stairs", s -> new class_2510(base.method_9564(), s)),
                add(name + "_wall", class_2544::new),
                add(name + "_pressure_plate", s -> new class_2440(class_2440.class_2441.field_11362, s.method_9634(), class_8177.field_42821)),
                add(name + "_button", s -> new class_2269(s.method_9634(), class_8177.field_42821, 20, false)),
                add(name + "_trapdoor", s -> new class_2533(s.method_22488(), class_8177.field_42821)),
                add(name + "_rocks", RocksBlock::new),
                add(name + "_stool", StoolBlock::new),
                add(name + "_table", StoneTableBlock::new),
                add(name + "_chair", StoneChairBlock::new),
                add(name + "_vertical_slab", VerticalSlabBlock::new));
    }

    /**
     * Registers on the call. The base keeps the full name, and the pieces use the name without a
     * final s. For example, cobbled_dolomite gives cobbled_dolomite_slab.
     */
    public BlockRecordTypes.RegularSet regular(String name) {
        String piece = piece(name);
        // The base is added before its stairs, which take its default state.
        class_2248 base = add(name, class_2248::new);
        return new BlockRecordTypes.RegularSet(base,
                add(piece + "_slab", class_2482::new),
                add(piece + "_stairs", s -> new class_2510(base.method_9564(), s)),
                add(piece + "_wall", class_2544::new),
                add(piece + "_vertical_slab", VerticalSlabBlock::new));
    }

    // A variant of the mod's own here is a pillar.
    public BlockRecordTypes.PillarSet pillar(String name) {
        String piece = piece(name);
        // The pillar block keeps the full name; chiseled_tuff_bricks gives
        // chiseled_tuff_brick_wall.
        return new BlockRecordTypes.PillarSet(add(name, class_2465::new),
                add(piece + "_wall", class_2544::new),
                add(piece + "_vertical_slab", VerticalSlabBlock::new));
    }

    // See-through, so both pieces are non-opaque.
    public BlockRecordTypes.CarvedWindow carvedWindow(String name) {
        return new BlockRecordTypes.CarvedWindow(add(name, s -> new class_2248(s.method_22488())),
                add(name + "_vertical_slab", s -> new VerticalSlabBlock(s.method_22488())));
    }

    // Plural variant names lose their s before a piece's suffix, as the game's do.
    private static String piece(String name) {
        // Any name ending in s loses that letter, whether or not it is a plural. For example,
        // dolomite_tiles becomes dolomite_tile.
        return name.endsWith("s") ? name.substring(0, name.length() - 1) : name;
    }

    private class_2248 add(String path, Function<class_4970.class_2251, class_2248> factory) {
        // Every piece of every set goes to the stone tab.
        return ModBlocks.getVanillaOrRegister(path, factory, class_4970.class_2251.method_9630(this.material), ModBlocks.STONE_BLOCKS_CONTENTS);
    }
}
