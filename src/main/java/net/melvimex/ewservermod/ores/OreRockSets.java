package net.melvimex.ewservermod.ores;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * The ores of each rock, registered into the ores tab through ModOres.
 */
public final class OreRockSets {
    private OreRockSets() {}

    /**
     * One rock's ores; an ore the rock lacks, or that the game already has in it, is null.
     */
    public record OreRockSet(class_2248 coalOre, class_2248 goldOre, class_2248 ironOre, class_2248 tinOre,
            class_2248 leadOre, class_2248 silverOre, class_2248 mithrilOre) {}

    /**
     * Set in registerAll; the ores tab's icon reads its tin ore later.
     */
    public static OreRockSet STONE;
    public static final List<OreRockSet> sets = new ArrayList<>();

    /**
     * Must run before anything reads STONE or sets; each call registers every ore name again.
     */
    public static void registerAll() {
        // Coal, gold and iron ore in stone are the game's own.
        STONE = new OreRockSet(null, null, null, ore("tin_ore"), ore("lead_ore"), ore("silver_ore"), ore("mithril_ore"));
        // Stone always goes into sets first, ahead of dolomite.
        sets.add(STONE);
        sets.add(new OreRockSet(ore("dolomite_coal_ore"), ore("dolomite_gold_ore"), ore("dolomite_iron_ore"),
                ore("dolomite_tin_ore"), ore("dolomite_lead_ore"), ore("dolomite_silver_ore"), ore("dolomite_mithril_ore")));
    }

    private static class_2248 ore(String name) {
        // Every ore copies the block settings of class_2246.field_10212.
        return ModOres.registerBlock(name, class_2248::new, class_4970.class_2251.method_9630(class_2246.field_10212));
    }
}
