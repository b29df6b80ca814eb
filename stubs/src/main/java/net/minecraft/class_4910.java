// Stand-in for Minecraft 1.20.1's BlockStateModelGenerator (net.minecraft.data.client.BlockStateModelGenerator), plain: uploads models and builds block states keyed by the blocks' properties.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_4910 {
    public final Consumer<class_4917> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;
    private final Consumer<class_1792> field_22832;

    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector,
                      Consumer<class_1792> simpleItemModelExemptionCollector) {
        field_22830 = blockStateCollector;
        field_22831 = modelCollector;
        field_22832 = simpleItemModelExemptionCollector;
    }

    public void method_25641(class_2248 block) {
        method_25650(block);
    }

    public class_4912 method_25650(class_2248 block) {
        // This always uses cube_all textures taken from the block itself, while Minecraft's
        // version first looks the block up in its own table of special textured models.
        return new class_4912(class_4944.method_25864(block)).method_25718(block, class_4943.field_22972);
    }

    public class_4914 method_25676(class_2248 block) {
        return new class_4914(class_4944.method_25897(block));
    }

    // The door's item model is left to others (its flat item texture), so no block-parented one is made.
    public void method_25658(class_2248 door) {
        class_4944 textures = class_4944.method_25900(door);
        class_4942[] models = {class_4943.field_38016, class_4943.field_38017, class_4943.field_38018, class_4943.field_38019,
                class_4943.field_38020, class_4943.field_38021, class_4943.field_38022, class_4943.field_38023};
        class_2960[] ids = new class_2960[8];
        for (int i = 0; i < 8; i++) ids[i] = models[i].method_25846(door, textures, field_22831);
        field_22830.accept(variants(door, c -> {
            boolean right = c[2].equals("right"), open = c[3].equals("true");
            int i = (c[1].equals("upper") ? 4 : 0) + (right ? 2 : 0) + (open ? 1 : 0);
            return variant(ids[i], 0, rot(c[0]) + 270 + (open ? (right ? 270 : 90) : 0), false);
        }, class_2741.field_12481, class_2741.field_12533, class_2741.field_12520, class_2741.field_12537));
        // Minecraft's registerDoor uploads a generated flat item model for the door item here,
        // while this stub only exempts the item.
        field_22832.accept(door.method_8389());
    }

    public void method_25671(class_2248 trapdoor) {
        class_4944 textures = class_4944.method_25872(trapdoor);
        class_2960 bottom = class_4943.field_22916.method_25846(trapdoor, textures, field_22831);
        field_22830.accept(method_25662(trapdoor, class_4943.field_22915.method_25846(trapdoor, textures, field_22831), bottom,
                class_4943.field_22917.method_25846(trapdoor, textures, field_22831)));
        method_25623(trapdoor, bottom);
    }

    public void method_25623(class_2248 block, class_2960 parent) {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        field_22831.accept(class_4941.method_25840(block.method_8389()), () -> json);
    }

    public static class_4925 method_25644(class_2248 block, class_2960 model) {
        return variants(block, c -> variant(model, 0, 0, false));
    }

    public static class_4917 method_25668(class_2248 slab, class_2960 bottom, class_2960 top, class_2960 full) {
        return variants(slab, c -> variant(c[0].equals("bottom") ? bottom : c[0].equals("top") ? top : full, 0, 0, false),
                class_2741.field_12485);
    }

    // Stairs models face east; "left" turns bottom stairs back 90 degrees, "right" turns top stairs on 90.
    public static class_4917 method_25646(class_2248 stairs, class_2960 inner, class_2960 straight, class_2960 outer) {
        return variants(stairs, c -> {
            boolean top = c[1].equals("top");
            int y = rot(c[0]) + 270 + (!top && c[2].endsWith("left") ? 270 : 0) + (top && c[2].endsWith("right") ? 90 : 0);
            return variant(c[2].startsWith("inner") ? inner : c[2].startsWith("outer") ? outer : straight, top ? 180 : 0, y, true);
        }, class_2741.field_12481, class_2741.field_12518, class_2741.field_12503);
    }

    public static class_4917 method_25654(class_2248 button, class_2960 model, class_2960 pressed) {
        return variants(button, c -> {
            int x = c[0].equals("wall") ? 90 : c[0].equals("ceiling") ? 180 : 0;
            return variant(c[2].equals("true") ? pressed : model, x, rot(c[1]) + (x == 180 ? 180 : 0), x == 90);
        }, class_2741.field_12555, class_2741.field_12481, class_2741.field_12484);
    }

    public static class_4917 method_25673(class_2248 plate, class_2960 up, class_2960 down) {
        return variants(plate, c -> variant(c[0].equals("true") ? down : up, 0, 0, false), class_2741.field_12484);
    }

    public static class_4917 method_25662(class_2248 trapdoor, class_2960 top, class_2960 bottom, class_2960 open) {
        return variants(trapdoor, c -> {
            boolean high = c[1].equals("top");
            return c[2].equals("true") ? variant(open, high ? 180 : 0, rot(c[0]) + (high ? 180 : 0), false)
                    : variant(high ? top : bottom, 0, 0, false);
        }, class_2741.field_12481, class_2741.field_12518, class_2741.field_12537);
    }

    public static class_4917 method_25653(class_2248 block, class_2960 model) {
        return variants(block, c -> variant(model, c[0].equals("y") ? 0 : 90, c[0].equals("x") ? 90 : 0, false),
                class_2741.field_12496);
    }

    public static class_4917 method_25636(class_2248 wall, class_2960 post, class_2960 side, class_2960 tallSide) {
        class_4922 state = new class_4922(wall);
        state.part(class_2741.field_12519, "true", variant(post, 0, 0, false));
        class_2769<?>[] sides = {class_2741.field_22175, class_2741.field_22174, class_2741.field_22176, class_2741.field_22177};
        for (int i = 0; i < 4; i++) {
            for (String shape : names(sides[i])) {
                if (!shape.equals("none")) state.part(sides[i], shape, variant(shape.equals("tall") ? tallSide : side, 0, 90 * i, true));
            }
        }
        return state;
    }

    // One variant per combination of the properties' values, keyed "name=value,..."; f gets the value names.
    private static class_4925 variants(class_2248 block, Function<String[], JsonObject> f, class_2769<?>... properties) {
        List<String[]> combos = List.<String[]>of(new String[0]);
        for (class_2769<?> property : properties) {
            List<String[]> next = new ArrayList<>();
            for (String[] combo : combos) {
                for (String value : names(property)) {
                    String[] longer = Arrays.copyOf(combo, combo.length + 1);
                    longer[combo.length] = value;
                    next.add(longer);
                }
            }
            combos = next;
        }
        JsonObject json = new JsonObject();
        for (String[] combo : combos) {
            StringJoiner key = new StringJoiner(",");
            for (int i = 0; i < combo.length; i++) key.add(properties[i].method_11899() + "=" + combo[i]);
            json.add(key.toString(), f.apply(combo));
        }
        return new class_4925(block, json);
    }

    private static <T extends Comparable<T>> List<String> names(class_2769<T> property) {
        List<String> names = new ArrayList<>();
        for (T value : property.method_11898()) names.add(property.method_11901(value));
        return names;
    }

    private static int rot(String facing) {
        return switch (facing) {
            case "east" -> 90;
            case "south" -> 180;
            case "west" -> 270;
            default -> 0;
        };
    }

    private static JsonObject variant(class_2960 model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        if (x % 360 != 0) json.addProperty("x", x % 360);
        if (y % 360 != 0) json.addProperty("y", y % 360);
        if (uvlock && (x + y) % 360 != 0) json.addProperty("uvlock", true);
        return json;
    }

    public class class_4912 {
        private final class_4944 field_22837;
        private class_2960 field_22838;

        public class_4912(class_4944 textures) {
            field_22837 = textures;
        }

        public class_4912 method_25718(class_2248 block, class_4942 model) {
            field_22838 = method_33524(model, block);
            field_22830.accept(method_25644(block, field_22838));
            return this;
        }

        public class_4912 method_33522(class_5794 family) {
            family.field_28527.forEach((variant, block) -> {
                switch (variant) {
                    case "slab" -> method_25724(block);
                    case "stairs" -> method_25725(block);
                    case "wall" -> method_25720(block);
                    case "pressure_plate" -> method_25723(block);
                    // Any variant not named above, such as a door, fence or sign, gets button
                    // models here. Minecraft's pool looks each variant up in a table and skips
                    // variants it has no entry for.
                    default -> method_25716(block);
                }
            });
            return this;
        }

        public class_4912 method_25724(class_2248 slab) {
            class_2960 bottom = method_33524(class_4943.field_22909, slab);
            // Minecraft's pool throws IllegalStateException when no full block model was made
            // first. Here the null id fails only when the variant JSON is written.
            field_22830.accept(method_25668(slab, bottom, method_33524(class_4943.field_22910, slab), field_22838));
            method_25623(slab, bottom);
            return this;
        }

        public class_4912 method_25725(class_2248 stairs) {
            class_2960 straight = method_33524(class_4943.field_22912, stairs);
            field_22830.accept(method_25646(stairs, method_33524(class_4943.field_22913, stairs), straight,
                    method_33524(class_4943.field_22914, stairs)));
            method_25623(stairs, straight);
            return this;
        }

        public class_4912 method_25720(class_2248 wall) {
            field_22830.accept(method_25636(wall, method_33524(class_4943.field_22991, wall),
                    method_33524(class_4943.field_22992, wall), method_33524(class_4943.field_22993, wall)));
            method_25623(wall, method_33524(class_4943.field_22994, wall));
            return this;
        }

        public class_4912 method_25723(class_2248 plate) {
            class_2960 up = method_33524(class_4943.field_22906, plate);
            field_22830.accept(method_25673(plate, up, method_33524(class_4943.field_22907, plate)));
            method_25623(plate, up);
            return this;
        }

        public class_4912 method_25716(class_2248 button) {
            field_22830.accept(method_25654(button, method_33524(class_4943.field_22981, button),
                    method_33524(class_4943.field_22982, button)));
            method_25623(button, method_33524(class_4943.field_22983, button));
            return this;
        }

        private class_2960 method_33524(class_4942 model, class_2248 block) {
            return model.method_25846(block, field_22837, field_22831);
        }
    }

    public class class_4914 {
        private final class_4944 field_22843;

        public class_4914(class_4944 textures) {
            field_22843 = textures;
        }

        public class_4914 method_25730(class_2248 log) {
            field_22830.accept(method_25653(log, class_4943.field_22974.method_25846(log, field_22843, field_22831)));
            return this;
        }
    }
}
