// Stand-in for Minecraft 1.20.1's TextureKey (net.minecraft.data.client.TextureKey), plain: a texture name that falls back to its parent's.
package net.minecraft;

public final class class_4945 {
    final String field_23007;
    final class_4945 field_23008;

    private class_4945(String name, class_4945 parent) {
        field_23007 = name;
        field_23008 = parent;
    }

    public static class_4945 method_27044(String name, class_4945 parent) {
        return new class_4945(name, parent);
    }
}
