package net.melvimex.ewservermod.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.melvimex.ewservermod.EWserverMod;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The three feature switches, kept in ewservermod.json in the config directory. They are read once
 * per start, so a change takes effect on the next one.
 */
public class ModConfig {
    /**
     * Pretty printing puts each switch on its own line, so the file stays easy to edit by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until the first get(); every later call returns this same object without reading the
     * file again.
     */
    private static ModConfig instance;

    // Defaults must stay in line with the config screen's reset values.
    public boolean enableBlocks = true;
    public boolean enableOres = true;
    public boolean enableWorldgen = true;

    /**
     * The one instance, read from the file on the first call; an absent file is written with the
     * defaults, while an unreadable one is left alone and the defaults are used.
     */
    public static ModConfig get() {
        if (instance == null) {
            Path file = file();
            if (Files.exists(file)) {
                try {
                    // Gson fills the fields after the no-argument constructor runs, so a switch
                    // missing from the file keeps its default of true.
                    instance = GSON.fromJson(Files.readString(file), ModConfig.class);
                } catch (IOException | JsonParseException e) {
                    // instance stays null, so the check below falls back to the defaults, and the
                    // unreadable file is not overwritten.
                    EWserverMod.LOGGER.error("Could not read {}, using the defaults", file, e);
                }
            } else {
                instance = new ModConfig();
                // Saving means the next start finds the file and reads it instead of writing it
                // again.
                instance.save();
            }
            // An empty file parses to null, like an unreadable one.
            if (instance == null) {
                instance = new ModConfig();
            }
        }
        return instance;
    }

    /**
     * A failure is logged and not rethrown, so callers cannot tell whether the file was written.
     */
    public void save() {
        Path file = file();
        try {
            // Succeeds without change when the config directory already exists.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            EWserverMod.LOGGER.error("Could not write {}", file, e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("ewservermod.json");
    }
}
