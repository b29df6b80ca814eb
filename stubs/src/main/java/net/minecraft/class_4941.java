// Stand-in for Minecraft 1.20.1's ModelIds (net.minecraft.data.client.ModelIds), plain: <ns>:block/<path><suffix> and <ns>:item/<path>.
package net.minecraft;

public class class_4941 {
    public static class_2960 method_25840(class_1792 item) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return id.method_45136("item/" + id.method_12832());
    }

    public static class_2960 method_25842(class_2248 block) {
        return method_25843(block, "");
    }

    public static class_2960 method_25843(class_2248 block, String suffix) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id.method_45136("block/" + id.method_12832() + suffix);
    }
}
