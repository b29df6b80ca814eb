// Stand-in for Minecraft 1.20.1's GameRules (net.minecraft.world.GameRules), plain: boolean rules, on unless listed in disabled.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1928 {
    public static final class_4313<?> field_19388 = new class_4313<>("mobGriefing");
    public final Set<class_4313<?>> disabled = new HashSet<>();

    public boolean method_8355(class_4313<?> key) {
        // Unlike the game, every rule defaults on.
        return !disabled.contains(key);
    }

    public static final class class_4313<T> {
        private final String name;

        class_4313(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
