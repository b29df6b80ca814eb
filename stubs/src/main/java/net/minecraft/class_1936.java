// Stand-in for Minecraft 1.20.1's WorldAccess (net.minecraft.world.WorldAccess; ModifiableWorld folded in), plain: changes, ticks, sounds, particles, events.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8650(class_2338 pos, boolean move);

    boolean method_22352(class_2338 pos, boolean drop);

    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    class_6756<class_2248> method_8397();

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz);

    void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter);

    default void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        method_43276(event, pos, class_5712.class_7397.method_43286(entity, null));
    }

    void method_20290(int eventId, class_2338 pos, int data);
}
