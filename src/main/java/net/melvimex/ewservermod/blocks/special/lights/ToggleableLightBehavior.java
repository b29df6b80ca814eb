package net.melvimex.ewservermod.blocks.special.lights;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_3965;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

/**
 * Shared on/off toggling for light blocks, plus lighting by burning projectiles.
 *
 * Only players allowed to modify the world can interact: in creative mode the lit
 * property simply flips, otherwise a shovel puts a lit light out and a flint and
 * steel or a torch lights an unlit one. Each block passes in its own lit property.
 */
public final class ToggleableLightBehavior {

	private ToggleableLightBehavior() {}

	/**
	 * Flag 3 notifies neighbours and sends the change to clients. Only lighting plays the ignite
	 * sound.
	 */
	public static void setLit(class_1936 world, class_2680 state, class_2338 pos, class_2746 lit,
			boolean isLit) {
		world.method_8652(pos, state.method_11657(lit, isLit), 3);
		if (isLit) {
			world.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1.5F, 1.0F);
		}
	}

	/**
	 * Always plays the extinguish sound and fires a game event; the player may be null.
	 */
	public static void extinguish(@Nullable class_1657 player, class_1936 world, class_2680 state,
			class_2338 pos, class_2746 lit) {
		setLit(world, state, pos, lit, false);
		world.method_8396(null, pos, class_3417.field_26955, class_3419.field_15245, 1.5F, 1.0F);
		world.method_33596(player, class_5712.field_28733, pos);
	}

	public static class_1269 handleUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
			class_1268 hand, class_2746 lit) {
		// Runs only on the server and only for players allowed to build there. Every path returns
		// the same result, so the click counts as handled even when nothing changes.
		if (world.field_9236 || !player.method_31549().field_7476) {
			return class_1269.field_5812;
		}
		if (player.method_7337()) {
			// Creative players flip the state whatever they hold, with no sound or game event.
			world.method_8501(pos, state.method_28493(lit));
			return class_1269.field_5812;
		}
		class_1799 itemStack = player.method_5998(hand);
		// A shovel-tagged item puts out a lit light, and flint and steel or a torch lights an
		// unlit one. Other items do nothing.
		if (state.method_11654(lit) && itemStack.method_31573(class_3489.field_42615)) {
			extinguish(null, world, state, pos, lit);
			return class_1269.field_5812;
		}
		if (!state.method_11654(lit)
				&& (itemStack.method_31574(class_1802.field_8884) || itemStack.method_31574(class_1802.field_8810))) {
			setLit(world, state, pos, lit, true);
			return class_1269.field_5812;
		}
		return class_1269.field_5812;
	}

	public static void tryProjectileLight(class_1937 world, class_2680 state, class_3965 hit,
			class_1676 projectile, class_2746 lit) {
		// Lights an unlit block when a burning projectile hits it, server side only. This runs
		// without the ignite sound that setLit plays.
		if (!world.field_9236 && projectile.method_5809() && !state.method_11654(lit)) {
			world.method_8652(hit.method_17777(), state.method_11657(lit, true), 3);
		}
	}
}
