/*
 * Defines a wall torch like METorchBlock: it adds the lit property next to the parent's facing
 * field_11731, starts lit and facing class_2350.field_11043, and is switched through
 * ToggleableLightBehavior. Flame display ticks are skipped while unlit.
 */
package net.melvimex.ewservermod.blocks.special.lights;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class MEWallTorchBlock extends class_2555 {
	public MEWallTorchBlock(class_4970.class_2251 settings) {
		super(settings, class_2398.field_11240);
		this.method_9590(this.method_9564()
				.method_11657(class_2741.field_12548, true)
				.method_11657(field_11731, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// field_11731 is added here because this override replaces the parent's property
		// registration and does not call it.
		builder.method_11667(field_11731, class_2741.field_12548);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
			class_1268 hand, class_3965 hit) {
		return ToggleableLightBehavior.handleUse(state, world, pos, player, hand, class_2741.field_12548);
	}

	@Override
	public String method_9539() {
		// The key is built by class_156.method_646 from "block" and this block's id in
		// class_7923.field_41175, so each registered wall torch gets a key from its own id.
		return class_156.method_646("block", class_7923.field_41175.method_10221(this));
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// Unlit wall torches skip the parent's particle effects.
		if (state.method_11654(class_2741.field_12548)) {
			super.method_9496(state, world, pos, random);
		}
	}
}
