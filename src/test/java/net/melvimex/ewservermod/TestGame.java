package net.melvimex.ewservermod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

/**
 * Starts the mod once per test JVM in a fresh game directory, as the server start does, and
 * gives the tests the registered blocks and a player to act with.
 */
public final class TestGame {
    private static Path gameDir;

    private TestGame() {}

    /** A fresh game directory, used by the next start; each test class runs in its own JVM. */
    public static Path gameDir() {
        // Created once per JVM. The system property must be set before onInitialize runs, which
        // block() ensures by calling this first.
        if (gameDir == null) {
            try {
                gameDir = Files.createTempDirectory("ewservermod-game");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("ewservermod.gameDir", gameDir.toString());
        }
        return gameDir;
    }

    /** Runs the main entrypoint once, then answers the mod's block with this path. */
    public static class_2248 block(String path) {
        // Initialising only while no game directory exists keeps registration from running twice
        // in one JVM.
        if (gameDir == null) {
            gameDir();
            new EWserverMod().onInitialize();
        }
        return class_7923.field_41175.method_10223(EWserverMod.id(path));
    }

    /** A player in the world holding the stack in the main hand; creative or survival. */
    public static class_1657 player(class_1937 world, boolean creative, class_1799 mainHand) {
        class_1657 player = new class_1657(world);
        player.method_31549().field_7477 = creative;
        player.method_6122(class_1268.field_5808, mainHand);
        return player;
    }

    /** The placement context of the player clicking that side of the block at clicked with the stack. */
    public static class_1750 click(class_1657 player, class_1799 stack, class_2338 clicked, class_2350 side) {
        // The hit names clicked and the side; the context decides where the block lands.
        return new class_1750(player.world, player, class_1268.field_5808, stack, new class_3965(clicked.method_46558(), side, clicked, false));
    }
}
