/*
 * Fire-like block with a block entity and a lit property that use can switch through
 * ToggleableLightBehavior. While lit it hurts entities standing on it, and an unlit one relights
 * when a burning projectile hits it. Each instance supplies its own outline shape. The client
 * ticker runs only for lit states.
 */
package net.melvimex.ewservermod.blocks.special.fire;

import net.melvimex.ewservermod.blocks.entity.ModBlockEntities;
import net.melvimex.ewservermod.blocks.entity.ToggleableFireBlockEntity;
import net.melvimex.ewservermod.blocks.special.lights.ToggleableLightBehavior;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class ToggleableFireBlock extends class_2237 {

    /**
     * Outline shape given to the constructor and returned for every state.
     */
    private final class_265 shape;

    public ToggleableFireBlock(class_4970.class_2251 settings, class_265 shape) {
        super(settings);
        this.shape = shape;
        // New blocks start lit.
        this.method_9590(this.method_9564().method_11657(class_2741.field_12548, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The lit property must be registered here so the default state set in the constructor can
        // hold it.
        builder.method_11667(class_2741.field_12548);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shape;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Model rendering is chosen so the block model shows instead of the parent's invisible
        // default.
        return class_2464.field_11458;
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Pathfinding treats the block as impassable for every path type.
        return false;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ToggleableFireBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker exists only on the client and only in the lit state; it is also null unless the
        // type matches ModBlockEntities.TOGGLEABLE_FIRE.
        return world.field_9236 && state.method_11654(class_2741.field_12548) ? method_31618(type, ModBlockEntities.TOGGLEABLE_FIRE, ToggleableFireBlockEntity::clientTick) : null;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return ToggleableLightBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Damage needs the lit state, a living entity, the server side, an entity on the ground
        // and a y more than 0.51 above the block's base, so entities only brushing its sides are
        // not hurt.
        if (state.method_11654(class_2741.field_12548) && entity instanceof class_1309 && !world.field_9236 && entity.method_24828() && entity.method_23318() > pos.method_10264() + 0.51) {
            // damage the entity
            entity.method_5643(world.method_48963().method_48820(), 1.0F);
        }

        // The parent's collision handling still runs after any damage.
        super.method_9548(state, world, pos, entity);
    }

    @Override
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        class_2338 blockPos = hit.method_17777();

        // light it up when hit by a burning projectile
        if (!world.field_9236 && projectile.method_5809() && !state.method_11654(class_2741.field_12548) && projectile.method_36971(world, blockPos)) {
            world.method_8652(blockPos, state.method_11657(class_2741.field_12548, true), 19);
        }
    }
}
