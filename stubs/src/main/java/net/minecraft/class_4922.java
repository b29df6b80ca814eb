// Stand-in for Minecraft 1.20.1's MultipartBlockStateSupplier (net.minecraft.data.client.MultipartBlockStateSupplier), plain: "when property=value apply model" parts.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4922 implements class_4917 {
    private final class_2248 field_22855;
    private final JsonArray parts = new JsonArray();

    class_4922(class_2248 block) {
        field_22855 = block;
    }

    /**
     * Unlike Minecraft's multipart supplier, this never checks that the property belongs to the
     * block, and each part allows only one property=value condition.
     */
    void part(class_2769<?> property, String value, JsonObject apply) {
        JsonObject when = new JsonObject(), part = new JsonObject();
        when.addProperty(property.method_11899(), value);
        part.add("when", when);
        part.add("apply", apply);
        parts.add(part);
    }

    @Override
    public class_2248 method_25743() {
        return field_22855;
    }

    @Override
    public JsonElement get() {
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        return json;
    }
}
