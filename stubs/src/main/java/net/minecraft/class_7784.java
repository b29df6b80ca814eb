// Stand-in for Minecraft 1.20.1's DataOutput (net.minecraft.data.DataOutput), plain: resolves output files under one root.
package net.minecraft;

import java.nio.file.Path;

/**
 * Builds root/type/namespace/directory/path.json paths as Minecraft's DataOutput does, but offers
 * no reports output type.
 */
public class class_7784 {
    final Path field_40597;

    public class_7784(Path path) {
        field_40597 = path;
    }

    public class_7489 method_45973(class_7490 type, String directory) {
        return new class_7489(this, type, directory);
    }

    public static class class_7489 {
        private final Path field_39365;
        private final String field_39366;

        class_7489(class_7784 output, class_7490 type, String directory) {
            field_39365 = output.field_40597.resolve(type.field_39370);
            field_39366 = directory;
        }

        public Path method_44107(class_2960 id) {
            return field_39365.resolve(id.method_12836()).resolve(field_39366).resolve(id.method_12832() + ".json");
        }
    }

    public enum class_7490 {
        field_39367("data"),
        field_39368("assets");

        final String field_39370;

        class_7490(String path) {
            field_39370 = path;
        }
    }
}
