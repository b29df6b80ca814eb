/*
 * Runs the launcher's datagen command once for the whole class into a temporary directory while
 * capturing standard output, then checks the written blockstates, models, loot tables, language
 * file and tags against the mod's block lists and registry. Helpers parse files under out as JSON
 * and pull a loot table's first pool, its first condition or entry name, or a tag's values. The
 * first test also compares the file count printed in the summary with the regular files found
 * under out.
 */
package net.melvimex.ewservermod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.loader.launch.Launcher;
import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscFoodBlocks;
import net.melvimex.ewservermod.blocks.MiscLightingBlocks;
import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.special.candles.CandleStickBlock;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Issue 6: one launcher `datagen DIR` run, then the rules its providers rest on. */
class DatagenTest {
    @TempDir
    static Path tmp;
    static Path out;
    static String summary;

    @BeforeAll
    static void datagen() throws Exception {
        out = tmp.resolve("out");
        // The real System.out is kept, then replaced by an autoflushing stream into buffer;
        // finally restores it even if the launch throws, and the captured text is echoed
        // afterwards so it still shows.
        PrintStream stdout = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            // The game directory is a sibling of out, so anything written there is not walked by
            // the file count check.
            Launcher.start("--gameDir", tmp.resolve("game").toString(), "datagen", out.toString());
        } finally {
            System.setOut(stdout);
        }
        summary = buffer.toString();
        stdout.print(summary);
    }

    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static Set<String> values(String tag) throws IOException {
        // Tag values are collected into a set, so their order and duplicates do not matter to the
        // comparisons.
        return json(tag).getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
    }

    private static Path loot(String path) {
        return out.resolve("data/ewservermod/loot_tables/blocks/" + path + ".json");
    }

    /** The first pool of the block's generated table, or null for a table with no pools. */
    private static JsonObject pool(String path) throws IOException {
        // The loot path is made relative to out again because json() resolves its argument against
        // out.
        JsonObject table = json(out.relativize(loot(path)).toString());
        return table.has("pools") ? table.getAsJsonArray("pools").get(0).getAsJsonObject() : null;
    }

    private static String condition(JsonObject pool) {
        // Reads only the first condition of the pool and throws if the pool has no conditions
        // array.
        return pool.getAsJsonArray("conditions").get(0).getAsJsonObject().get("condition").getAsString();
    }

    private static String drop(JsonObject pool) {
        return pool.getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString();
    }

    private static String id(class_2248 block) {
        return class_7923.field_41175.method_10221(block).toString();
    }

    private static String path(class_2248 block) {
        // Only the path, without the namespace, as loot table file names use it.
        return class_7923.field_41175.method_10221(block).method_12832();
    }

    @Test
    void datagenWritesEachKindOfFile() throws IOException {
        String a = "assets/ewservermod/";
        JsonObject variants = json(a + "blockstates/dolomite_vertical_slab.json").getAsJsonObject("variants");
        // The 40 variants all point to one of four models: the full dolomite block or the
        // straight, inner and outer vertical slab shapes.
        assertEquals(40, variants.size());
        Set<String> models = variants.asMap().values().stream()
            .map(v -> v.getAsJsonObject().get("model").getAsString()).collect(Collectors.toSet());
        assertEquals(Set.of("ewservermod:block/dolomite", "ewservermod:block/dolomite_vertical_slab_straight",
            "ewservermod:block/dolomite_vertical_slab_inner", "ewservermod:block/dolomite_vertical_slab_outer"), models);
        for (String m : List.of("straight", "inner", "outer")) {
            assertTrue(Files.exists(out.resolve(a + "models/block/dolomite_vertical_slab_" + m + ".json")), m);
        }
        assertTrue(Files.exists(out.resolve(a + "models/item/dolomite_vertical_slab.json")));
        // The game's own pieces get no files, so no assets/minecraft tree exists and no blockstate
        // for stone_slab.
        assertFalse(Files.exists(out.resolve("assets/minecraft")), "no file for the game's own pieces");
        assertFalse(Files.exists(out.resolve(a + "blockstates/stone_slab.json")));
        for (String b : List.of("tuff_bricks", "polished_tuff", "chiseled_tuff", "chiseled_tuff_bricks")) {
            // The four tuff variants are textured with the game's tuff texture.
            assertEquals("minecraft:block/tuff", json(a + "models/block/" + b + ".json").getAsJsonObject("textures").get("all").getAsString());
        }
        assertEquals("minecraft:block/basalt_side", json(a + "models/block/basalt_slab.json").getAsJsonObject("textures").get("side").getAsString());

        assertEquals("ewservermod:dolomite_bricks", drop(pool("dolomite_bricks")));
        // Ordinary blocks drop themselves under a survives_explosion condition, while the cluster
        // needs match_tool, the layered cake drops nothing and the candle cake drops its candle.
        assertEquals("minecraft:survives_explosion", condition(pool("dolomite_bricks")));
        assertEquals("minecraft:match_tool", condition(pool("ruby_cluster")));
        assertEquals(null, pool("layered_cake"));
        assertEquals("minecraft:white_candle", drop(pool("white_candles_layered_cake")));
        assertEquals("minecraft:block_state_property", condition(pool("dwarven_door")));

        JsonObject lang = json(a + "lang/en_us.json");
        assertEquals("EWserverMod Config", lang.get("config.ewservermod.title").getAsString());
        assertTrue(lang.has("config.ewservermod.enableWorldgen"));
        assertTrue(lang.has("itemGroup.ewservermod.stone_blocks"));
        assertEquals("Mossy Dolomite Bricks", lang.get("block.ewservermod.mossy_dolomite_bricks").getAsString());

        // The custom_stone tag lists exactly these four bases, mixing the game's and the mod's.
        assertEquals(Set.of("minecraft:stone", "minecraft:tuff", "minecraft:basalt", "ewservermod:dolomite"),
            values("data/ewservermod/tags/blocks/custom_stone.json"));
        assertTrue(values("data/minecraft/tags/blocks/walls.json").containsAll(Set.of("ewservermod:stone_wall", "ewservermod:dolomite_wall")));

        // Captures the number printed before "files written under" and checks it equals the count
        // of regular files under out.
        Matcher written = Pattern.compile("(\\d+) files written under").matcher(summary);
        assertTrue(written.find(), summary);
        try (Stream<Path> files = Files.walk(out)) {
            assertEquals(files.filter(Files::isRegularFile).count(), Long.parseLong(written.group(1)));
        }
    }

    /** A block in a tab list and in a special list gets the special list's table, not a self drop. */
    @Test
    void specialLootRulesWinOverTheTabListsSelfDrop() throws IOException {
        TestGame.block("stone");
        // Every block that has an item in the stone or misc tab.
        List<class_2248> inTabs = Stream.of(ModBlocks.STONE_BLOCKS_CONTENTS, ModBlocks.MISC_BLOCKS_CONTENTS).flatMap(List::stream)
            .map(s -> class_2248.method_9503(s.method_7909())).toList();
        for (class_2248 door : MiscDecorBlocks.doors) {
            assertTrue(inTabs.contains(door));
            // Each door is in a tab, yet its table uses a block_state_property condition rather
            // than a plain self drop.
            assertEquals("minecraft:block_state_property", condition(pool(path(door))), id(door));
        }
        for (class_2248 gem : MiscDecorBlocks.gemClusters) {
            assertTrue(inTabs.contains(gem));
            assertEquals("minecraft:match_tool", condition(pool(path(gem))), id(gem));
        }
        for (Map.Entry<class_2248, class_2248> cake : MiscFoodBlocks.candleLayeredCakes.entrySet()) {
            assertTrue(inTabs.contains(cake.getKey()));
            // Each candle cake drops the candle block it is mapped to.
            assertEquals(id(cake.getValue()), drop(pool(path(cake.getKey()))));
        }
        assertTrue(inTabs.contains(MiscFoodBlocks.LAYERED_CAKE));
        assertEquals(null, pool(path(MiscFoodBlocks.LAYERED_CAKE)));
        // tables that stand elsewhere: none generated (it would replace the shipped one), the shipped one works
        for (class_2248 b : List.of(MiscLightingBlocks.CANDLESTICK, MiscLightingBlocks.SKULL_CANDLE)) {
            assertTrue(inTabs.contains(b));
            assertFalse(Files.exists(loot(path(b))), id(b));
            // The shipped table is looked up on the test class path.
            assertNotNull(getClass().getResource("/data/ewservermod/loot_tables/blocks/" + path(b) + ".json"), id(b));
        }
        class_1937 world = new class_1937(false);
        // Dropping a candlestick holding 3 candles yields one stack of 3, and the skull candle a
        // stack of 1, in the order they were dropped.
        class_2248.method_9497(MiscLightingBlocks.CANDLESTICK.method_9564().method_11657(CandleStickBlock.CANDLES, 3), world, new class_2338(0, 0, 0));
        class_2248.method_9497(MiscLightingBlocks.SKULL_CANDLE.method_9564(), world, new class_2338(1, 0, 0));
        assertEquals(List.of("ewservermod:candlestick x3", "ewservermod:skull_candle x1"),
            world.drops.stream().map(s -> s.method_7909() + " x" + s.method_7947()).toList());
    }

    @Test
    void wallsTagLeavesTheGamesWallsOut() throws IOException {
        TestGame.block("stone");
        StoneBlockSetBuilder stone = StoneBlockSets.STONE_SET;
        // The four stone walls checked here all carry the minecraft namespace.
        List<class_2248> gameWalls = List.of(stone.cobblestoneBlocks.wall(), stone.mossyCobblestoneBlocks.wall(),
            stone.brickBlocks.wall(), stone.mossyBrickBlocks.wall());
        Set<String> walls = values("data/minecraft/tags/blocks/walls.json");
        for (class_2248 wall : gameWalls) {
            assertTrue(id(wall).startsWith("minecraft:"), id(wall));
            // Game walls must not be added again to the game's walls tag.
            assertFalse(walls.contains(id(wall)), id(wall));
        }
        assertTrue(walls.contains(id(stone.crackedBrickBlocks.wall())), "the mod's wall of the same set is kept");
        // Every entry in the written walls tag is one of the mod's, as the mod's cracked brick
        // wall of the same set shows.
        assertTrue(walls.stream().allMatch(w -> w.startsWith("ewservermod:")), walls.toString());
    }
}
