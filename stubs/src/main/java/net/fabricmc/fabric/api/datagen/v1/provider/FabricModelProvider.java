// Stand-in for Fabric API's FabricModelProvider: writes the block states, models and item models the generators collect.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4941;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    // A block with a state but no item model of its own gets one parented to its block model.
    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4917> states = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        Set<class_1792> exempt = new HashSet<>();
        class_4910 generator = new class_4910(state -> {
            if (states.put(state.method_25743(), state) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + class_7923.field_41175.method_10221(state.method_25743()));
            }
        }, (id, model) -> {
            if (models.put(id, model) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        }, exempt::add);
        generateBlockStateModels(generator);
        // Fabric API builds the item model generator around the same model collector, so its item
        // models get written, but this one receives no collector, so nothing it makes can reach
        // models or be written.
        generateItemModels(new class_4915());
        for (class_2248 block : states.keySet()) {
            class_1792 item = block.method_8389();
            if (item != class_1802.field_8162 && !exempt.contains(item) && !models.containsKey(class_4941.method_25840(item))) {
                generator.method_25623(block, class_4941.method_25842(block));
            }
        }
        class_7784.class_7489 stateFiles = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        class_7784.class_7489 modelFiles = output.method_45973(class_7784.class_7490.field_39368, "models");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((block, state) -> writes.add(class_2405.method_10320(writer, state.get(),
                stateFiles.method_44107(class_7923.field_41175.method_10221(block)))));
        models.forEach((id, model) -> writes.add(class_2405.method_10320(writer, model.get(), modelFiles.method_44107(id))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
