// Stand-in for Minecraft 1.20.1's AbstractBlock (net.minecraft.block.AbstractBlock, with Settings and AbstractBlockState), plain: default block behaviour read from its settings.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        field_23155 = settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23155.field_23180 ? class_259.method_1073() : class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23155.field_10664 ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return method_9530(state, world, pos, class_3726.method_16194());
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26220(world, pos).full();
    }

    public int method_9505(class_2680 state, class_1922 world, class_2338 pos) {
        // Anything but an opaque full cube gives 0 here, while the real default gives 1 unless the
        // state is transparent.
        return state.method_26216(world, pos) ? 15 : 0;
    }

    // a waterlogged state holds still water
    public class_3610 method_9545(class_2680 state) {
        // Any state with the waterlogged property gets water here; the real default always gives
        // the empty fluid, and each waterloggable block overrides it.
        return (state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508) ? class_3612.field_15910 : class_3612.field_15906).method_15785();
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // The context is ignored; the real check also refuses when the held stack is this block's
        // own item.
        return field_23155.field_44630;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // The path type is ignored; for water the real check asks whether the fluid at the
        // position is water.
        return !method_37403(state, world, pos);
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public float method_32913() {
        return 0.25F;
    }

    public static class class_2251 implements Cloneable {
        ToIntFunction<class_2680> field_10663 = state -> 0;
        boolean field_10664 = true, field_20721 = true, field_10661, field_23180, field_25185, field_44630;
        float field_10669, field_10660;
        class_2498 field_10665;
        class_3620 field_10662;
        class_2766 field_44629;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            try {
                return (class_2251) block.field_23155.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public class_2251 method_9629(float hardness, float resistance) {
            // A negative resistance stays as given; the real settings raise it to zero.
            field_10669 = hardness;
            field_10660 = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            field_10663 = luminance;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            field_10665 = sounds;
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            field_10662 = color;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            field_44629 = instrument;
            return this;
        }

        public class_2251 method_22488() {
            field_20721 = false;
            return this;
        }

        public class_2251 method_9634() {
            field_10664 = field_20721 = false;
            return this;
        }

        public class_2251 method_29292() {
            field_25185 = true;
            return this;
        }

        public class_2251 method_9640() {
            field_10661 = true;
            return this;
        }

        public class_2251 method_26250() {
            field_23180 = true;
            return this;
        }

        public class_2251 method_51371() {
            field_44630 = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        private class_2680 self() {
            return (class_2680) this;
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.entries.contains(field_24739);
        }

        public boolean method_26215() {
            return field_24739.field_23155.field_23180;
        }

        public int method_26213() {
            return field_24739.field_23155.field_10663.applyAsInt(self());
        }

        public class_3610 method_26227() {
            return field_24739.method_9545(self());
        }

        public boolean method_26229() {
            return field_24739.method_9542(self());
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558(self(), world, pos);
        }

        public boolean method_26166(class_1750 ctx) {
            return field_24739.method_9616(self(), ctx);
        }

        public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return field_24739.method_9559(self(), direction, neighborState, world, pos, neighborPos);
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598(self(), rotation);
        }

        public class_2680 method_26185(class_2415 mirror) {
            return field_24739.method_9569(self(), mirror);
        }

        public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return field_24739.method_9534(self(), world, hit.method_17777(), player, hand, hit);
        }

        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9514(self(), world, pos, random);
        }

        public void method_26192(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9588(self(), world, pos, random);
        }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return field_24739.method_9530(self(), world, pos, class_3726.method_16194());
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return field_24739.method_9549(self(), world, pos, class_3726.method_16194());
        }

        public class_243 method_26226(class_1922 world, class_2338 pos) {
            // The same fixed vector is given for every block and position; the real state offsets,
            // by position, the blocks whose settings ask for it.
            return class_243.field_1353;
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
            return method_26220(world, pos).covers(side, 0, 1);
        }

        public boolean method_26216(class_1922 world, class_2338 pos) {
            return field_24739.field_23155.field_20721 && field_24739.method_37403(self(), world, pos);
        }

        public int method_26193(class_1922 world, class_2338 pos) {
            return field_24739.method_9505(self(), world, pos);
        }

        // solid when its collision box is big enough on average or a full block high
        public boolean method_51367() {
            class_265 shape = method_26220(null, null);
            if (shape.method_1110()) {
                return false;
            }
            class_238 box = shape.method_1107();
            // The average-side cutoff is 0.7 here but about 0.729 in the real check, which also
            // honours settings that force a block solid or not.
            return box.method_995() >= 0.7 || box.field_1325 - box.field_1322 >= 1;
        }
    }
}
