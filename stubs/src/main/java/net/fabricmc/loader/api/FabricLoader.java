// Stand-in for Fabric Loader's FabricLoader: only the config directory, <game dir>/config.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /** The game dir is the system property ewservermod.gameDir if set, else the working directory. */
    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("ewservermod.gameDir", "")).toAbsolutePath().resolve("config");
    }

    Path getConfigDir();
}
