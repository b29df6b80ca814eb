// Stand-in for Minecraft 1.20.1's MinecraftServer (net.minecraft.server.MinecraftServer), plain: the loadWorld target of ExampleMixin.
package net.minecraft.server;

public class MinecraftServer {
    /**
     * Empty here, unlike the real loadWorld, which loads the worlds.
     */
    public void method_3735() {
    }
}
