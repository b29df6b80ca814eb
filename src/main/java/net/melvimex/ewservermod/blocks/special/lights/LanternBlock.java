/*
 * Defines a lantern-like light block that can stand on a floor or hang from a ceiling, with three
 * state properties: the lit flag class_2741.field_12548, HANGING and WATERLOGGED. Placement, the
 * support check in method_9558 and neighbour updates all go through attachedDirection, so a
 * subclass that overrides it changes which side must hold the block up. Use and burning projectile
 * hits go to ToggleableLightBehavior, and the outline shape is chosen from HANGING alone.
 */
package net.melvimex.ewservermod.blocks.special.lights;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class LanternBlock extends class_2248 {
	public static final class_2746 HANGING = class_2741.field_16561;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	/**
	 * Used while HANGING is false; the one-shape constructor passes the same shape for both
	 * fields.
	 */
	private final class_265 floorShape;
	private final class_265 hangingShape;

	public LanternBlock(class_4970.class_2251 settings, class_265 shape) {
		this(settings, shape, shape);
	}

	public LanternBlock(class_4970.class_2251 settings, class_265 floorShape, class_265 hangingShape) {
		super(settings);
		this.floorShape = floorShape;
		this.hangingShape = hangingShape;
		// Placed or not, the block starts unlit, standing and dry; each property set here must
		// also be registered in method_9515.
		this.method_9590(this.method_9564()
				.method_11657(class_2741.field_12548, false)
				.method_11657(HANGING, false)
				.method_11657(WATERLOGGED, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(class_2741.field_12548, HANGING, WATERLOGGED);
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
		// Directions are tried in the order the context gives and horizontal ones are skipped; UP
		// gives a hanging state, DOWN a standing one, and the first that passes the support check
		// is used.
		for (class_2350 direction : ctx.method_7718()) {
			if (direction.method_10166() != class_2350.class_2351.field_11052) { continue; }
			class_2680 state = this.method_9564().method_11657(HANGING, direction == class_2350.field_11036);
			if (state.method_26184(ctx.method_8045(), ctx.method_8037())) {
				// Waterlogged only if the fluid already at the position is water; any other fluid
				// leaves it dry.
				return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
			}
		}
		// Null when neither vertical direction has support, so nothing is placed.
		return null;
	}

	protected class_2350 attachedDirection(class_2680 state) {
		// Points from the support toward the lantern, so its opposite leads to the support: a
		// hanging lantern returns DOWN because it hangs from the block above.
		return state.method_11654(HANGING) ? class_2350.field_11033 : class_2350.field_11036;
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		// Example: for a hanging state, direction becomes UP, and the block above is checked on
		// its downward face.
		class_2350 direction = this.attachedDirection(state).method_10153();
		return class_2248.method_20044(world, pos.method_10093(direction), direction.method_10153());
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
			class_1936 world, class_2338 pos, class_2338 neighborPos) {
		// A waterlogged lantern schedules a water tick on every neighbour update, so the water in
		// it keeps flowing.
		if (state.method_11654(WATERLOGGED)) {
			world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// Turns to air only when the update comes from the support side and support is gone;
		// updates from other sides go to the parent.
		return this.attachedDirection(state).method_10153() == direction && !state.method_26184(world, pos)
				? class_2246.field_10124.method_9564()
				: super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	public class_3610 method_9545(class_2680 state) {
		// A waterlogged lantern reports still, non-falling water.
		return state.method_11654(WATERLOGGED)
				? class_3612.field_15910.method_15729(false)
				: super.method_9545(state);
	}

	@Override
	public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
		// Returns false for every path type, so pathfinding never treats the lantern as open.
		return false;
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
			class_1268 hand, class_3965 hit) {
		return ToggleableLightBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
	}

	@Override
	public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
		ToggleableLightBehavior.tryProjectileLight(world, state, hit, projectile, class_2741.field_12548);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return state.method_11654(HANGING) ? this.hangingShape : this.floorShape;
	}
}
