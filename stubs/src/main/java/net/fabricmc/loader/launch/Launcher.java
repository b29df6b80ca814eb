// Stand-in for Fabric Loader's launch: reads fabric.mod.json, starts Mixin, runs one mode's entrypoints and prints a summary.
package net.fabricmc.loader.launch;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static final String USAGE = "usage: [--gameDir DIR] server | client | datagen DIR | config key=value...";

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException(USAGE);
        start(args);
    }

    /**
     * Starts Mixin and a new class loader that passes the game's and the mod's classes through it, then
     * runs the mode that args name (none: no mode) inside that loader. Answers the loader, so that tests
     * can load the transformed classes and read the started game's state through it.
     */
    public static ClassLoader start(String... args) throws Exception {
        List<String> a = new ArrayList<>(List.of(args));
        int flag = a.indexOf("--gameDir");
        if (flag >= 0) {
            System.setProperty("ewservermod.gameDir", a.get(flag + 1));
            a.subList(flag, flag + 2).clear();
        }
        List<String> configs = new ArrayList<>();
        // Fabric Loader also accepts an object here that names a config and an environment, but
        // this reads each entry only as a plain string.
        mod().getAsJsonArray("mixins").forEach(m -> configs.add(m.getAsString()));
        ClassLoader loader = MixinLaunchService.newLoader(configs);
        if (!a.isEmpty()) {
            System.out.println("mixins " + configs + " applied to " + MixinLaunchService.TARGETS.stream().flatMap(Set::stream).toList());
            try {
                loader.loadClass(Launcher.class.getName()).getMethod("run", String[].class).invoke(null, (Object) a.toArray(new String[0]));
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof Exception x) throw x;
                throw (Error) e.getCause();
            }
        }
        return loader;
    }

    private static JsonObject mod() throws Exception {
        // Fabric Loader gathers a fabric.mod.json from every mod, but this reads only the first
        // one the class loader finds, so only that mod's mixins and entrypoints are used.
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("no fabric.mod.json on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs one mode; called through the launcher's loader, so every class named here is the loader's. */
    public static void run(String... a) throws Exception {
        JsonObject mod = mod();
        String id = mod.get("id").getAsString();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        String mode = a[0];
        if (mode.equals("config")) {
            config(entrypoints, id, a);
            return;
        }
        if (!List.of("server", "client", "datagen").contains(mode) || mode.equals("datagen") && a.length < 2) {
            throw new IllegalArgumentException(USAGE);
        }
        for (ModInitializer m : Launcher.<ModInitializer>entrypoints(entrypoints, "main")) m.onInitialize();
        List<Path> files = List.of();
        // On a dedicated server Fabric Loader also runs the "server" entrypoints after the "main"
        // ones, but this mode runs only the "main" ones.
        if (mode.equals("server")) {
            new MinecraftServer().method_3735();
        } else if (mode.equals("client")) {
            for (ClientModInitializer c : Launcher.<ClientModInitializer>entrypoints(entrypoints, "client")) c.onInitializeClient();
        } else {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(a[1]), id);
            for (DataGeneratorEntrypoint d : Launcher.<DataGeneratorEntrypoint>entrypoints(entrypoints, "fabric-datagen")) {
                d.onInitializeDataGenerator(generator);
            }
            files = generator.run();
        }

        System.out.printf("%s: %d blocks, %d items, %d block entity types registered under %s%n", mode,
            ids(class_7923.field_41175, id).size(), ids(class_7923.field_41178, id).size(), ids(class_7923.field_41181, id).size(), id);
        for (class_2960 tab : ids(class_7923.field_44687, id)) {
            System.out.printf("tab %s: %d entries%n", tab, class_7923.field_44687.method_10223(tab).method_47313().size());
        }
        System.out.println(BiomeModifications.ADDED.size() + " features added to biomes");
        for (BiomeModifications.Added f : BiomeModifications.ADDED) {
            class_2960 key = f.feature().method_29177();
            URL placed = resource(key.method_12836() + ":" + key.method_12832(), "placed_feature");
            String configured = "-";
            if (placed != null) {
                try (InputStream in = placed.openStream()) {
                    JsonElement ref = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("feature");
                    configured = ref.isJsonPrimitive() ? String.valueOf(resource(ref.getAsString(), "configured_feature") != null) : "inline";
                }
            }
            System.out.printf("  %s at %s to %s (placed_feature json %s, configured_feature json %s)%n",
                key, f.step(), f.selector(), placed != null, configured);
        }
        if (mode.equals("client")) {
            System.out.printf("cutout layers %d, block tints %d, item tints %d%n",
                BlockRenderLayerMap.LAYERS.values().stream().filter(l -> l == class_1921.method_23581()).count(),
                ((ColorProviderRegistry.Providers<?, ?>) ColorProviderRegistry.BLOCK).providers.size(),
                ((ColorProviderRegistry.Providers<?, ?>) ColorProviderRegistry.ITEM).providers.size());
        }
        if (mode.equals("datagen")) {
            Path out = Path.of(a[1]).toAbsolutePath();
            Map<Path, Long> byDir = files.stream().collect(Collectors.groupingBy(
                p -> out.relativize(p.toAbsolutePath().getParent()), TreeMap::new, Collectors.counting()));
            System.out.printf("%d files written under %s%n", files.size(), out);
            byDir.forEach((dir, n) -> System.out.printf("  %s: %d%n", dir, n));
        }
    }

    /** Opens the modmenu entrypoint's screen, sets the named toggles and saves. */
    private static void config(JsonObject entrypoints, String id, String[] a) throws Exception {
        ModMenuApi api = Launcher.<ModMenuApi>entrypoints(entrypoints, "modmenu").get(0);
        ConfigBuilder.Screen screen = (ConfigBuilder.Screen) api.getModConfigScreenFactory().create(null);
        List<AbstractConfigListEntry<?>> entries = screen.categories.stream().flatMap(c -> c.entries().stream()).toList();
        for (String setting : Arrays.copyOfRange(a, 1, a.length)) {
            String[] kv = setting.split("=", 2);
            if (kv.length < 2 || !kv[1].matches("true|false")) throw new IllegalArgumentException("expected key=true|false: " + setting);
            BooleanListEntry entry = (BooleanListEntry) entries.stream().filter(e -> e.name.getString().endsWith(kv[0])).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no toggle " + kv[0]));
            entry.value = Boolean.parseBoolean(kv[1]);
        }
        screen.save();
        System.out.println("config screen " + screen.method_25440().getString() + " saved:");
        entries.forEach(e -> System.out.println("  " + e.name.getString() + " = " + e.value));
        Path file = FabricLoader.getInstance().getConfigDir().resolve(id + ".json");
        System.out.println(file + ": " + Files.readString(file).replaceAll("\\s+", " "));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> entrypoints(JsonObject entrypoints, String key) throws ReflectiveOperationException {
        List<T> list = new ArrayList<>();
        if (!entrypoints.has(key)) return list;
        for (JsonElement e : entrypoints.getAsJsonArray(key)) {
            // Fabric Loader also accepts entry objects that name a language adapter, and
            // class::method or class::field references, but this only builds the named class
            // through its no-argument constructor.
            list.add((T) Class.forName(e.getAsString(), true, Launcher.class.getClassLoader()).getDeclaredConstructor().newInstance());
        }
        return list;
    }

    private static List<class_2960> ids(class_2378<?> registry, String namespace) {
        return registry.method_10235().stream().filter(i -> i.method_12836().equals(namespace)).toList();
    }

    /** The worldgen JSON of an id "ns:path" (no namespace: minecraft), if on the class path. */
    private static URL resource(String id, String kind) {
        String[] key = id.contains(":") ? id.split(":", 2) : new String[] {"minecraft", id};
        return Launcher.class.getClassLoader().getResource("data/" + key[0] + "/worldgen/" + kind + "/" + key[1] + ".json");
    }
}
