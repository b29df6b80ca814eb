// Stand-in for Minecraft 1.20.1's BlockLootTableGenerator (net.minecraft.data.server.loottable.BlockLootTableGenerator), plain: each block's loot table JSON by table id.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Builds block loot tables as Gson JSON instead of loot builder objects, storing them under
 * namespace:blocks/path ids as Minecraft's block loot ids are.
 */
public abstract class class_7788 {
    protected final Map<class_2960, class_52.class_53> field_40610 = new LinkedHashMap<>();

    protected abstract void method_10379();

    protected void method_46025(class_2248 block) {
        method_46006(block, block);
    }

    protected void method_46006(class_2248 block, class_1935 drop) {
        method_45988(block, method_45976(drop));
    }

    protected void method_45994(class_2248 block, Function<class_2248, class_52.class_53> table) {
        method_45988(block, table.apply(block));
    }

    protected void method_45988(class_2248 block, class_52.class_53 table) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        table.json.addProperty("type", "minecraft:block");
        field_40610.put(id.method_45136("blocks/" + id.method_12832()), table);
    }

    protected void method_46024(class_2248 block) {
        JsonObject silkTouch = condition("match_tool");
        silkTouch.add("predicate", JsonParser.parseString(
                "{\"enchantments\":[{\"enchantment\":\"minecraft:silk_touch\",\"levels\":{\"min\":1}}]}"));
        method_45988(block, drops(block, silkTouch));
    }

    protected class_52.class_53 method_45975() {
        return new class_52.class_53();
    }

    protected class_52.class_53 method_45976(class_1935 drop) {
        return drops(drop, condition("survives_explosion"));
    }

    // Only the lower half drops the door.
    protected class_52.class_53 method_46022(class_2248 door) {
        // Unlike Minecraft's door drops, this pool has no survives_explosion condition; only the
        // lower-half property check applies.
        JsonObject lower = condition("block_state_property"), properties = new JsonObject();
        lower.addProperty("block", class_7923.field_41175.method_10221(door).toString());
        properties.addProperty(class_2741.field_12533.method_11899(), class_2741.field_12533.method_11901(class_2756.field_12607));
        lower.add("properties", properties);
        return drops(door, lower);
    }

    private static JsonObject condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:" + type);
        return json;
    }

    // One pool of one roll dropping the item when the condition holds.
    private static class_52.class_53 drops(class_1935 drop, JsonObject condition) {
        JsonObject entry = new JsonObject(), pool = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(drop.method_8389()).toString());
        pool.addProperty("rolls", 1.0);
        pool.add("entries", array(entry));
        pool.add("conditions", array(condition));
        class_52.class_53 table = new class_52.class_53();
        table.json.add("pools", array(pool));
        return table;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
