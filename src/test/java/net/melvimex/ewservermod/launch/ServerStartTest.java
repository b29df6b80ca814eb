/*
 * Starts a server through the launcher and reads its registries through Probe. With no config
 * file, every mod block has an item of the same path, and the three tabs together list each of
 * them once. The defaults are also written to config/ewservermod.json. With enableBlocks false,
 * only the blocks in the ores tab are registered.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

/** The server start through the launcher, in a fresh game directory and with the blocks switched off. */
class ServerStartTest {
    @Test
    void freshStartRegistersBlocksAndItemsFillsTheTabsAndWritesTheDefaults() throws Exception {
        Path dir = Probe.gameDir(null);
        ClassLoader game = Probe.start(dir, "server");
        List<?> blocks = (List<?>) Probe.call(game, "ids", "field_41175");
        assertTrue(blocks.containsAll(List.of("dolomite", "dolomite_slab", "bonfire", "candlestick", "layered_cake", "tin_ore")), blocks::toString);
        // Both lists are sorted mod paths, so equality means each block path has exactly one item
        // path and there are no extra items.
        assertEquals(blocks, Probe.call(game, "ids", "field_41178"));
        List<String> listed = new ArrayList<>();
        for (String tab : List.of("stone_blocks", "misc_blocks", "ores")) {
            List<?> entries = (List<?>) Probe.call(game, "tab", tab);
            assertTrue(entries.size() > 3, tab);
            entries.forEach(e -> listed.add((String) e));
        }
        // Sorting the entries of all three tabs and comparing them with the block paths shows that
        // no block is left out and none is listed twice.
        assertEquals(blocks, listed.stream().sorted().toList());
        assertEquals(JsonParser.parseString("{\"enableBlocks\":true,\"enableOres\":true,\"enableWorldgen\":true}"),
            JsonParser.parseString(Files.readString(dir.resolve("config/ewservermod.json"))));
    }

    @Test
    void blocksSwitchedOffInTheFileLeaveOnlyTheOres() throws Exception {
        ClassLoader game = Probe.start(Probe.gameDir("{\"enableBlocks\":false,\"enableOres\":true,\"enableWorldgen\":true}"), "server");
        List<?> ores = (List<?>) Probe.call(game, "tab", "ores");
        assertTrue(ores.size() > 3, ores::toString);
        assertEquals(ores.stream().sorted().toList(), Probe.call(game, "ids", "field_41175"));
        // With blocks off, the mod registers nothing at all in the field_41181 registry.
        assertEquals(List.of(), Probe.call(game, "ids", "field_41181"));
    }
}
