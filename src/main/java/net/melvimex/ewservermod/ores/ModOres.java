package net.melvimex.ewservermod.ores;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import net.melvimex.ewservermod.EWserverMod;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Top-level ore registration. Owns the ORES creative tab and drives the
 * per-ore {@link OreRockSets} registration.
 */
public final class ModOres {
    private ModOres() {}

    /** All registered ore-related BlockItems, collected for the creative tab. */
    public static final List<class_1799> ORES_CONTENTS = new LinkedList<>();

    /**
     * Registered during static initialisation; the icon and entries are evaluated lazily, so
     * ORES_CONTENTS and OreRockSets must be filled before the tab is shown.
     */
    public static final class_1761 ORES_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            EWserverMod.id("ores"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.ewservermod.ores"))
                    .method_47320(() -> new class_1799(OreRockSets.STONE.tinOre().method_8389()))
                    .method_47317((context, entries) -> ORES_CONTENTS.forEach(entries::method_45420))
                    .method_47324()
    );

    /** Registers all ore blocks and items. */
    public static void register() {
        // Must run before the ORES tab is displayed, or the tab shows no entries.
        OreRockSets.registerAll();
    }

    /**
     * Register a block + BlockItem pair and append the item to ORES_CONTENTS.
     */
    public static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> blockFactory,
                                      class_4970.class_2251 settings) {
        // The block and its item share one id; registering the same name twice makes the registry
        // reject the second call.
        class_2960 id = EWserverMod.id(name);
        class_2248 block = blockFactory.apply(settings);
        class_2378.method_10230(class_7923.field_41175, id, block);

        class_1792 blockItem = class_2378.method_10230(class_7923.field_41178, id,
                new class_1747(block, new class_1792.class_1793()));
        // Insertion order here is the order items appear in the creative tab and the order their
        // names are generated.
        ORES_CONTENTS.add(new class_1799(blockItem));
        return block;
    }
}
