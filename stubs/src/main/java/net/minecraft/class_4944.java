// Stand-in for Minecraft 1.20.1's TextureMap (net.minecraft.data.client.TextureMap), plain: texture ids by texture name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4944 {
    /**
     * Entries are kept by texture name, so any key with that name finds them; the real map is
     * keyed by the key objects themselves.
     */
    private final Map<String, class_2960> field_22997 = new HashMap<>();

    private class_4944 put(String key, class_2960 id) {
        field_22997.put(key, id);
        return this;
    }

    public class_2960 method_25867(class_4945 key) {
        for (class_4945 k = key; k != null; k = k.field_23008) {
            class_2960 id = field_22997.get(k.field_23007);
            if (id != null) return id;
        }
        throw new IllegalStateException("No texture for " + key.field_23007);
    }

    public static class_4944 method_25875(class_2960 id) {
        return new class_4944().put("all", id);
    }

    public static class_4944 method_25864(class_2248 block) {
        return method_25875(class_4941.method_25842(block));
    }

    public static class_4944 method_25897(class_2248 block) {
        return new class_4944().put("side", class_4941.method_25842(block)).put("end", class_4941.method_25843(block, "_top"));
    }

    public static class_4944 method_25900(class_2248 block) {
        return new class_4944().put("top", class_4941.method_25843(block, "_top"))
                .put("bottom", class_4941.method_25843(block, "_bottom"));
    }

    public static class_4944 method_25872(class_2248 block) {
        return new class_4944().put("texture", class_4941.method_25842(block));
    }
}
