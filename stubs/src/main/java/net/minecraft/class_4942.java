// Stand-in for Minecraft 1.20.1's Model (net.minecraft.data.client.Model), plain: a parent model, a name suffix and the textures it needs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> field_22901;
    private final Set<class_4945> field_22902;
    private final Optional<String> field_22903;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        field_22901 = parent;
        field_22903 = variant;
        field_22902 = new LinkedHashSet<>(Arrays.asList(requiredTextures));
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> collector) {
        class_2960 id = class_4941.method_25843(block, field_22903.orElse(""));
        JsonObject json = new JsonObject(), map = new JsonObject();
        field_22901.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        for (class_4945 key : field_22902) map.addProperty(key.field_23007, textures.method_25867(key).toString());
        // The textures object is written even when the model needs none; the real Model leaves it
        // out then.
        json.add("textures", map);
        collector.accept(id, () -> json);
        return id;
    }
}
