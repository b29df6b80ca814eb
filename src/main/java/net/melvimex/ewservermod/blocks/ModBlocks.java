/*
 * Registers the mod's blocks, each with a matching block item under the same mod identifier, and
 * builds two creative item groups from per-group lists of item stacks. register() runs each block
 * set's registerAll, and those calls reach registerBlock, which fills the lists. Each group's
 * entries lambda reads its list only when run, so it shows whatever has been added by then.
 */
package net.melvimex.ewservermod.blocks;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import net.melvimex.ewservermod.EWserverMod;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {

    private ModBlocks() {}

    /**
     * Filled in registration order by registerBlock, one stack per block, and never cleared here;
     * the entries lambdas read these lists.
     */
    public static final List<class_1799> STONE_BLOCKS_CONTENTS = new LinkedList<>();
    public static final List<class_1799> MISC_BLOCKS_CONTENTS = new LinkedList<>();
    
    /**
     * The icon supplier refers to StoneBlockSets.STONE_SET, so that set's base block must be
     * registered before the icon is built.
     */
    public static final class_1761 STONE_BLOCKS_GROUP = class_2378.method_10230(class_7923.field_44687, 
            EWserverMod.id("stone_blocks"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.ewservermod.stone_blocks"))
            .method_47320(() -> new class_1799(StoneBlockSets.STONE_SET.baseBlocks.base().method_8389()))
            .method_47317((context, entries) -> {
                STONE_BLOCKS_CONTENTS.forEach(entries::method_45420);
            })
            .method_47324()
    );
    
    public static final class_1761 MISC_BLOCKS_GROUP = class_2378.method_10230(class_7923.field_44687, 
            EWserverMod.id("misc_blocks"), FabricItemGroup.builder()
            .method_47321(class_2561.method_43471("itemGroup.ewservermod.misc_blocks"))
            .method_47320(() -> new class_1799(GenericBlockSets.CANVAS.blockSet.base().method_8389()))
            .method_47317((context, entries) -> {
                MISC_BLOCKS_CONTENTS.forEach(entries::method_45420);
            })
            .method_47324()
    );
    
    /**
     * The call order sets the order in which stacks are added to the content lists, and so the
     * order of entries within each group.
     */
    public static void register() {
        StoneBlockSets.registerAll();
        GenericBlockSets.registerAll();
        MiscDecorBlocks.registerAll();
        MiscTerrainBlocks.registerAll();
        MiscFoodBlocks.registerAll();
        MiscLightingBlocks.registerAll();
    }
    
    /**
     * Shortcut that files the block under the stone group's contents.
     */
    public static class_2248 registerStoneBlock(String name, Function<class_4970.class_2251, class_2248> factory,
            class_4970.class_2251 settings) {
        return registerBlock(name, factory, settings, STONE_BLOCKS_CONTENTS);
    }
    // Returns the vanilla block with this path if one exists; otherwise registers a new mod block.
    public static class_2248 getVanillaOrRegister(String path, Function<class_4970.class_2251, class_2248> factory,
            class_4970.class_2251 settings, List<class_1799> group) {
        class_2248 vanillaBlock = class_7923.field_41175.method_10223(new class_2960("minecraft", path));
        // A lookup that returns the class_2246.field_10124 default counts as not found; any other
        // result is reused, and nothing is registered or added to the group.
        if (vanillaBlock != class_2246.field_10124) {
            return vanillaBlock;
        }
        // With no match, the same path becomes an id in the mod's own namespace rather than
        // "minecraft".
        return registerBlock(path, factory, settings, group);
    }
    public static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory,
            class_4970.class_2251 settings, List<class_1799> group) {
        var identifier = EWserverMod.id(name);
        var block = factory.apply(settings);
        class_2378.method_10230(class_7923.field_41175, identifier, block);
        class_1792 item = class_2378.method_10230(class_7923.field_41178, identifier, 
                new class_1747(block, new class_1792.class_1793()));
        // The stack goes on the given list, so the block shows up in whichever group reads that
        // list.
        group.add(new class_1799(item));
        return block;
    }
}
