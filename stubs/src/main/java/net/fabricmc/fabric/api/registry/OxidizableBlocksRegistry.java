// Stand-in for Fabric API's OxidizableBlocksRegistry: pairs a block with its next oxidation stage.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;
import net.minecraft.class_5955;

public final class OxidizableBlocksRegistry {
    private OxidizableBlocksRegistry() {
    }

    public static void registerOxidizableBlockPair(class_2248 less, class_2248 more) {
        class_5955.PAIRS.put(less, more);
    }
}
