// Stand-in for Minecraft 1.20.1's VariantsBlockStateSupplier (net.minecraft.data.client.VariantsBlockStateSupplier), plain: holds the variants JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4925 implements class_4917 {
    private final class_2248 field_22859;
    private final JsonObject variants;

    class_4925(class_2248 block, JsonObject variants) {
        field_22859 = block;
        this.variants = variants;
    }

    @Override
    public class_2248 method_25743() {
        return field_22859;
    }

    @Override
    public JsonElement get() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
