package net.melvimex.ewservermod.launch;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.launch.Launcher;
import net.melvimex.ewservermod.EWserverMod;
import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscLightingBlocks;
import net.melvimex.ewservermod.blocks.MiscTerrainBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.config.ModConfig;
import net.melvimex.ewservermod.config.ModMenuIntegration;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Starts the launcher in a fresh game directory; its other methods run inside the launcher's
 * class loader (through call) and answer plain Java values read from the started game.
 */
public final class Probe {
    private Probe() {}

    /**
     * Without configJson no config file exists, so the start has to write the defaults itself.
     */
    public static Path gameDir(String configJson) throws Exception {
        Path dir = Files.createTempDirectory("ewservermod-launch");
        if (configJson != null) Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("ewservermod.json"), configJson);
        return dir;
    }

    public static ClassLoader start(Path gameDir, String... mode) throws Exception {
        // The arguments are --gameDir, the directory, then the mode words; passing no mode words
        // is allowed.
        return Launcher.start(Stream.concat(Stream.of("--gameDir", gameDir.toString()), Stream.of(mode)).toArray(String[]::new));
    }

    /** Runs this class's static method of that name as the launcher's loader defines it. */
    public static Object call(ClassLoader loader, String name, Object... args) throws Exception {
        // Probe is loaded again by the game's loader, so the method sees that loader's registries
        // and config, not the test's. Arguments and results must be JDK types, which both loaders
        // share.
        for (Method m : loader.loadClass(Probe.class.getName()).getMethods()) {
            // The first public method with that name is used, so Probe must not overload its
            // names.
            if (m.getName().equals(name)) return m.invoke(null, args);
        }
        throw new NoSuchMethodException(name);
    }

    /** Paths registered under the mod's namespace in the class_7923 registry of that field. */
    public static List<String> ids(String registry) throws ReflectiveOperationException {
        class_2378<?> r = (class_2378<?>) class_7923.class.getField(registry).get(null);
        // Sorted so that callers can compare registries and tabs regardless of order.
        return r.method_10235().stream().filter(i -> i.method_12836().equals(EWserverMod.MOD_ID)).map(class_2960::method_12832).sorted().toList();
    }

    /** The item paths that the mod's tab of that name lists, or null without such a tab. */
    public static List<String> tab(String path) {
        class_1761 tab = class_7923.field_44687.method_10223(EWserverMod.id(path));
        return tab == null ? null : tab.method_47313().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).method_12832()).toList();
    }

    public static int features() {
        // Counts every feature addition recorded in this loader, so the result depends on the
        // config read at start.
        return BiomeModifications.ADDED.size();
    }

    public static String config() {
        ModConfig c = ModConfig.get();
        return c.enableBlocks + " " + c.enableOres + " " + c.enableWorldgen;
    }

    /** Title, categories, then each toggle: name=value, default, tooltip keys. */
    public static List<String> screen() {
        // Created with no parent screen; only the first category's entries are listed.
        ConfigBuilder.Screen s = (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        List<String> out = new ArrayList<>(List.of(s.method_25440().getString(), "categories " + s.categories.size()));
        for (AbstractConfigListEntry<?> e : s.categories.get(0).entries()) {
            out.add(e.name.getString() + "=" + e.value + " default " + e.defaultValue + " "
                + Arrays.stream(e.tooltip).map(class_2561::getString).toList());
        }
        return out;
    }

    /** The ids of one block of each list the client names that is not on the cutout layer. */
    public static List<String> notCutout() {
        // Takes the first stone set that has carved windows; orElseThrow fails the call if no set
        // does.
        var window = StoneBlockSets.stoneSetsList.stream().map(s -> s.carvedWindows).filter(Objects::nonNull).findFirst().orElseThrow();
        return Stream.of(window.block(), window.verticalSlab(), MiscDecorBlocks.gemClusters.get(0), MiscDecorBlocks.panes.get(0),
                MiscDecorBlocks.BURZUM_SPIKES, MiscDecorBlocks.doors.get(0), MiscDecorBlocks.trapdoors.get(0),
                MiscTerrainBlocks.overlayTintedBlocks.get(0), MiscTerrainBlocks.pointedDripstones.get(0),
                MiscLightingBlocks.allBlocks.get(0), MiscLightingBlocks.allBlocks.get(MiscLightingBlocks.allBlocks.size() - 1))
            .filter(b -> BlockRenderLayerMap.LAYERS.get(b) != class_1921.method_23581())
            .map(b -> String.valueOf(class_7923.field_41175.method_10221(b))).toList();
    }

    /** The tinted block's colour in a world whose grass is 0x123456, without world and position, and its item's. */
    public static List<Integer> tints() {
        class_2248 grass = MiscTerrainBlocks.overlayTintedBlocks.get(0);
        class_1937 world = new class_1937(true);
        // A distinct grass colour shows whether the provider reads the world or falls back.
        world.grassColor = 0x123456;
        var block = ColorProviderRegistry.BLOCK.get(grass);
        return List.of(block.getColor(grass.method_9564(), world, new class_2338(0, 64, 0), 0),
            block.getColor(grass.method_9564(), null, null, 0), ColorProviderRegistry.ITEM.get(grass).getColor(new class_1799(grass), 0));
    }

    /** Whether wheat may be planted on the block of that id. */
    public static boolean wheatOn(String floor) {
        class_1937 world = new class_1937(false);
        class_2338 pos = new class_2338(0, 64, 0);
        // Only the floor block is set; the wheat is never placed, only asked whether it could
        // stand at pos.
        world.method_8501(pos.method_10074(), class_7923.field_41175.method_10223(new class_2960(floor)).method_9564());
        return class_2246.field_10293.method_9564().method_26184(world, pos);
    }
}
