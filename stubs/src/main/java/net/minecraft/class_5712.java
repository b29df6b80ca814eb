// Stand-in for Minecraft 1.20.1's GameEvent (net.minecraft.world.event.GameEvent), plain: named events and their emitter.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712("block_change", 16);
    public static final class_5712 field_28165 = new class_5712("block_destroy", 16);
    public static final class_5712 field_28735 = new class_5712("eat", 16);
    private final String id;

    /**
     * The range is dropped; the real event keeps it as its notification radius.
     */
    public class_5712(String id, int range) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }

    public record class_7397(class_1297 sourceEntity, class_2680 affectedState) {
        public static class_7397 method_43286(class_1297 entity, class_2680 state) {
            return new class_7397(entity, state);
        }

        public static class_7397 method_43287(class_2680 state) {
            return new class_7397(null, state);
        }
    }
}
