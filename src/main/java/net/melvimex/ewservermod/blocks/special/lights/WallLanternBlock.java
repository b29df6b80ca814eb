/*
 * Mounts a LanternBlock on a side wall, using a horizontal FACING instead of HANGING to mark where
 * it is attached. Because attachedDirection returns FACING, the inherited support check and
 * neighbour-update breaking look at the wall behind the lantern. Outline shapes for the four
 * facings are built once in the constructor and read by FACING in method_9530.
 */
package net.melvimex.ewservermod.blocks.special.lights;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Wall mounted lantern. Builds on LanternBlock but attaches to the wall given by a
 * horizontal FACING direction; HANGING is always false when placed.
 *
 * East/south/west wall mounts are rotated copies of the north-facing voxel shape.
 */
public class WallLanternBlock extends LanternBlock {
	public static final class_2754<class_2350> FACING = class_2741.field_12481;

	/**
	 * Has an entry for each of the four horizontal directions and for nothing else.
	 */
	private final Map<class_2350, class_265> shapesByDirection;

	public WallLanternBlock(class_4970.class_2251 settings, class_265 northShape) {
		super(settings, northShape);
		// Must be filled before any shape lookup, because method_9530 reads it without a fallback.
		this.shapesByDirection = rotateShapes(northShape);
		this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043));
	}

	private static Map<class_2350, class_265> rotateShapes(class_265 north) {
		// b holds minX, minY, minZ, maxX, maxY, maxZ in pixels; the Y bounds are never changed.
		double[] b = boundsOf(north);
		Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);
		map.put(class_2350.field_11043, north);
		// Worked example for a north box with x 5 to 11 and z 10 to 16: east gives x 0 to 6 and z
		// 5 to 11, south gives x 5 to 11 and z 0 to 6, west gives x 10 to 16 and z 5 to 11. In
		// each case the box stays against the wall opposite the facing.
		map.put(class_2350.field_11034, class_2248.method_9541(16 - b[5], b[1], b[0], 16 - b[2], b[4], b[3]));
		map.put(class_2350.field_11035, class_2248.method_9541(16 - b[3], b[1], 16 - b[5], 16 - b[0], b[4], 16 - b[2]));
		map.put(class_2350.field_11039, class_2248.method_9541(b[2], b[1], 16 - b[3], b[5], b[4], 16 - b[0]));
		return map;
	}

	private static double[] boundsOf(class_265 shape) {
		// Only the bounding box is rotated, so a shape made of several boxes becomes a single box
		// for the other three facings. The box is in block units, so it is scaled to pixels.
		class_238 box = shape.method_1107();
		return new double[] { box.field_1323 * 16, box.field_1322 * 16, box.field_1321 * 16, box.field_1320 * 16, box.field_1325 * 16, box.field_1324 * 16 };
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Calls super so that LanternBlock also registers the lit property, HANGING and
		// WATERLOGGED, which this block's states still use.
		builder.method_11667(FACING);
		super.method_9515(builder);
	}

	@Override
	@Nullable
	public class_2680 method_9605(class_1750 ctx) {
		class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
		for (class_2350 direction : ctx.method_7718()) {
			// Only horizontal directions are tried. FACING is set opposite the tried direction, so
			// clicking a wall to the north gives FACING south, which points away from the wall.
			if (direction.method_10166() == class_2350.class_2351.field_11052) { continue; }
			class_2680 state = this.method_9564().method_11657(HANGING, false).method_11657(FACING, direction.method_10153());
			if (state.method_26184(ctx.method_8045(), ctx.method_8037())) {
				return state.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
			}
		}
		// Null when no horizontal neighbour supports it, so nothing is placed.
		return null;
	}

	@Override
	protected class_2350 attachedDirection(class_2680 state) {
		// method_9558 takes the opposite of this, which leads back to the wall block that the
		// lantern needs for support.
		return state.method_11654(FACING);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.shapesByDirection.get(state.method_11654(FACING));
	}

	@Override
	public class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
	}

	@Override
	public class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// Mirroring becomes a rotation of the whole state, which then goes through method_9598
		// above.
		return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
	}
}
