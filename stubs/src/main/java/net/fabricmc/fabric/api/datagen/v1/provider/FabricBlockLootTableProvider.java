// Stand-in for Fabric API's FabricBlockLootTableProvider: runs generate() and writes each loot table under data/<ns>/loot_tables.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        method_10379();
        class_7784.class_7489 files = output.method_45973(class_7784.class_7490.field_39367, "loot_tables");
        return CompletableFuture.allOf(field_40610.entrySet().stream()
                .map(e -> class_2405.method_10320(writer, e.getValue().json, files.method_44107(e.getKey())))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
