// Stand-in for Minecraft 1.20.1's WorldView (net.minecraft.world.WorldView), plain: light, water and dimension queries.
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_22339(class_2338 pos);

    class_2874 method_8597();

    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_15767(class_3486.field_15517);
    }
}
