/*
 * Extends the generic block set builder with one public field, which the constructor fills from
 * its last argument after passing the other eight arguments on to GenericBlockSetBuilder.
 */
package net.melvimex.ewservermod.blocks.util.setBuilders;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_5955;

/**
 * A block set builder for blocks that can be oxidized.
 * Adds the oxidation level.
 */
public class OxidizableBlockSetBuilder extends GenericBlockSetBuilder {
    public class_5955.class_5811 level;

    /**
     * Java requires the super call to run first, so level is assigned only after the generic
     * builder's own setup has finished; the value is stored as given, with no null or range check.
     */
    public OxidizableBlockSetBuilder(String name, float hardness, float resistance, class_3620 color, class_2766 instrument, class_2498 soundGroup, boolean requiresTool, List<class_1799> creativeTabContents, class_5955.class_5811 level) {
        super(name, hardness, resistance, color, instrument, soundGroup, requiresTool, creativeTabContents);
        this.level = level;
    }
}
