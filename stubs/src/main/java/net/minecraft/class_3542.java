// Stand-in for Minecraft 1.20.1's StringIdentifiable (net.minecraft.util.StringIdentifiable), plain: the name a value shows in block states.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
