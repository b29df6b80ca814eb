// Stand-in for Minecraft 1.20.1's ParticleEffect (net.minecraft.particle.ParticleEffect), plain: a marker for particle kinds.
package net.minecraft;

public interface class_2394 {
}
