// Stand-in for Fabric API's BiomeSelectionContext: a biome as a selector sees it (here: the dimension it generates in).
package net.fabricmc.fabric.api.biome.v1;

public interface BiomeSelectionContext {
    /** Non-API: dimension id, e.g. "minecraft:overworld". */
    boolean canGenerateIn(String dimension);
}
