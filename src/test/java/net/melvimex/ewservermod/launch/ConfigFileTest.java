/*
 * Writes a config file into a fresh game directory, starts the launcher and checks what that start
 * makes of the file. With enableOres false, other blocks stay registered, but no block path ends
 * in _ore and there is no ores tab. A file that cannot be parsed, or an empty one, yields all-true
 * defaults and is left unchanged.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The config file as the next start reads it (a missing file: ServerStartTest). */
class ConfigFileTest {
    @Test
    void oresSwitchedOffLeaveOutOnlyTheOresAndAMissingSwitchStaysOn() throws Exception {
        ClassLoader game = Probe.start(Probe.gameDir("{\"enableOres\": false}"), "server");
        List<?> blocks = (List<?>) Probe.call(game, "ids", "field_41175");
        assertTrue(blocks.contains("dolomite"), blocks::toString);
        assertTrue(blocks.stream().noneMatch(b -> ((String) b).endsWith("_ore")), blocks::toString);
        assertNull(Probe.call(game, "tab", "ores"));
        // Four biome additions are still counted, because the file names no enableWorldgen, so
        // that switch stays on.
        assertEquals(4, Probe.call(game, "features"));
    }

    @Test
    void anUnreadableOrEmptyFileGivesTheDefaultsAndIsLeftAlone() throws Exception {
        for (String bad : List.of("{\"enableOres\": ", "")) {
            Path dir = Probe.gameDir(bad);
            assertEquals("true true true", Probe.call(Probe.start(dir), "config"), bad);
            assertEquals(bad, Files.readString(dir.resolve("config/ewservermod.json")));
        }
    }
}
