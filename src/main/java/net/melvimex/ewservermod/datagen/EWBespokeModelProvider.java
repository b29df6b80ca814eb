/*
 * Writes blockstate, block model and item model JSON for the mod's custom blocks by building Gson
 * objects in code and saving each through the static save call of class_2405. method_10319 walks
 * the block lists of the stone, generic, decor, terrain and food registries and hands each block
 * to one generator per kind, such as vertical slab, rocks, layer block, pane, grass, path,
 * farmland or dripstone. Each generator returns a future for its blockstate and item model. It
 * queues the saves of its child block models on the shared pendingWrites list, so that list must
 * be merged into the returned futures only after every generator has run. Saved files always go
 * under the mod namespace, keyed by the block's registry path.
 */
package net.melvimex.ewservermod.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.melvimex.ewservermod.EWserverMod;
import net.melvimex.ewservermod.blocks.GenericBlockSets;
import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscFoodBlocks;
import net.melvimex.ewservermod.blocks.MiscTerrainBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.GenericBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.SimpleBlockSetBuilder;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

/**
 * Generates hand-written block models, blockstates and item models for the
 * custom blocks:
 * <ul>
 *   <li>Vertical slabs — straight/inner/outer child models selected and rotated
 *       by facing and shape.</li>
 *   <li>Rocks — one child model per stage template, rotated by facing.</li>
 *   <li>Stone furniture — one template-based model per block.</li>
 *   <li>Layer blocks — snow_height models over the {@code layers} property.</li>
 *   <li>Glass panes — template-based child models in a multipart blockstate.</li>
 *   <li>Gem clusters — cross models rotated by facing.</li>
 *   <li>Grass, path and farmland variants, pointed dripstone reskins.</li>
 *   <li>Candle cake and door item model fixes.</li>
 * </ul>
 */
public class EWBespokeModelProvider implements class_2405 {
    /**
     * Stage templates in stage order. The array index is the value written for the rocks
     * blockstate's stage property, the length sets how many stages get a model, and entry 0 also
     * becomes the item model.
     */
    private static final String[] ROCKS_TEMPLATES = {
            "rocks_stage_0_template", "rocks_stage_1_template",
            "rocks_stage_2_template", "rocks_stage_3_template"
    };

    /**
     * Gives the three path resolvers built at the start of method_10319.
     */
    private final FabricDataOutput output;

    public EWBespokeModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    /**
     * Builds all outputs and returns one future over all their saves. Every generator runs
     * synchronously here and only queues its saves, so the models, blockstate and item JSON are
     * complete before this method returns.
     */
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // Block models are saved into the models/block folder. An id such as EWserverMod.id("x")
        // therefore lands in models/block/x.json, while the JSON refers to that same model as
        // "block/x". Every generator keeps these two forms apart.
        class_7784.class_7489 models = output.method_45973(class_7784.class_7490.field_39368, "models/block");
        // Item models go under models/item, again keyed only by the block's path.
        class_7784.class_7489 items = output.method_45973(class_7784.class_7490.field_39368, "models/item");
        // Blockstate files go under blockstates, keyed by the same path as the item model.
        class_7784.class_7489 blockstates = output.method_45973(class_7784.class_7490.field_39368, "blockstates");

        // May briefly hold nulls from the verticalSlabOf overloads. They are stripped before the
        // final combine.
        List<CompletableFuture<?>> futures = new ArrayList<>();

        // Each stone set may yield rocks, three furniture pieces and up to one vertical slab per
        // variant family.
        for (StoneBlockSetBuilder set : StoneBlockSets.stoneSetsList) {
            BlockRecordTypes.BaseStoneSet base = set.baseBlocks;
            // Without base blocks, the rocks, stool, table, chair and base vertical slab are
            // skipped. The variant families below are still processed.
            if (base != null) {
                // Rocks, stools, tables and chairs all take their texture from the set's base
                // stone, through textureIdOf.
                futures.add(rocks(writer, models, items, blockstates, base.rocks(), base.base()));
                futures.add(singleModelShape(writer, models, items, blockstates, base.stool(), base.base(), "stone_stool_template", true));
                // The table passes false for facing, so its blockstate gets one unconditional
                // variant and no rotations.
                futures.add(singleModelShape(writer, models, items, blockstates, base.table(), base.base(), "stone_table_template", false));
                futures.add(singleModelShape(writer, models, items, blockstates, base.chair(), base.base(), "stone_chair_template", true));
                futures.add(verticalSlab(writer, models, items, blockstates, base.verticalSlab(), base.base()));
            }
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.cobblestoneBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossyCobblestoneBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.brickBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossyBrickBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.crackedBrickBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.tileBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossyTileBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.crackedTileBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.smoothBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossySmoothBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.crackedSmoothBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.polishedBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossyPolishedBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.crackedPolishedBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.brickworkBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.oldBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.pillarBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.mossyPillarBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.crackedPillarBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.chiseledBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.chiseledBricksBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.chiseledPolishedBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.chiseledTilesBlocks));
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.chiseledSmoothBlocks));
            // The carved window slab uses the window block as the source of both its double model
            // and its texture.
            if (set.carvedWindows != null) {
                futures.add(verticalSlab(writer, models, items, blockstates,
                        set.carvedWindows.verticalSlab(), set.carvedWindows.block()));
            }
        }

        // Generic and simple sets each carry one blockSet record, handled by the matching
        // verticalSlabOf overload.
        for (GenericBlockSetBuilder set : GenericBlockSets.genericSetsList) {
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.blockSet));
        }
        for (SimpleBlockSetBuilder set : GenericBlockSets.simpleSetsList) {
            futures.add(verticalSlabOf(writer, models, items, blockstates, set.blockSet));
        }
        for (BlockRecordTypes.RegularSet s : MiscDecorBlocks.regularSets) {
            futures.add(verticalSlabOf(writer, models, items, blockstates, s));
        }
        for (BlockRecordTypes.SimpleBlocks s : MiscDecorBlocks.simpleBlockSets) {
            futures.add(verticalSlabOf(writer, models, items, blockstates, s));
        }
        // Each pair holds the source block at index 0 and the slab at index 1, which is the
        // reverse of verticalSlab's parameter order, so the indices are swapped here.
        for (class_2248[] pair : MiscDecorBlocks.oxidizableVerticalSlabs) {
            futures.add(verticalSlab(writer, models, items, blockstates, pair[1], pair[0]));
        }
        for (class_2248 cluster : MiscDecorBlocks.gemClusters) {
            futures.add(gemCluster(writer, models, items, blockstates, cluster));
        }
        // Each pair holds the layer block at index 0 and the full block whose texture and model it
        // borrows at index 1.
        for (class_2248[] pair : MiscDecorBlocks.layerBlocks) {
            futures.add(layerBlock(writer, models, items, blockstates, pair[0], pair[1]));
        }
        for (class_2248 pane : MiscDecorBlocks.panes) {
            futures.add(pane(writer, models, items, blockstates, pane));
        }
        // The spikes block is optional and gets outputs only when the field is set.
        if (MiscDecorBlocks.BURZUM_SPIKES != null) {
            futures.add(spikes(writer, models, items, blockstates, MiscDecorBlocks.BURZUM_SPIKES));
        }

        for (BlockRecordTypes.SimpleBlocks s : MiscTerrainBlocks.simpleBlockSets) {
            futures.add(verticalSlabOf(writer, models, items, blockstates, s));
        }
        for (class_2248[] pair : MiscTerrainBlocks.layerBlocks) {
            futures.add(layerBlock(writer, models, items, blockstates, pair[0], pair[1]));
        }
        // For grass, path and farmland pairs, index 0 is the custom block and index 1 is the dirt
        // block whose texture is used for the bottom and the particle.
        for (class_2248[] pair : MiscTerrainBlocks.grassBlocks) {
            futures.add(customGrassBlock(writer, models, items, blockstates, pair[0], pair[1]));
        }
        for (class_2248[] pair : MiscTerrainBlocks.pathBlocks) {
            futures.add(customPathBlock(writer, models, items, blockstates, pair[0], pair[1]));
        }
        for (class_2248[] pair : MiscTerrainBlocks.farmlandBlocks) {
            futures.add(customFarmlandBlock(writer, models, items, blockstates, pair[0], pair[1]));
        }
        for (class_2248 dripstone : MiscTerrainBlocks.pointedDripstones) {
            futures.add(pointedDripstoneReskin(writer, models, items, blockstates, dripstone));
        }

        // Only the keys of the candle cake map are used. Each gets just an item model.
        for (class_2248 cake : MiscFoodBlocks.candleLayeredCakes.keySet()) {
            futures.add(candleCakeItemFix(writer, items, cake));
        }
        // Doors get only an item model, not a blockstate or block model.
        for (class_2248 door : MiscDecorBlocks.doors) {
            futures.add(doorItemFix(writer, items, door));
        }

        // CompletableFuture.allOf throws NullPointerException on a null element, so the nulls from
        // the verticalSlabOf overloads must go first.
        futures.removeIf(Objects::isNull);
        // Model saves queued by the helpers on pendingWrites are awaited together
        // with the returned ones.
        futures.addAll(pendingWrites);
        // The combined future fails if any single save fails, and completes only once every
        // blockstate, item model and queued block model save has finished.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    // <editor-fold desc="Orchestration">
    private CompletableFuture<?> verticalSlabOf(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                BlockRecordTypes.RegularSet set) {
        // A null record yields null here, whereas verticalSlab given a null slab yields an already
        // completed future. Both cases end up writing nothing.
        return set == null ? null : verticalSlab(writer, models, items, blockstates, set.verticalSlab(), set.base());
    }

    private CompletableFuture<?> verticalSlabOf(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                BlockRecordTypes.PillarSet set) {
        return set == null ? null : verticalSlab(writer, models, items, blockstates, set.verticalSlab(), set.base());
    }

    private CompletableFuture<?> verticalSlabOf(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                BlockRecordTypes.SimpleBlocks set) {
        return set == null ? null : verticalSlab(writer, models, items, blockstates, set.verticalSlab(), set.base());
    }

    // </editor-fold>

    // <editor-fold desc="Vertical slabs">
    /**
     * Three child models (straight, inner, outer) plus a blockstate that picks
     * and rotates them per facing and shape. Double states use the source
     * block's own model. The item model is the straight shape.
     */
    private CompletableFuture<?> verticalSlab(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                              class_2248 verticalSlab, class_2248 doubleModelSource) {
        // Sets without a vertical slab produce no files but still return a usable, completed
        // future.
        if (verticalSlab == null) {
            return CompletableFuture.completedFuture(null);
        }
        String path = path(verticalSlab);

        // The double states show the source block's own model at namespace:block/path. For
        // example, minecraft:stone_bricks gives minecraft:block/stone_bricks, so vanilla blocks
        // keep their vanilla model.
        class_2960 doubleModelSourceId = class_7923.field_41175.method_10221(doubleModelSource);
        class_2960 doubleId = doubleModelSourceId.method_45136("block/" + doubleModelSourceId.method_12832());
        // Shared by all three child models. Pillars and the tuff cases are remapped in
        // textureIdOf.
        class_2960 textureId = textureIdOf(doubleModelSource);
        // The three child models are written under models/block as path_straight, path_inner and
        // path_outer, parented to the mod's vertical slab templates.
        class_2960 straightId = childModel(writer, models, path + "_straight", "block/vertical_slab", textureId);
        class_2960 innerId = childModel(writer, models, path + "_inner", "block/vertical_slab_inner", textureId);
        class_2960 outerId = childModel(writer, models, path + "_outer", "block/vertical_slab_outer", textureId);

        JsonObject variants = new JsonObject();
        // shapes, shapeModels and shapeYRot are parallel arrays indexed by s. Left and right
        // variants share one model, and a right variant is turned a further 90 degrees.
        String[] shapes = {"straight", "inner_left", "inner_right", "outer_left", "outer_right"};
        class_2960[] shapeModels = {straightId, innerId, innerId, outerId, outerId};
        int[] shapeYRot = {0, 0, 90, 0, 90};
        // The facings run clockwise so that each one adds 90 degrees of y rotation to the one
        // before.
        String[] facings = {"north", "east", "south", "west"};
        int[] facingYRot = {0, 90, 180, 270};

        for (int f = 0; f < facings.length; f++) {
            for (int s = 0; s < shapes.length; s++) {
                JsonObject slabVariant = new JsonObject();
                slabVariant.addProperty("model", shapeModels[s].toString());
                // The facing and shape rotations add up, modulo 360. For example, west (270) with
                // inner_right (90) gives 360 % 360 = 0, so no y is written, while east (90) with
                // outer_right (90) gives y 180.
                int y = (facingYRot[f] + shapeYRot[s]) % 360;
                // A y of 0 is left out, since an absent rotation already means no rotation.
                if (y != 0) {
                    slabVariant.addProperty("y", y);
                }
                // The full key list is 4 facings × 5 shapes × 2 double values, which is 40
                // variants. Every combination must be present for the blockstate to cover each
                // state.
                variants.add("facing=" + facings[f] + ",shape=" + shapes[s] + ",double=false", slabVariant);

                // Double states use the source block's own model.
                JsonObject doubleVariant = new JsonObject();
                doubleVariant.addProperty("model", doubleId.toString());
                // The double variant ignores facing and shape, so all 20 double=true keys point to
                // the same unrotated model.
                variants.add("facing=" + facings[f] + ",shape=" + shapes[s] + ",double=true", doubleVariant);
            }
        }
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        // The item shows the unrotated straight slab.
        itemModel.addProperty("parent", straightId.toString());

        // Only the blockstate and item saves are returned. The three child model saves were queued
        // on pendingWrites by childModel.
        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Rocks">
    /**
     * One child model per stage template, rotated per facing. The item model
     * is the first stage.
     */
    private CompletableFuture<?> rocks(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                       class_2248 rocks, class_2248 stone) {
        // As with vertical slabs, a missing rocks block yields a completed future and no files.
        if (rocks == null) {
            return CompletableFuture.completedFuture(null);
        }
        String path = path(rocks);

        class_2960 textureId = textureIdOf(stone);

        JsonObject variants = new JsonObject();
        class_2960 firstModelId = null;
        String[] facings = {"north", "east", "south", "west"};
        int[] facingYRot = {0, 90, 180, 270};
        // Writes one child model per template, named path_stage0, path_stage1 and so on, whose
        // numbers match the stage values in the variant keys.
        for (int stage = 0; stage < ROCKS_TEMPLATES.length; stage++) {
            class_2960 modelId = childModel(writer, models, path + "_stage" + stage, "block/" + ROCKS_TEMPLATES[stage], textureId);
            // Keeps the stage-0 model for the item. If ROCKS_TEMPLATES were empty, it would stay
            // null.
            if (firstModelId == null) {
                firstModelId = modelId;
            }
            for (int f = 0; f < facings.length; f++) {
                JsonObject variant = new JsonObject();
                variant.addProperty("model", modelId.toString());
                if (facingYRot[f] != 0) {
                    variant.addProperty("y", facingYRot[f]);
                }
                // The result is 4 stages × 4 facings, which is 16 variants. For example, stage=2
                // with facing=south uses path_stage2 with y 180.
                variants.add("facing=" + facings[f] + ",stage=" + stage, variant);
            }
        }

        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", firstModelId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Single-model shapes">
    /** Stone Stool/Table/Chair: one template per block, facing-rotated
     *  (except the facingless table) — all specifics live in the templates. */
    private CompletableFuture<?> singleModelShape(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                  class_2248 block, class_2248 stone, String template, boolean facing) {
        // Furniture with no block in this set writes nothing.
        if (block == null) {
            return CompletableFuture.completedFuture(null);
        }
        String path = path(block);
        class_2960 textureId = textureIdOf(stone);
        // The model is named after the block itself, so the furniture's blockstate, item model and
        // block model all share one path.
        class_2960 modelId = childModel(writer, models, path, "block/" + template, textureId);

        JsonObject blockState = new JsonObject();
        JsonObject variants = new JsonObject();
        // A facing block gets four variants of one model, rotated 0, 90, 180 and 270 degrees for
        // north, east, south and west.
        if (facing) {
            String[] facings = {"north", "east", "south", "west"};
            int[] facingYRot = {0, 90, 180, 270};
            for (int f = 0; f < facings.length; f++) {
                JsonObject variant = new JsonObject();
                variant.addProperty("model", modelId.toString());
                if (facingYRot[f] != 0) {
                    variant.addProperty("y", facingYRot[f]);
                }
                variants.add("facing=" + facings[f], variant);
            }
        } else {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", modelId.toString());
            // An empty variant key matches a block whose states have no properties listed, so the
            // one model covers every state.
            variants.add("", variant);
        }
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        // The item shows the same model as the placed block, unrotated.
        itemModel.addProperty("parent", modelId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Gem clusters">
    /**
     * A cross model with the gem's texture, rotated per {@code facing} like
     * vanilla amethyst clusters. The item is a flat generated model.
     */
    private CompletableFuture<?> gemCluster(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                            class_2248 cluster) {
        String path = path(cluster);
        // The texture and the model share the path block/path in the mod namespace, one in the
        // textures tree and one in the models tree.
        class_2960 textureId = EWserverMod.id("block/" + path);

        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:block/cross");
        JsonObject textures = new JsonObject();
        textures.addProperty("cross", textureId.toString());
        model.add("textures", textures);
        // Refers to the file saved on the next line. That file is keyed by the bare path because
        // the models resolver already adds block/.
        class_2960 modelId = EWserverMod.id("block/" + path);
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(path))));

        JsonObject variants = new JsonObject();
        // The cross model points up by default. down flips it with x 180, and each horizontal
        // facing first tips it with x 90, then turns it with y 0, 180, 90 or 270 for north, south,
        // east or west.
        variants.add("facing=down", facingVariant(modelId, 180, null));
        variants.add("facing=up", facingVariant(modelId, null, null));
        variants.add("facing=north", facingVariant(modelId, 90, null));
        variants.add("facing=south", facingVariant(modelId, 90, 180));
        variants.add("facing=east", facingVariant(modelId, 90, 90));
        variants.add("facing=west", facingVariant(modelId, 90, 270));
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        // Flat generated item model.
        JsonObject itemModel = new JsonObject();
        // The item is a flat sprite that reuses the block texture as layer0.
        itemModel.addProperty("parent", "minecraft:item/generated");
        JsonObject itemTextures = new JsonObject();
        itemTextures.addProperty("layer0", textureId.toString());
        itemModel.add("textures", itemTextures);

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }

    /**
     * A null x or y leaves that axis out of the variant, so up gets a plain, unrotated entry.
     */
    private static JsonObject facingVariant(class_2960 modelId, Integer x, Integer y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", modelId.toString());
        if (x != null) {
            variant.addProperty("x", x);
        }
        if (y != null) {
            variant.addProperty("y", y);
        }
        return variant;
    }
    // </editor-fold>

    // <editor-fold desc="Layer blocks">
    /**
     * Seven models on vanilla's snow_height parents textured with the full
     * block's texture, plus the full block's own model for eight layers, one
     * variant per {@code layers} value.
     */
    private CompletableFuture<?> layerBlock(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                            class_2248 layerBlock, class_2248 full) {
        // Each layer block produces seven height models, one blockstate and one item model.
        String path = path(layerBlock);
        // All height models take the full block's texture through the snow_height parents' texture
        // slot.
        class_2960 textureId = textureIdOf(full);

        // Layer counts 1 to 7 map to snow_height parents 2 to 14, two pixels per layer. The array
        // has eight slots, so the eighth can hold the full block's model.
        int[] heights = {2, 4, 6, 8, 10, 12, 14};
        class_2960[] stageModels = new class_2960[8];
        for (int i = 0; i < heights.length; i++) {
            JsonObject model = new JsonObject();
            model.addProperty("parent", "minecraft:block/snow_height" + heights[i]);
            JsonObject textures = new JsonObject();
            textures.addProperty("texture", textureId.toString());
            model.add("textures", textures);
            // The height models are saved as path_height2 up to path_height14.
            String childPath = path + "_height" + heights[i];
            pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(childPath))));
            stageModels[i] = EWserverMod.id("block/" + childPath);
        }
        // Eight layers use the full block's own model.
        class_2960 fullId = class_7923.field_41175.method_10221(full);
        // Fills slot 7, which the loop never reaches because heights has only seven entries. Like
        // the double slab, it uses the same namespace with block/ added.
        stageModels[7] = fullId.method_45136("block/" + fullId.method_12832());

        JsonObject variants = new JsonObject();
        // Layers run from 1 to 8 and map to slot layers minus 1. For example, layers=3 gives slot
        // 2, which is path_height6, and layers=8 gives the full block model.
        for (int layer = 1; layer <= 8; layer++) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", stageModels[layer - 1].toString());
            variants.add("layers=" + layer, variant);
        }
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        // The item shows the one-layer model, which is path_height2.
        itemModel.addProperty("parent", stageModels[0].toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Glass panes">
    /**
     * Post, side and noside child models (with "alt" variants) parented to
     * vanilla's glass pane templates with the pane and edge textures, composed
     * by a multipart blockstate. The item is a flat generated model.
     */
    private CompletableFuture<?> pane(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                      class_2248 pane) {
        String path = path(pane);
        // Pane texture and its _top edge texture, both in our block/ folder.
        class_2960 paneTex = EWserverMod.id("block/" + path);
        class_2960 edgeTex = EWserverMod.id("block/" + path + "_top");

        // Writes five child models named path_post, path_side, path_side_alt, path_noside and
        // path_noside_alt, each on the vanilla template of the same suffix.
        class_2960 postId = paneChildModel(writer, models, path + "_post", "template_glass_pane_post", paneTex, edgeTex);
        class_2960 sideId = paneChildModel(writer, models, path + "_side", "template_glass_pane_side", paneTex, edgeTex);
        class_2960 sideAltId = paneChildModel(writer, models, path + "_side_alt", "template_glass_pane_side_alt", paneTex, edgeTex);
        class_2960 nosideId = paneChildModel(writer, models, path + "_noside", "template_glass_pane_noside", paneTex, edgeTex);
        class_2960 nosideAltId = paneChildModel(writer, models, path + "_noside_alt", "template_glass_pane_noside_alt", paneTex, edgeTex);

        JsonArray multipart = new JsonArray();
        // The post has no condition, so it is always drawn. The other eight parts each depend on
        // one side's connection flag.
        multipart.add(paneApply(postId, null, null, null));
        // A connected side draws a side model: north and east use the plain one, south and west
        // the alt one, and east and west are turned 90 degrees.
        multipart.add(paneApply(sideId, null, "north", "true"));
        multipart.add(paneApply(sideId, 90, "east", "true"));
        multipart.add(paneApply(sideAltId, null, "south", "true"));
        multipart.add(paneApply(sideAltId, 90, "west", "true"));
        // An unconnected side draws a noside model instead. East and south share the alt model,
        // with south at y 90, and west is the plain one at y 270.
        multipart.add(paneApply(nosideId, null, "north", "false"));
        multipart.add(paneApply(nosideAltId, null, "east", "false"));
        multipart.add(paneApply(nosideAltId, 90, "south", "false"));
        multipart.add(paneApply(nosideId, 270, "west", "false"));

        JsonObject blockState = new JsonObject();
        blockState.add("multipart", multipart);

        JsonObject itemModel = new JsonObject();
        // The pane item is a flat sprite of the pane texture, not a 3D model.
        itemModel.addProperty("parent", "minecraft:item/generated");
        JsonObject itemTextures = new JsonObject();
        itemTextures.addProperty("layer0", paneTex.toString());
        itemModel.add("textures", itemTextures);

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }

    /**
     * Builds one multipart entry. A null condKey leaves out the when block, so the part always
     * applies, and a null y leaves out the rotation.
     */
    private JsonObject paneApply(class_2960 modelId, Integer y, String condKey, String condValue) {
        JsonObject entry = new JsonObject();
        JsonObject apply = new JsonObject();
        apply.addProperty("model", modelId.toString());
        if (y != null) {
            apply.addProperty("y", y);
        }
        entry.add("apply", apply);
        if (condKey != null) {
            JsonObject when = new JsonObject();
            // The condition value is written as a string such as "true", which is how multipart
            // when values are given.
            when.addProperty(condKey, condValue);
            entry.add("when", when);
        }
        return entry;
    }

    /**
     * Unlike childModel, the parent here is in the minecraft namespace and the model gets pane and
     * edge textures instead of all and particle.
     */
    private class_2960 paneChildModel(class_7403 writer, class_7784.class_7489 models, String childPath, String parent, class_2960 paneTex, class_2960 edgeTex) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", new class_2960("minecraft", "block/" + parent).toString());
        JsonObject textures = new JsonObject();
        textures.addProperty("pane", paneTex.toString());
        textures.addProperty("edge", edgeTex.toString());
        model.add("textures", textures);
        // The model is queued like every other child model and is awaited only through
        // pendingWrites.
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(childPath))));
        return EWserverMod.id("block/" + childPath);
    }
    // </editor-fold>

    // <editor-fold desc="Spikes">
    /**
     * One {@code cube_column} model with side and end textures, shared by both
     * {@code half} states and used as the item model.
     */
    private CompletableFuture<?> spikes(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                        class_2248 spikes) {
        // The side texture is the block's own path and the end texture adds _end. The model shares
        // the block's path.
        String path = path(spikes);
        class_2960 sideId = EWserverMod.id("block/" + path);
        class_2960 endId = EWserverMod.id("block/" + path + "_end");

        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:block/cube_column");
        JsonObject textures = new JsonObject();
        textures.addProperty("end", endId.toString());
        textures.addProperty("side", sideId.toString());
        model.add("textures", textures);
        class_2960 modelId = EWserverMod.id("block/" + path);
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(path))));

        // Both half states show the same unrotated model, so the upper and lower halves look
        // alike.
        JsonObject variants = new JsonObject();
        JsonObject lower = new JsonObject();
        lower.addProperty("model", modelId.toString());
        variants.add("half=lower", lower);
        JsonObject upper = new JsonObject();
        upper.addProperty("model", modelId.toString());
        variants.add("half=upper", upper);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", modelId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Custom grass block">
    /**
     * Full cube with the dirt target's texture on the bottom, a tinted top,
     * plain sides and a second element carrying the tinted side overlay.
     */
    private CompletableFuture<?> customGrassBlock(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                  class_2248 grassBlock, class_2248 dirtBlock) {
        // The top, side and overlay textures belong to the mod and take the block's path plus a
        // suffix. The bottom comes from the paired dirt block.
        String path = path(grassBlock);
        class_2960 bottomTex = textureIdOf(dirtBlock);
        class_2960 topTex = EWserverMod.id("block/" + path + "_top");
        class_2960 sideTex = EWserverMod.id("block/" + path + "_side");
        class_2960 overlayTex = EWserverMod.id("block/" + path + "_side_overlay");

        JsonObject model = new JsonObject();
        // An explicit elements array is written on a minecraft:block/block parent.
        model.addProperty("parent", "minecraft:block/block");
        JsonObject textures = new JsonObject();
        textures.addProperty("particle", bottomTex.toString());
        textures.addProperty("bottom", bottomTex.toString());
        textures.addProperty("top", topTex.toString());
        textures.addProperty("side", sideTex.toString());
        textures.addProperty("overlay", overlayTex.toString());
        model.add("textures", textures);
        JsonArray elements = new JsonArray();
        // The base cube culls each face against its own side. Only the top carries tintindex 0, so
        // only the top is tinted by the block's color.
        elements.add(cubeElement(
                face("", "#bottom", "down", null),
                face("", "#top", "up", 0),
                face("", "#side", "north", null),
                face("", "#side", "south", null),
                face("", "#side", "west", null),
                face("", "#side", "east", null)));
        // The second element is a full cube carrying just the four side faces with the overlay
        // texture, each tinted with index 0. It has no top or bottom face, so only the sides gain
        // a colored overlay.
        JsonObject overlayElement = new JsonObject();
        overlayElement.add("from", jsonArray(0, 0, 0));
        overlayElement.add("to", jsonArray(16, 16, 16));
        JsonObject overlayFaces = new JsonObject();
        overlayFaces.add("north", face("", "#overlay", "north", 0));
        overlayFaces.add("south", face("", "#overlay", "south", 0));
        overlayFaces.add("west", face("", "#overlay", "west", 0));
        overlayFaces.add("east", face("", "#overlay", "east", 0));
        overlayElement.add("faces", overlayFaces);
        elements.add(overlayElement);
        model.add("elements", elements);
        class_2960 modelId = EWserverMod.id("block/" + path);
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(path))));

        JsonObject variants = new JsonObject();
        // Random rotation of the same model when not snowy.
        JsonArray notSnowy = new JsonArray();
        // An array of four weighted-equal variants makes the game pick one rotation per position,
        // so the top texture does not visibly repeat.
        for (int y : new int[]{0, 90, 180, 270}) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", modelId.toString());
            if (y != 0) {
                variant.addProperty("y", y);
            }
            notSnowy.add(variant);
        }
        variants.add("snowy=false", notSnowy);
        // The snowy state gets a single unrotated variant of the same model.
        JsonObject snowyVariant = new JsonObject();
        snowyVariant.addProperty("model", modelId.toString());
        variants.add("snowy=true", snowyVariant);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        // The item shows the block model itself.
        itemModel.addProperty("parent", modelId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Custom path block">
    /**
     * Path block: one explicit 15px-high element with its own top and side
     * textures and the dirt target's texture on the bottom.
     */
    private CompletableFuture<?> customPathBlock(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                 class_2248 pathBlock, class_2248 dirtBlock) {
        String path = path(pathBlock);
        // The bottom face and the particle use the dirt texture. The top and sides have their own
        // _top and _side textures.
        class_2960 bottomTex = textureIdOf(dirtBlock);
        class_2960 topTex = EWserverMod.id("block/" + path + "_top");
        class_2960 sideTex = EWserverMod.id("block/" + path + "_side");

        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:block/block");
        JsonObject textures = new JsonObject();
        textures.addProperty("particle", bottomTex.toString());
        textures.addProperty("top", topTex.toString());
        textures.addProperty("side", sideTex.toString());
        textures.addProperty("bottom", bottomTex.toString());
        model.add("textures", textures);
        JsonObject element = new JsonObject();
        element.add("from", jsonArray(0, 0, 0));
        // The element stops at y 15, so the block sits one pixel lower than a full cube.
        element.add("to", jsonArray(16, 15, 16));
        JsonObject faces = new JsonObject();
        // The bottom still sits on the block boundary, so it keeps its cullface.
        faces.add("down", face("", "#bottom", "down", null));
        // The up face has no cullface, since the element is lower than a full block.
        faces.add("up", face("", "#top", null, null));
        // Sides sample v 1..16 to match the 15px height.
        faces.add("north", faceUv("#side", "north", 0, 1, 16, 16));
        // The same 0,1 to 16,16 UV on every side keeps the lower 15 rows of the side texture.
        faces.add("south", faceUv("#side", "south", 0, 1, 16, 16));
        faces.add("west", faceUv("#side", "west", 0, 1, 16, 16));
        faces.add("east", faceUv("#side", "east", 0, 1, 16, 16));
        element.add("faces", faces);
        JsonArray elements = new JsonArray();
        elements.add(element);
        model.add("elements", elements);
        class_2960 modelId = EWserverMod.id("block/" + path);
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(path))));

        JsonObject variant = new JsonObject();
        variant.addProperty("model", modelId.toString());
        JsonObject variants = new JsonObject();
        // The path block's blockstate has one unconditional, unrotated variant, so it has no
        // random rotation like the grass.
        variants.add("", variant);
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", modelId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }

    /**
     * Builds a full 0..16 cube element from six prepared face objects, added in the order down,
     * up, north, south, west and east.
     */
    private static JsonObject cubeElement(JsonObject down, JsonObject up, JsonObject north, JsonObject south,
                                          JsonObject west, JsonObject east) {
        JsonObject element = new JsonObject();
        element.add("from", jsonArray(0, 0, 0));
        element.add("to", jsonArray(16, 16, 16));
        JsonObject faces = new JsonObject();
        faces.add("down", down);
        faces.add("up", up);
        faces.add("north", north);
        faces.add("south", south);
        faces.add("west", west);
        faces.add("east", east);
        element.add("faces", faces);
        return element;
    }

    // A face with the full 0..16 UV; the first argument is ignored.
    private static JsonObject face(String unused, String texture, String cullface, Integer tintindex) {
        JsonObject face = new JsonObject();
        face.add("uv", jsonArray(0, 0, 16, 16));
        face.addProperty("texture", texture);
        // A null or empty cullface is left out. The path block's up face passes null for this
        // reason.
        if (cullface != null && !cullface.isEmpty()) {
            face.addProperty("cullface", cullface);
        }
        if (tintindex != null) {
            face.addProperty("tintindex", tintindex);
        }
        return face;
    }

    /** Like {@link #face} but with an explicit UV and no tint index. */
    private static JsonObject faceUv(String texture, String cullface, double u1, double v1, double u2, double v2) {
        // Used where only part of the texture should be shown, as with the path block's shortened
        // sides.
        JsonObject face = new JsonObject();
        face.add("uv", jsonArray(u1, v1, u2, v2));
        face.addProperty("texture", texture);
        if (cullface != null && !cullface.isEmpty()) {
            face.addProperty("cullface", cullface);
        }
        return face;
    }

    /**
     * Every coordinate and UV number is added as a double, so whole numbers such as 16 are stored
     * as double values in the JSON arrays.
     */
    private static JsonArray jsonArray(double... values) {
        JsonArray array = new JsonArray();
        for (double v : values) {
            array.add(v);
        }
        return array;
    }
    // </editor-fold>

    // <editor-fold desc="Custom farmland block">
    /**
     * Farmland: a dry and a moist child model on vanilla's template_farmland;
     * moisture 7 selects the moist one. The item model is the dry one.
     */
    private CompletableFuture<?> customFarmlandBlock(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                     class_2248 farmland, class_2248 dirtBlock) {
        String path = path(farmland);
        // Both child models share the dirt texture. The top textures differ: the dry top uses the
        // block's own path and the moist top adds _moist.
        class_2960 dirtTex = textureIdOf(dirtBlock);
        class_2960 dryTopTex = EWserverMod.id("block/" + path);
        class_2960 moistTopTex = EWserverMod.id("block/" + path + "_moist");

        // The dry model is saved under the block's path itself, and the moist one under
        // path_moist.
        class_2960 dryId = farmlandChildModel(writer, models, path, dirtTex, dryTopTex);
        class_2960 moistId = farmlandChildModel(writer, models, path + "_moist", dirtTex, moistTopTex);

        JsonObject variants = new JsonObject();
        // Moisture values 0 to 6 all show the dry model, and only the value 7 shows the moist one.
        // For example, moisture=6 still renders dry.
        for (int moisture = 0; moisture <= 7; moisture++) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", (moisture == 7 ? moistId : dryId).toString());
            variants.add("moisture=" + moisture, variant);
        }
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        // The item shows the dry farmland.
        itemModel.addProperty("parent", dryId.toString());

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }

    /** One farmland child model on vanilla's template_farmland with the given dirt and top textures. */
    private class_2960 farmlandChildModel(class_7403 writer, class_7784.class_7489 models, String childPath, class_2960 dirtTex, class_2960 topTex) {
        JsonObject model = new JsonObject();
        // The parent is vanilla's farmland template, and only its dirt and top slots are filled.
        model.addProperty("parent", "minecraft:block/template_farmland");
        JsonObject textures = new JsonObject();
        textures.addProperty("dirt", dirtTex.toString());
        textures.addProperty("top", topTex.toString());
        model.add("textures", textures);
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(childPath))));
        return EWserverMod.id("block/" + childPath);
    }
    // </editor-fold>

    // <editor-fold desc="Pointed dripstone">
    /**
     * One model per direction and thickness on vanilla's pointed_dripstone
     * parent with its own cross texture. The item is a flat generated model.
     */
    private CompletableFuture<?> pointedDripstoneReskin(class_7403 writer, class_7784.class_7489 models, class_7784.class_7489 items, class_7784.class_7489 blockstates,
                                                        class_2248 dripstone) {
        String path = path(dripstone);
        // 5 thicknesses × 2 directions give 10 models and 10 variants. Each has its own texture,
        // so a reskin must supply all ten textures.
        String[] thicknesses = {"base", "frustum", "middle", "tip", "tip_merge"};
        String[] directions = {"up", "down"};

        JsonObject variants = new JsonObject();
        for (String direction : directions) {
            for (String thickness : thicknesses) {
                // For example, direction down with thickness tip_merge gives path_down_tip_merge.
                // That single path names the model file, its texture and the model reference.
                String stagePath = path + "_" + direction + "_" + thickness;
                JsonObject model = new JsonObject();
                model.addProperty("parent", "minecraft:block/pointed_dripstone");
                JsonObject textures = new JsonObject();
                textures.addProperty("cross", EWserverMod.id("block/" + stagePath).toString());
                model.add("textures", textures);
                pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(stagePath))));
                JsonObject variant = new JsonObject();
                variant.addProperty("model", EWserverMod.id("block/" + stagePath).toString());
                // The key lists thickness before vertical_direction, matching the alphabetical
                // order of the property names.
                variants.add("thickness=" + thickness + ",vertical_direction=" + direction, variant);
            }
        }
        JsonObject blockState = new JsonObject();
        blockState.add("variants", variants);

        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", "minecraft:item/generated");
        JsonObject layer0 = new JsonObject();
        // The dripstone item uses a separate sprite from the item texture folder, not one of the
        // block's cross textures.
        layer0.addProperty("layer0", EWserverMod.id("item/" + path).toString());
        itemModel.add("textures", layer0);

        return CompletableFuture.allOf(
                class_2405.method_10320(writer, blockState, blockstates.method_44107(EWserverMod.id(path))),
                class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path))));
    }
    // </editor-fold>

    // <editor-fold desc="Item model fixes">
    /** Candle cake item model parented to the cake's own block model. */
    private CompletableFuture<?> candleCakeItemFix(class_7403 writer, class_7784.class_7489 items, class_2248 candleCake) {
        // Writes only the item model. The cake's block model at block/path is expected to come
        // from another generator.
        String path = path(candleCake);
        JsonObject itemModel = new JsonObject();
        // The parent is in the mod namespace, so it points to the mod's own cake block model.
        itemModel.addProperty("parent", EWserverMod.id("block/" + path).toString());
        return class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path)));
    }

    /** Door item model: a flat generated model with the door's item texture. */
    private CompletableFuture<?> doorItemFix(class_7403 writer, class_7784.class_7489 items, class_2248 door) {
        // Like the dripstone, the door item is a flat sprite of item/path in the mod namespace.
        String path = path(door);
        JsonObject itemModel = new JsonObject();
        itemModel.addProperty("parent", "minecraft:item/generated");
        JsonObject layer0 = new JsonObject();
        layer0.addProperty("layer0", EWserverMod.id("item/" + path).toString());
        itemModel.add("textures", layer0);
        return class_2405.method_10320(writer, itemModel, items.method_44107(EWserverMod.id(path)));
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    /** Model saves issued by the helpers, awaited in method_10319(). */
    private final List<CompletableFuture<?>> pendingWrites = new ArrayList<>();

    /**
     * A generic child model: it names a parent in the mod namespace, such as block/vertical_slab,
     * and fills both the particle and all slots with one texture. It returns the id that JSON
     * references use, while the save is keyed by the bare path.
     */
    private class_2960 childModel(class_7403 writer, class_7784.class_7489 models, String childPath, String parentPath, class_2960 textureId) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", EWserverMod.id(parentPath).toString());
        JsonObject textures = new JsonObject();
        textures.addProperty("particle", textureId.toString());
        textures.addProperty("all", textureId.toString());
        model.add("textures", textures);
        // The save is queued on pendingWrites; only the model id is returned.
        pendingWrites.add(class_2405.method_10320(writer, model, models.method_44107(EWserverMod.id(childPath))));
        return EWserverMod.id("block/" + childPath);
    }

    private static String path(class_2248 block) {
        // Keeps only the path of the block's registry id and drops the namespace. Every generator
        // then saves under the mod namespace with this path.
        return class_7923.field_41175.method_10221(block).method_12832();
    }

    /**
     * Vanilla pillar blocks whose side texture adds _side to the block path. They are matched only
     * in the minecraft namespace.
     */
    private static final Set<String> VANILLA_SIDE_SUFFIXED_PILLARS = Set.of("basalt", "polished_basalt");

    // Mod blocks without a texture of their own; they use minecraft:block/tuff.
    private static final Set<String> NO_SOURCE_TEXTURE = Set.of(
            "tuff_bricks", "polished_tuff", "chiseled_tuff", "chiseled_tuff_bricks"
    );

    /** Texture of a material: the block's own texture, the {@code _side} texture
     *  for vanilla pillars in {@link #VANILLA_SIDE_SUFFIXED_PILLARS}, and
     *  minecraft:block/tuff for the mod blocks in {@link #NO_SOURCE_TEXTURE}. */
    private static class_2960 textureIdOf(class_2248 material) {
        // Cases are checked in order. For example, mod tuff_bricks gives minecraft:block/tuff,
        // minecraft:basalt gives minecraft:block/basalt_side, and minecraft:stone gives
        // minecraft:block/stone.
        class_2960 id = class_7923.field_41175.method_10221(material);
        // The tuff override applies only to blocks in the mod's own namespace, so a vanilla block
        // with one of these paths keeps its own texture.
        if (id.method_12836().equals(EWserverMod.MOD_ID) && NO_SOURCE_TEXTURE.contains(id.method_12832())) {
            return new class_2960("minecraft", "block/tuff");
        }
        boolean needsSideSuffix = id.method_12836().equals("minecraft")
                && VANILLA_SIDE_SUFFIXED_PILLARS.contains(id.method_12832());
        String suffix = needsSideSuffix ? "_side" : "";
        // The namespace stays the same and only the path changes, so vanilla materials keep
        // pointing to vanilla textures.
        return id.method_45136("block/" + id.method_12832() + suffix);
    }
    // </editor-fold>

    @Override
    public String method_10321() {
        // The display name of this provider.
        return "EWserverMod Bespoke Block Models";
    }
}
