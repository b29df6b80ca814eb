// Stand-in for Minecraft 1.20.1's LootTable (net.minecraft.loot.LootTable), plain: its Builder holds the table's JSON, and a block's table is read from the class path when the block drops.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static class class_53 {
        public final JsonObject json = new JsonObject();
    }

    // The stacks that the block's loot table (data/<ns>/loot_tables/blocks/<path>.json) gives for this
    // state with no tool; no table gives nothing.
    static List<class_1799> dropsOf(class_2680 state) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        List<class_1799> drops = new ArrayList<>();
        String path = "/data/" + id.method_12836() + "/loot_tables/blocks/" + id.method_12832() + ".json";
        try (InputStream in = class_52.class.getResourceAsStream(path)) {
            if (in == null) {
                return drops;
            }
            JsonObject table = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
            for (JsonElement pool : list(table, "pools")) {
                // Every entry of a pool whose conditions hold drops once; rolls, weights and entry
                // types are ignored, whereas a real pool picks its entries per roll.
                for (JsonElement entry : holds(pool, state) ? list(pool, "entries") : List.<JsonElement>of()) {
                    int count = 1;
                    for (JsonElement function : list(entry, "functions")) {
                        if (holds(function, state)) {
                            // Any function whose conditions hold is read as a fixed whole count,
                            // the last one winning; real functions act by their own type, and
                            // set_count may draw from a range.
                            count = function.getAsJsonObject().get("count").getAsInt();
                        }
                    }
                    class_2960 item = new class_2960(entry.getAsJsonObject().get("name").getAsString());
                    drops.add(new class_1799(class_7923.field_41178.method_10223(item), count));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return drops;
    }

    private static Iterable<JsonElement> list(JsonElement owner, String key) {
        JsonElement list = owner.getAsJsonObject().get(key);
        return list == null ? List.of() : list.getAsJsonArray();
    }

    // survives_explosion holds (nothing explodes here), match_tool fails (no tool), and
    // block_state_property compares the state's values by name
    private static boolean holds(JsonElement owner, class_2680 state) {
        for (JsonElement element : list(owner, "conditions")) {
            JsonObject condition = element.getAsJsonObject();
            switch (condition.get("condition").getAsString()) {
                case "minecraft:survives_explosion" -> { }
                case "minecraft:block_state_property" -> {
                    for (var wanted : condition.getAsJsonObject("properties").entrySet()) {
                        if (state.method_11656().entrySet().stream().noneMatch(e -> e.getKey().method_11899().equals(wanted.getKey())
                                && (e.getValue() instanceof class_3542 named ? named.method_15434() : String.valueOf(e.getValue()))
                                .equals(wanted.getValue().getAsString()))) {
                            return false;
                        }
                    }
                }
                default -> {
                    return false;
                }
            }
        }
        return true;
    }
}
