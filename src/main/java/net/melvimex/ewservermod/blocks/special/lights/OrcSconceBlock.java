/*
 * Extends METorchBlock with a horizontal facing that is set at placement and kept right when a
 * structure is rotated or mirrored. Lighting, switching on use and the lit-only particles are
 * unchanged from METorchBlock.
 */
package net.melvimex.ewservermod.blocks.special.lights;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class OrcSconceBlock extends METorchBlock {
	public static final class_2754<class_2350> HORIZONTAL_FACING = class_2741.field_12481;

	public OrcSconceBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9564()
				.method_11657(class_2741.field_12548, true)
				.method_11657(HORIZONTAL_FACING, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The lit property is registered again here because this override does not call the
		// parent's registration.
		builder.method_11667(HORIZONTAL_FACING, class_2741.field_12548);
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		// Faces the player, e.g. a player looking north places a sconce facing south. Lit comes
		// from the default state, so a new sconce is always lit.
		return this.method_9564().method_11657(HORIZONTAL_FACING, ctx.method_8042().method_10153());
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Only the facing turns; the lit value is kept.
		return state.method_11657(HORIZONTAL_FACING, rotation.method_10503(state.method_11654(HORIZONTAL_FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// Mirroring becomes a rotation of the state, which goes through method_9598.
		return state.method_26186(mirror.method_10345(state.method_11654(HORIZONTAL_FACING)));
	}
}
