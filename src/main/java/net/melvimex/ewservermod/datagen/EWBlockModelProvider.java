/*
 * Writes block state and block model data during data generation by walking the mod's static block
 * collections and passing each family to a helper. The family helpers check isOurs and skip
 * members from other namespaces, and they ignore null sets and pieces. Textures come from
 * textureMapFor, which sends four tuff-named blocks to the plain tuff texture and adds a _side
 * suffix for the two vanilla basalt pillars. A base of our own with a real texture goes through
 * the generator's family builder; in every other case each slab, stair, wall, button, plate and
 * trapdoor is modelled one by one against the base's texture.
 */
package net.melvimex.ewservermod.datagen;

import java.util.Set;

import net.melvimex.ewservermod.EWserverMod;
import net.melvimex.ewservermod.blocks.GenericBlockSets;
import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscTerrainBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.GenericBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.SimpleBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.melvimex.ewservermod.ores.OreRockSets;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2465;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_5794;
import net.minecraft.class_7923;

public class EWBlockModelProvider extends FabricModelProvider {
    public EWBlockModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * The collections are read as they stand when datagen runs, so they must already be filled by
     * then.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        //set blocks
        for (StoneBlockSetBuilder set : StoneBlockSets.stoneSetsList) {
            // Every family of a stone set may be null, and each helper returns early in that case,
            // so sets that lack a variant need no special handling here.
            baseStoneFamily(blockStateModelGenerator, set.baseBlocks);
            regularFamily(blockStateModelGenerator, set.cobblestoneBlocks);
            regularFamily(blockStateModelGenerator, set.mossyCobblestoneBlocks);
            regularFamily(blockStateModelGenerator, set.brickBlocks);
            regularFamily(blockStateModelGenerator, set.mossyBrickBlocks);
            regularFamily(blockStateModelGenerator, set.crackedBrickBlocks);
            regularFamily(blockStateModelGenerator, set.tileBlocks);
            regularFamily(blockStateModelGenerator, set.mossyTileBlocks);
            regularFamily(blockStateModelGenerator, set.crackedTileBlocks);
            regularFamily(blockStateModelGenerator, set.smoothBlocks);
            regularFamily(blockStateModelGenerator, set.mossySmoothBlocks);
            regularFamily(blockStateModelGenerator, set.crackedSmoothBlocks);
            regularFamily(blockStateModelGenerator, set.polishedBlocks);
            regularFamily(blockStateModelGenerator, set.mossyPolishedBlocks);
            regularFamily(blockStateModelGenerator, set.crackedPolishedBlocks);
            regularFamily(blockStateModelGenerator, set.brickworkBlocks);
            regularFamily(blockStateModelGenerator, set.oldBlocks);
            // pillarFamily models only a set's base and its wall, so the pillar and chiseled
            // variants get no slab or stairs models from this loop.
            pillarFamily(blockStateModelGenerator, set.pillarBlocks);
            pillarFamily(blockStateModelGenerator, set.mossyPillarBlocks);
            pillarFamily(blockStateModelGenerator, set.crackedPillarBlocks);
            pillarFamily(blockStateModelGenerator, set.chiseledBlocks);
            pillarFamily(blockStateModelGenerator, set.chiseledBricksBlocks);
            pillarFamily(blockStateModelGenerator, set.chiseledPolishedBlocks);
            pillarFamily(blockStateModelGenerator, set.chiseledTilesBlocks);
            pillarFamily(blockStateModelGenerator, set.chiseledSmoothBlocks);
            carvedWindow(blockStateModelGenerator, set.carvedWindows);
        }

        //generic block sets
        for (GenericBlockSetBuilder set : GenericBlockSets.genericSetsList) {
            regularFamily(blockStateModelGenerator, set.blockSet);
        }

        //simple block sets
        for (SimpleBlockSetBuilder set : GenericBlockSets.simpleSetsList) {
            simpleFamily(blockStateModelGenerator, set.blockSet);
        }

        //ores (absent ores are null)
        for (OreRockSets.OreRockSet set : OreRockSets.sets) {
            // Each ore slot is optional; oreBlock writes a plain cube for any non-null ore without
            // looking at its namespace.
            oreBlock(blockStateModelGenerator, set.coalOre());
            oreBlock(blockStateModelGenerator, set.goldOre());
            oreBlock(blockStateModelGenerator, set.ironOre());
            oreBlock(blockStateModelGenerator, set.tinOre());
            oreBlock(blockStateModelGenerator, set.leadOre());
            oreBlock(blockStateModelGenerator, set.silverOre());
            oreBlock(blockStateModelGenerator, set.mithrilOre());
        }

        //miscellaneous

        for (BlockRecordTypes.RegularSet set : MiscDecorBlocks.regularSets) {
            regularFamily(blockStateModelGenerator, set);
        }

        for (BlockRecordTypes.SimpleBlocks set : MiscDecorBlocks.simpleBlockSets) {
            simpleFamily(blockStateModelGenerator, set);
        }

        // simpleCubes go straight to the generator's cube call, with no namespace or null check.
        for (class_2248 block : MiscDecorBlocks.simpleCubes) {
            blockStateModelGenerator.method_25641(block);
        }

        // Each entry is a pair: index 0 supplies the texture through textureMapFor, index 1 is the
        // wall that receives the model; an array with fewer than two elements would throw.
        for (class_2248[] pair : MiscDecorBlocks.oxidizableWalls) {
            blockStateModelGenerator.new class_4912(textureMapFor(pair[0])).method_25720(pair[1]);
        }

        for (class_2248 door : MiscDecorBlocks.doors) {
            blockStateModelGenerator.method_25658(door);
        }

        for (class_2248 trapdoor : MiscDecorBlocks.trapdoors) {
            blockStateModelGenerator.method_25671(trapdoor);
        }

        //terrain
        for (BlockRecordTypes.SimpleBlocks set : MiscTerrainBlocks.simpleBlockSets) {
            simpleFamily(blockStateModelGenerator, set);
        }

        for (class_2248 block : MiscTerrainBlocks.simpleCubes) {
            blockStateModelGenerator.method_25641(block);
        }
    }

    /**
     * Null means the set has no ore of that kind, so the slot is skipped instead of being passed
     * on.
     */
    private void oreBlock(class_4910 gen, class_2248 ore) {
        if (ore != null) gen.method_25641(ore);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
    }

    // True for blocks we registered ourselves (namespace "ewservermod").
    private static boolean isOurs(class_2248 block) {
        // Checks the registry id's namespace against EWserverMod.MOD_ID; any minecraft: id gives
        // false.
        return class_7923.field_41175.method_10221(block).method_12836().equals(EWserverMod.MOD_ID);
    }

    // Our blocks that have no texture of their own; they borrow the tuff texture.
    private static final Set<String> NO_SOURCE_TEXTURE = Set.of(
        "tuff_bricks", "polished_tuff", "chiseled_tuff", "chiseled_tuff_bricks");

    // True for one of the no-source-texture blocks.
    private static boolean hasNoSourceTexture(class_2248 block) {
        // Both parts must match: a block with path tuff_bricks in the minecraft namespace still
        // returns false.
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id.method_12836().equals(EWserverMod.MOD_ID) && NO_SOURCE_TEXTURE.contains(id.method_12832());
    }

    // The block whose texture a no-source block borrows (plain tuff).
    private static class_2248 textureSourceOf(class_2248 base) {
        // Our polished_tuff, for example, resolves to class_2246.field_27165, and every other
        // block is returned unchanged.
        return hasNoSourceTexture(base) ? class_2246.field_27165 : base;
    }

    // Vanilla pillars whose texture carries a "_side" suffix.
    private static final Set<String> VANILLA_SIDE_SUFFIXED_PILLARS = Set.of("basalt", "polished_basalt");

    // TextureMap for a block, pointing at "<base texture>_side" for the vanilla
    // side-suffixed blocks and at the plain texture for everything else.
    private static class_4944 textureMapFor(class_2248 base) {
        // The id is read after textureSourceOf, so the tuff redirect comes first; minecraft:basalt
        // gives the texture path block/basalt_side, while our chiseled_tuff gives the borrowed
        // block's block/<path> with no suffix.
        class_2960 id = class_7923.field_41175.method_10221(textureSourceOf(base));
        boolean needsSideSuffix = id.method_12836().equals("minecraft")
            && VANILLA_SIDE_SUFFIXED_PILLARS.contains(id.method_12832());
        String suffix = needsSideSuffix ? "_side" : "";
        return class_4944.method_25875(
            id.method_45136("block/" + id.method_12832() + suffix));
    }

    //block state models

    private void regularFamily(class_4910 blockStateModelGenerator, BlockRecordTypes.RegularSet set) {
        // A null set stands for a family the builder left empty.
        if (set == null) return;
        // Bases that are class_2465 instances skip the family builder: slab, stairs and wall are
        // built one by one, and a base from another namespace gets no base model at all.
        if (set.base() instanceof class_2465) {
            //pillar bases: our own get a log-style model, texture-less ones a manual one
            if (isOurs(set.base()) && !hasNoSourceTexture(set.base())) {
                blockStateModelGenerator.method_25676(set.base()).method_25730(set.base());
            } else if (hasNoSourceTexture(set.base())) {
                manualPillarBase(blockStateModelGenerator, set.base());
            }
            newSlab(blockStateModelGenerator, set.base(), set.slab());
            newStairs(blockStateModelGenerator, set.base(), set.stairs());
            // A wall from another namespace is left alone; an ours wall gets its model from the
            // base's texture map, so a tuff-named base yields a tuff-textured wall.
            if (isOurs(set.wall())) {
                blockStateModelGenerator.new class_4912(textureMapFor(set.base())).method_25720(set.wall());
            }
        } else if (isOurs(set.base()) && !hasNoSourceTexture(set.base())) {
            // One family-builder call covers slab, stairs and wall together, with no separate
            // isOurs check on those members.
            blockStateModelGenerator.method_25650(set.base())
                .method_33522(new class_5794.class_5795(set.base()).method_33492(set.slab())
                .method_33493(set.stairs()).method_33497(set.wall()).method_33481());
        } else {
            //our slabs and stairs on other bases need explicit models
            if (hasNoSourceTexture(set.base())) manualCubeBase(blockStateModelGenerator, set.base());
            // Reached for bases from other namespaces and for the tuff-named ones, and only the
            // latter got a base model from manualCubeBase above; the slab and stairs are each
            // skipped unless they are ours.
            newSlab(blockStateModelGenerator, set.base(), set.slab());
            newStairs(blockStateModelGenerator, set.base(), set.stairs());
            if (isOurs(set.wall())) {
                blockStateModelGenerator.new class_4912(textureMapFor(set.base())).method_25720(set.wall());
            }
        }
    }

    private void simpleFamily(class_4910 blockStateModelGenerator, BlockRecordTypes.SimpleBlocks set) {
        if (set == null) return;
        // Same split as regularFamily but without a wall or a pillar branch; a tuff-named base
        // takes the else path and gets no base model here.
        if (isOurs(set.base()) && !hasNoSourceTexture(set.base())) {
            blockStateModelGenerator.method_25650(set.base())
                .method_33522(new class_5794.class_5795(set.base()).method_33492(set.slab())
                .method_33493(set.stairs()).method_33481());
        } else {
            newSlab(blockStateModelGenerator, set.base(), set.slab());
            newStairs(blockStateModelGenerator, set.base(), set.stairs());
        }
    }

    private void baseStoneFamily(class_4910 gen, BlockRecordTypes.BaseStoneSet set) {
        if (set == null) return;
        // The ours test alone picks the route, so one family-builder call covers slab, stairs,
        // wall, pressure plate and button.
        if (isOurs(set.base())) {
            gen.method_25650(set.base())
                .method_33522(new class_5794.class_5795(set.base()).method_33492(set.slab())
                .method_33493(set.stairs()).method_33497(set.wall()).method_33494(set.pressurePlate())
                .method_33482(set.button()).method_33481());
        } else {
            newSlab(gen, set.base(), set.slab());
            newStairs(gen, set.base(), set.stairs());
            if (isOurs(set.wall())) {
                gen.new class_4912(textureMapFor(set.base())).method_25720(set.wall());
            }
            newPressurePlate(gen, set.base(), set.pressurePlate());
            newButton(gen, set.base(), set.button());
        }
        // Runs on both routes because the family-builder call above does not include the trapdoor;
        // newTrapdoor skips it when it is null or not ours.
        newTrapdoor(gen, set.base(), set.trapdoor());
    }

    //one-off models

    private void newSlab(class_4910 gen, class_2248 base, class_2248 slab) {
        // The one-off helpers share one pattern: skip unless the piece exists and is ours, build
        // each model variant from the base's texture map, pass the combined block state to
        // gen.field_22830, then give the item one variant through method_25623.
        if (slab == null || !isOurs(slab)) return;
        class_4944 textures = textureMapFor(base);
        class_2960 bottom = class_4943.field_22909.method_25846(slab, textures, gen.field_22831);
        class_2960 top = class_4943.field_22910.method_25846(slab, textures, gen.field_22831);
        // The double-slab state reuses the base block's model id rather than writing a full model
        // for the slab.
        class_2960 full = class_4941.method_25842(base);
        gen.field_22830.accept(class_4910.method_25668(slab, bottom, top, full));
        // The slab item points at the bottom-half model.
        gen.method_25623(slab, bottom);
    }

    private void newStairs(class_4910 gen, class_2248 base, class_2248 stairs) {
        if (stairs == null || !isOurs(stairs)) return;
        class_4944 textures = textureMapFor(base);
        class_2960 stairsInner = class_4943.field_22913.method_25846(stairs, textures, gen.field_22831);
        class_2960 stairsStraight = class_4943.field_22912.method_25846(stairs, textures, gen.field_22831);
        class_2960 stairsOuter = class_4943.field_22914.method_25846(stairs, textures, gen.field_22831);
        gen.field_22830.accept(class_4910.method_25646(stairs, stairsInner, stairsStraight, stairsOuter));
        // Inner and outer models serve only the block state; the item uses the straight one.
        gen.method_25623(stairs, stairsStraight);
    }

    private void newButton(class_4910 gen, class_2248 base, class_2248 button) {
        if (button == null || !isOurs(button)) return;
        class_4944 textures = textureMapFor(base);
        class_2960 unpressed = class_4943.field_22981.method_25846(button, textures, gen.field_22831);
        class_2960 pressed = class_4943.field_22982.method_25846(button, textures, gen.field_22831);
        gen.field_22830.accept(class_4910.method_25654(button, unpressed, pressed));
        // Buttons get a third model used only for the item and never placed in the block state.
        class_2960 inventory = class_4943.field_22983.method_25846(button, textures, gen.field_22831);
        gen.method_25623(button, inventory);
    }

    private void newPressurePlate(class_4910 gen, class_2248 base, class_2248 plate) {
        if (plate == null || !isOurs(plate)) return;
        class_4944 textures = textureMapFor(base);
        class_2960 up = class_4943.field_22906.method_25846(plate, textures, gen.field_22831);
        class_2960 down = class_4943.field_22907.method_25846(plate, textures, gen.field_22831);
        gen.field_22830.accept(class_4910.method_25673(plate, up, down));
        // The plate item points at the up model.
        gen.method_25623(plate, up);
    }

    private void newTrapdoor(class_4910 gen, class_2248 base, class_2248 trapdoor) {
        if (trapdoor == null || !isOurs(trapdoor)) return;
        class_4944 textures = textureMapFor(base);
        class_2960 bottom = class_4943.field_22916.method_25846(trapdoor, textures, gen.field_22831);
        class_2960 top = class_4943.field_22915.method_25846(trapdoor, textures, gen.field_22831);
        class_2960 open = class_4943.field_22917.method_25846(trapdoor, textures, gen.field_22831);
        // top is passed before bottom here, the reverse of the order in which they were created;
        // the item uses the bottom model.
        gen.field_22830.accept(class_4910.method_25662(trapdoor, top, bottom, open));
        gen.method_25623(trapdoor, bottom);
    }

    //detached families (composed like regularFamily but freestanding)

    private void pillarFamily(class_4910 gen, BlockRecordTypes.PillarSet set) {
        if (set == null) return;
        // Bases from other namespaces get no base model; our textured ones go through method_25676
        // with the base as its own texture source, and the tuff-named ones get the manual pillar
        // model.
        if (isOurs(set.base()) && !hasNoSourceTexture(set.base())) {
            gen.method_25676(set.base()).method_25730(set.base());
        } else if (hasNoSourceTexture(set.base())) {
            manualPillarBase(gen, set.base());
        }
        if (isOurs(set.wall())) {
            gen.new class_4912(textureMapFor(set.base())).method_25720(set.wall());
        }
    }

    //manual base models

    private void manualCubeBase(class_4910 gen, class_2248 base) {
        // Writes a single model from class_4943.field_22972 with the redirected texture map, then
        // uses that one id for both the block state from class_4910.method_25644 and the item.
        class_2960 id = class_4943.field_22972.method_25846(base, textureMapFor(base), gen.field_22831);
        gen.field_22830.accept(class_4910.method_25644(base, id));
        gen.method_25623(base, id);
    }

    private void manualPillarBase(class_4910 gen, class_2248 base) {
        // Uses the same model template as manualCubeBase; only the block-state call,
        // class_4910.method_25653, differs between pillar and cube bases.
        class_2960 id = class_4943.field_22972.method_25846(base, textureMapFor(base), gen.field_22831);
        gen.field_22830.accept(class_4910.method_25653(base, id));
        gen.method_25623(base, id);
    }

    //special models

    private void carvedWindow(class_4910 gen, BlockRecordTypes.CarvedWindow set) {
        // Only the window block gets a model here; the vertical slab held in the same record is
        // not passed to the generator.
        if (set == null || !isOurs(set.block())) return;
        gen.method_25650(set.block());
    }
}
