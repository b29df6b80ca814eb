/*
 * Starts a client through the launcher with no config file and checks, through Probe, that every
 * sampled block is on the cutout layer and how the grass-tinted block is coloured.
 */
package net.melvimex.ewservermod.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1933;

/** The client start through the launcher: cutout layers and the grass tint. */
class ClientStartTest {
    @Test
    void oneBlockOfEachListIsCutoutAndTheGrassTintFollowsThePlace() throws Exception {
        ClassLoader game = Probe.start(Probe.gameDir(null), "client");
        assertEquals(List.of(), Probe.call(game, "notCutout"));
        int grass = class_1933.method_49724();
        // Only with a world and a position does the block take that world's grass colour;
        // otherwise, and for its item, it gives the value of class_1933.method_49724.
        assertEquals(List.of(0x123456, grass, grass), Probe.call(game, "tints"));
    }
}
