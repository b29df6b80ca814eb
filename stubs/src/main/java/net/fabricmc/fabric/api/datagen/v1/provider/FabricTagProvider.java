// Stand-in for Fabric API's FabricTagProvider: tag builders written as data/<tag ns>/<tag dir>/<tag path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final String directory;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    FabricTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture, String directory) {
        this.output = output;
        this.registriesFuture = registriesFuture;
        this.directory = directory;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    abstract class_2960 idOf(T element);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, t -> new FabricTagBuilder());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        method_10514(registriesFuture.join());
        class_7784.class_7489 files = output.method_45973(class_7784.class_7490.field_39367, directory);
        return CompletableFuture.allOf(builders.entrySet().stream().map(e -> {
            JsonObject json = new JsonObject();
            JsonArray values = new JsonArray();
            e.getValue().values.forEach(values::add);
            json.addProperty("replace", false);
            json.add("values", values);
            return class_2405.method_10320(writer, json, files.method_44107(e.getKey().comp_327()));
        }).toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Tags for " + directory;
    }

    public final class FabricTagBuilder {
        private final Set<String> values = new LinkedHashSet<>();

        public FabricTagBuilder add(T element) {
            values.add(idOf(element).toString());
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture, "tags/blocks");
        }

        @Override
        class_2960 idOf(class_2248 block) {
            return class_7923.field_41175.method_10221(block);
        }
    }
}
