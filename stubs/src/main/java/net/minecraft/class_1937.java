// Stand-in for Minecraft 1.20.1's World (net.minecraft.world.World), plain: block states by position (unset is air), with what happened recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936, class_1920 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43049(0L);
    public int lightLevel = 15;
    public int grassColor = 0x91BD59;
    public boolean raining;
    public class_2874 dimension = new class_2874(false);
    private final class_1928 gameRules = new class_1928();
    private final class_8109 damageSources = new class_8109();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    // kinds: "sound", "particle", "gameEvent", "worldEvent", "blockTick", "fluidTick"
    public final List<Event> events = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();

    public record Event(String kind, Object what, Object where) {
    }

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public int grassColor(class_2338 pos) {
        return grassColor;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Unset positions read as air everywhere; the game gives void air outside the height
        // limits.
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored and every call succeeds; the game updates neighbours by flags and
        // returns false when nothing changed.
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos.method_10062(), state);
        }
        return true;
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always leaves air, where the game leaves the position's fluid.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        if (drop) {
            class_2248.method_9497(state, this, pos);
        }
        return method_8650(pos, false);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        events.add(new Event("blockTick", block, pos.method_10062()));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        events.add(new Event("fluidTick", fluid, pos.method_10062()));
    }

    @Override
    public class_6756<class_2248> method_8397() {
        // A tick stays queued once recorded, as nothing runs them.
        return (pos, block) -> events.contains(new Event("blockTick", block, pos.method_10062()));
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        events.add(new Event("sound", sound, pos.method_10062()));
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        events.add(new Event("sound", sound, new class_243(x, y, z)));
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        events.add(new Event("particle", effect, new class_243(x, y, z)));
    }

    @Override
    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
        events.add(new Event("gameEvent", event, pos.method_10062()));
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        events.add(new Event("worldEvent", eventId, pos.method_10062()));
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    @Override
    public int method_22339(class_2338 pos) {
        return lightLevel;
    }

    public boolean method_8520(class_2338 pos) {
        // Raining applies to every position, with none of the game's sky or biome checks.
        return raining;
    }

    @Override
    public class_2874 method_8597() {
        return dimension;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
