// Stand-in for Fabric API's BlockRenderLayerMap: each block's render layer is kept in LAYERS (not in the API).
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public interface BlockRenderLayerMap {
    Map<class_2248, class_1921> LAYERS = new LinkedHashMap<>();
    BlockRenderLayerMap INSTANCE = LAYERS::put;

    void putBlock(class_2248 block, class_1921 renderLayer);
}
