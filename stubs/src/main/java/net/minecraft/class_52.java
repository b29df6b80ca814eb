// Stand-in for Minecraft 1.20.1's LootTable (net.minecraft.loot.LootTable), plain: only its Builder, which holds the table's JSON.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_52 {
    public static class class_53 {
        public final JsonObject json = new JsonObject();
    }
}
