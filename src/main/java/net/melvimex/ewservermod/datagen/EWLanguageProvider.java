/*
 * Generates English translations during data generation. Fixed strings cover the config screen and
 * the three creative-tab titles. addNames then walks the ModBlocks and ModOres content lists and
 * names each block through titleCase applied to its registry path. Only blocks already in those
 * lists when the provider runs get a name.
 */
package net.melvimex.ewservermod.datagen;

import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.ores.ModOres;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_7923;

/**
 * Display names for every registered block, taken from its registry path
 * ("stone" -> "Stone"). Iterates the creative-tab content lists so it always
 * matches whatever the active feature set registers.
 */
public class EWLanguageProvider extends FabricLanguageProvider {
    public EWLanguageProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void generateTranslations(TranslationBuilder builder) {
        // Config screen keys
        builder.add("config.ewservermod.title", "EWserverMod Config");
        builder.add("config.ewservermod.category.general", "Feature Groups");
        builder.add("config.ewservermod.enableBlocks", "Enable Blocks");
        builder.add("config.ewservermod.enableBlocks.tooltip",
                "Registers the ported Middle Earth stone/decorative blocks. Requires a restart.");
        builder.add("config.ewservermod.enableOres", "Enable Ores");
        builder.add("config.ewservermod.enableOres.tooltip",
                "Registers the custom ore blocks and items (tin, silver, mithril, lead). Requires a restart.");
        builder.add("config.ewservermod.enableWorldgen", "Enable Worldgen");
        builder.add("config.ewservermod.enableWorldgen.tooltip",
                "Injects ore generation into biomes via Biome Modifications. Requires a restart.");

        // Creative-tab display names
        builder.add("itemGroup.ewservermod.stone_blocks", "EWserverMod Stone Blocks");
        builder.add("itemGroup.ewservermod.misc_blocks", "EWserverMod Misc Blocks");
        builder.add("itemGroup.ewservermod.ores", "EWserverMod Ores");

        addNames(builder, ModBlocks.STONE_BLOCKS_CONTENTS);
        addNames(builder, ModBlocks.MISC_BLOCKS_CONTENTS);
        addNames(builder, ModOres.ORES_CONTENTS);
    }

    private void addNames(TranslationBuilder builder, Iterable<class_1799> stacks) {
        for (class_1799 stack : stacks) {
            // Stacks whose item maps to class_2246.field_10124 get no entry. Every other block is
            // named from the path part of its registry id, ignoring the namespace.
            class_2248 block = class_2248.method_9503(stack.method_7909());
            if (block != class_2246.field_10124) {
                builder.add(block, titleCase(class_7923.field_41175.method_10221(block).method_12832()));
            }
        }
    }

    /**
     * Splits on underscores, uppercases the first letter of each piece and joins the pieces with
     * single spaces, so "mossy_stone_bricks" becomes "Mossy Stone Bricks". The rest of each piece
     * keeps its case.
     */
    private static String titleCase(String snakeCase) {
        String[] parts = snakeCase.split("_");
        StringBuilder result = new StringBuilder();
        for (String part : parts) {
            // Doubled or leading underscores produce empty pieces, which are skipped, so "a__b"
            // becomes "A B". An empty path returns an empty string.
            if (part.isEmpty()) continue;
            if (!result.isEmpty()) result.append(' ');
            result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return result.toString();
    }
}
