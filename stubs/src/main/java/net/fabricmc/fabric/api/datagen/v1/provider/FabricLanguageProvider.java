// Stand-in for Fabric API's FabricLanguageProvider: writes assets/<mod id>/lang/en_us.json, refusing a key given twice.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput output;

    protected FabricLanguageProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateTranslations(TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<String, String> entries = new TreeMap<>();
        generateTranslations((key, value) -> {
            if (entries.put(key, value) != null) throw new IllegalStateException("Existing translation key found - " + key);
        });
        JsonObject json = new JsonObject();
        entries.forEach(json::addProperty);
        // Always writes en_us; Fabric API takes another language code through its constructor.
        return class_2405.method_10320(writer, json, output.method_45973(class_7784.class_7490.field_39368, "lang")
                .method_44107(new class_2960(output.getModId(), "en_us")));
    }

    @Override
    public String method_10321() {
        return "Language (en_us)";
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }
    }
}
