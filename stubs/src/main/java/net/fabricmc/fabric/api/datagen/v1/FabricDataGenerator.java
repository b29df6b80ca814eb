// Stand-in for Fabric API's FabricDataGenerator: packs of providers; run() (not in the API) runs them and lists the files written.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputDir, String modId) {
        output = new FabricDataOutput(modId, outputDir);
    }

    public Pack createPack() {
        return new Pack();
    }

    public List<Path> run() {
        Set<Path> written = new LinkedHashSet<>();
        for (class_2405 provider : providers) {
            // The game's data writer skips a file whose hash has not changed, but this lambda
            // ignores the hash and writes every file.
            provider.method_10319((path, data, hash) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                written.add(path);
            }).join();
        }
        return new ArrayList<>(written);
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // Fabric API supplies the game's registries here, but this stub gives a bare lookup
            // that has already completed.
            return addProvider(out -> factory.create(out, CompletableFuture.completedFuture(new class_7225.class_7874() {})));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
