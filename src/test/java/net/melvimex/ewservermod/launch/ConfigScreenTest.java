/*
 * Starts the launcher in config mode with enableWorldgen=false and checks the file it saves and
 * the screen that Probe.screen reads back: one category, and each toggle with its value, a default
 * of true and its tooltip key. Then a server start on the saved file is checked to add no biome
 * features.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** The Mod Menu screen through the launcher's config mode, and the start after it. */
class ConfigScreenTest {
    @Test
    void theScreenStartsFromTheConfigAndItsSaveRulesTheNextStart() throws Exception {
        Path dir = Probe.gameDir("{\"enableBlocks\":true,\"enableOres\":false,\"enableWorldgen\":true}");
        ClassLoader game = Probe.start(dir, "config", "enableWorldgen=false");
        assertEquals(JsonParser.parseString("{\"enableBlocks\":true,\"enableOres\":false,\"enableWorldgen\":false}"),
            JsonParser.parseString(Files.readString(dir.resolve("config/ewservermod.json"))));
        String key = "config.ewservermod.";
        assertEquals(List.of(key + "title", "categories 1",
            key + "enableBlocks=true default true [" + key + "enableBlocks.tooltip]",
            key + "enableOres=false default true [" + key + "enableOres.tooltip]",
            key + "enableWorldgen=false default true [" + key + "enableWorldgen.tooltip]"), Probe.call(game, "screen"));
        // Zero, where a default start counts four: the saved enableWorldgen=false turns the
        // feature additions off.
        assertEquals(0, Probe.call(Probe.start(dir, "server"), "features"));
    }
}
