// Stand-in for Minecraft 1.20.1's Oxidizable (net.minecraft.block.Oxidizable), plain: the next stage comes from the registered pairs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public interface class_5955 extends class_5547<class_5955.class_5811> {
    // non-MC: less oxidized block -> next stage, filled by the copper stages and Fabric's OxidizableBlocksRegistry
    Map<class_2248, class_2248> PAIRS = new LinkedHashMap<>();

    static Optional<class_2248> method_34737(class_2248 block) {
        return Optional.ofNullable(PAIRS.get(block));
    }

    @Override
    default Optional<class_2680> method_31639(class_2680 state) {
        return method_34737(state.method_26204()).map(block -> block.method_34725(state));
    }

    enum class_5811 {
        field_28704, field_28705, field_28706, field_28707
    }
}
