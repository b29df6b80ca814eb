// Stand-in for Minecraft 1.20.1's BlockFamily (net.minecraft.data.family.BlockFamily), plain: a base block and its variant blocks by variant name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5794 {
    final class_2248 field_28526;
    /**
     * Variants are keyed by name in the order they were added; the real family keys them by its
     * variant enum.
     */
    final Map<String, class_2248> field_28527 = new LinkedHashMap<>();

    class_5794(class_2248 baseBlock) {
        field_28526 = baseBlock;
    }

    public static class class_5795 {
        private final class_5794 field_28532;

        public class_5795(class_2248 baseBlock) {
            field_28532 = new class_5794(baseBlock);
        }

        // A null variant is left out.
        private class_5795 variant(String name, class_2248 block) {
            if (block != null) field_28532.field_28527.put(name, block);
            return this;
        }

        public class_5795 method_33492(class_2248 block) {
            return variant("slab", block);
        }

        public class_5795 method_33493(class_2248 block) {
            return variant("stairs", block);
        }

        public class_5795 method_33497(class_2248 block) {
            return variant("wall", block);
        }

        public class_5795 method_33494(class_2248 block) {
            return variant("pressure_plate", block);
        }

        public class_5795 method_33482(class_2248 block) {
            return variant("button", block);
        }

        public class_5794 method_33481() {
            return field_28532;
        }
    }
}
