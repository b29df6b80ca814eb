/*
 * Runs the mod's main entrypoint in this JVM through TestGame, in a fresh directory with no config
 * file, so the defaults apply. It then checks the biome additions the start records and the
 * worldgen JSON resources they point to. It also checks that the ores tab lists every rock set's
 * ore items in order. The first test pairs the ore names with the additions by index, so ADDED
 * must hold tin, lead, silver and mithril in that order.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.melvimex.ewservermod.EWserverMod;
import net.melvimex.ewservermod.TestGame;
import net.melvimex.ewservermod.ores.ModOres;
import net.melvimex.ewservermod.ores.OreRockSets;
import net.minecraft.class_2246;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/** The ores and their world generation after the main entrypoint ran with the default config. */
class WorldgenTest {
    @Test
    void fourOresInStoneAreAddedAtTheUndergroundOresStepWithTheirJson() throws Exception {
        // Called only for its side effect: the first call in a JVM runs onInitialize, which must
        // come before ADDED is read.
        TestGame.block("tin_ore");
        List<String> ores = List.of("tin_ore", "lead_ore", "silver_ore", "mithril_ore");
        assertEquals(ores.size(), BiomeModifications.ADDED.size());
        for (int i = 0; i < ores.size(); i++) {
            BiomeModifications.Added added = BiomeModifications.ADDED.get(i);
            String ore = ores.get(i);
            assertEquals(class_5321.method_29179(class_7924.field_41245, EWserverMod.id(ore)), added.feature());
            assertEquals(class_2893.class_2895.field_13176, added.step());
            // The selector is given a predicate on ids. It must pass for one that matches the
            // overworld and fail for one that matches only the nether.
            assertTrue(added.selector().test(d -> d.equals("minecraft:overworld")));
            assertFalse(added.selector().test(d -> d.equals("minecraft:the_nether")));
            JsonObject placed = json("placed_feature/" + ore);
            assertEquals("ewservermod:" + ore, placed.get("feature").getAsString());
            assertEquals(List.of("minecraft:count", "minecraft:in_square", "minecraft:height_range", "minecraft:biome"),
                placed.getAsJsonArray("placement").asList().stream().map(p -> p.getAsJsonObject().get("type").getAsString()).toList());
            JsonObject configured = json("configured_feature/" + ore);
            assertEquals("minecraft:ore", configured.get("type").getAsString());
            String state = configured.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject()
                .getAsJsonObject("state").get("Name").getAsString();
            // The first target's state must name the block of the same path, for example
            // ewservermod:tin_ore.
            assertEquals(EWserverMod.id(ore).toString(), state);
            assertTrue(TestGame.block(ore) != class_2246.field_10124, ore);
        }
    }

    @Test
    void theOresTabListsTheOresOfEveryRockSet() {
        TestGame.block("tin_ore");
        // Each rock set has seven ore slots, taken in this order; null slots are dropped before
        // the items are compared, in order, with the tab's entries.
        List<Object> fromSets = OreRockSets.sets.stream().flatMap(s -> Stream.of(s.coalOre(), s.goldOre(), s.ironOre(),
            s.tinOre(), s.leadOre(), s.silverOre(), s.mithrilOre())).filter(b -> b != null).map(b -> (Object) b.method_8389()).toList();
        assertEquals(11, fromSets.size()); // stone's coal, gold and iron ores are the game's
        assertEquals(fromSets, ModOres.ORES_GROUP.method_47313().stream().map(s -> s.method_7909()).toList());
        // method_7747 of the tab must give the item of stone's tin ore.
        assertEquals(OreRockSets.STONE.tinOre().method_8389(), ModOres.ORES_GROUP.method_7747().method_7909());
    }

    /**
     * Reads one JSON file under data/ewservermod/worldgen on the test classpath.
     */
    private static JsonObject json(String path) throws Exception {
        var in = WorldgenTest.class.getResourceAsStream("/data/ewservermod/worldgen/" + path + ".json");
        // A missing resource fails here with its path as the message, before a reader could be
        // opened on a null stream.
        assertTrue(in != null, path);
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
