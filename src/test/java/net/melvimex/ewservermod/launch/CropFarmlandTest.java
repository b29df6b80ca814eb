/*
 * Starts a server through the launcher and checks, inside its class loader, which blocks wheat may
 * stand on, and that the mod's mixin was applied to MinecraftServer.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import net.melvimex.ewservermod.mixin.ExampleMixin;

/** The mixins as the launcher's class loader applies them. */
class CropFarmlandTest {
    @Test
    void wheatGrowsOnTheModsFarmlandAsOnTheGamesButNotOnDirt() throws Exception {
        ClassLoader game = Probe.start(Probe.gameDir(null), "server");
        assertEquals(true, Probe.call(game, "wheatOn", "ewservermod:dark_farmland"));
        assertEquals(true, Probe.call(game, "wheatOn", "minecraft:farmland"));
        assertEquals(false, Probe.call(game, "wheatOn", "minecraft:dirt"));
        // The mixin counts as applied when a declared method of MinecraftServer, as the launcher's
        // loader defines that class, has a MixinMerged annotation naming ExampleMixin.
        assertTrue(Arrays.stream(game.loadClass("net.minecraft.server.MinecraftServer").getDeclaredMethods())
            .map(m -> m.getAnnotation(MixinMerged.class))
            .anyMatch(a -> a != null && a.mixin().equals(ExampleMixin.class.getName())));
    }
}
