/*
 * Implements a pointed dripstone-style block whose columns hang down or stand up, keeping
 * direction, a five-value thickness and waterlogging in block-state properties. Placement and
 * neighbour updates work out thickness from the adjacent pieces through getThickness. A piece that
 * loses its support schedules a tick, which breaks an upward piece or drops the hanging column as
 * falling blocks. Random ticks run dripTick, which uses getFluid and searchInDirection to find the
 * fluid above the column's support, then converts that source block or schedules a tick on a
 * cauldron below the tip. Growth happens only when the support is growSurface and still water sits
 * above it.
 */
package net.melvimex.ewservermod.blocks.special.pointedBlocks;

import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import net.minecraft.class_10;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5688;
import net.minecraft.class_5691;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class MEPointedDripstoneBlock extends class_2248 implements class_5688, class_3737 {
    /**
     * The three property fields are assigned in the static block below and registered on the state
     * manager in method_9515.
     */
    public static final class_2754<class_2350> VERTICAL_DIRECTION;
    public static final class_2754<class_5691> THICKNESS;
    public static final class_2746 WATERLOGGED;
    /**
     * Builds a centred column in 16-pixel block units from its full width, so 6.0 gives a 5-to-11
     * box.
     */
    private static class_265 columnShape(double width, double minY, double maxY) {
        return class_2248.method_9541(8.0 - width / 2, minY, 8.0 - width / 2, 8.0 + width / 2, maxY, 8.0 + width / 2);
    }
    /**
     * Outline shapes for each thickness, all built by columnShape: 6 wide for the tip and merged
     * tip, then 8, 10 and 12 wide for the other three thickness values.
     */
    private static final class_265 TIP_MERGE_SHAPE;
    private static final class_265 UP_TIP_SHAPE;
    private static final class_265 DOWN_TIP_SHAPE;
    private static final class_265 BASE_SHAPE;
    private static final class_265 FRUSTUM_SHAPE;
    private static final class_265 MIDDLE_SHAPE;
    /**
     * Minimum y of DOWN_TIP_SHAPE, which is 5/16 = 0.3125 of a block.
     */
    private static final double DOWN_TIP_Y;
    /**
     * Minimum x of MIDDLE_SHAPE, which is 2/16 = 0.125; method_32913 returns it as the limit for
     * the random model offset.
     */
    private static final float MAX_HORIZONTAL_MODEL_OFFSET;
    private static final class_265 DRIP_COLLISION_SHAPE;
    /**
     * Block that must directly support the top of a hanging column before the canGrow(above1,
     * above2) check lets the column grow.
     */
    private final class_2248 growSurface;

    /**
     * The default state points up, has tip thickness and is not waterlogged.
     */
    public MEPointedDripstoneBlock(class_4970.class_2251 settings, class_2248 growSurface) {
        super(settings);
        this.growSurface = growSurface;
        this.method_9590(this.field_10647.method_11664().method_11657(VERTICAL_DIRECTION, class_2350.field_11036).method_11657(THICKNESS, class_5691.field_28065).method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(VERTICAL_DIRECTION, THICKNESS, WATERLOGGED);
    }

    /**
     * Placement holds only while the block on the far side from the pointing direction supports
     * the piece; canPlaceAtWithDirection defines that test.
     */
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return canPlaceAtWithDirection(world, pos, state.method_11654(VERTICAL_DIRECTION));
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged piece schedules a water fluid tick, so the water it holds keeps flowing
        // after the change.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only the blocks above and below matter, so changes from any horizontal side leave the
        // state as it is.
        if (direction != class_2350.field_11036 && direction != class_2350.field_11033) {
            return state;
        } else {
            class_2350 vertical = state.method_11654(VERTICAL_DIRECTION);
            // A hanging piece that already has a tick pending is left alone, so repeated updates
            // don't reschedule the fall it is waiting for.
            if (vertical == class_2350.field_11033 && world.method_8397().method_8674(pos, this)) {
                return state;
            } else if (direction == vertical.method_10153() && !this.method_9558(state, world, pos)) {
                world.method_39279(pos, this, vertical == class_2350.field_11033 ? 2 : 1);
                return state;
            } else {
                // Merging is allowed only if the piece is already a merged tip, so an update never
                // turns a plain tip into a merged one but keeps an existing merge.
                boolean tryMerge = state.method_11654(THICKNESS) == class_5691.field_28064;
                class_5691 thickness = getThickness(world, pos, vertical, tryMerge);
                return state.method_11657(THICKNESS, thickness);
            }
        }
    }

    /**
     * Runs only on the server. The block is broken with drops only when the projectile may modify
     * that position, is a class_1685 and has a velocity length above 0.6.
     */
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        if (!world.field_9236) {
            class_2338 blockPos = hit.method_17777();
            if (world instanceof class_3218 serverWorld) {
                if (projectile.method_36971(serverWorld, blockPos) && projectile instanceof class_1685 && projectile.method_18798().method_1033() > 0.6) {
                    world.method_22352(blockPos, true);
                }
            }
        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (state.method_11654(VERTICAL_DIRECTION) == class_2350.field_11036 && state.method_11654(THICKNESS) == class_5691.field_28065) {
            entity.method_5747(fallDistance + 2.5F, 2.0F, world.method_48963().method_48837());
        } else {
            super.method_9554(world, state, pos, entity, fallDistance);
        }

    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (canDrip(state)) {
            float roll = random.method_43057();
            if (roll <= 0.12F) {
                getFluid(world, pos, state).filter(fluid -> roll < 0.02F || isFluidLiquid(fluid.fluid))
                        .ifPresent(fluid -> createParticle(world, pos, state, fluid.fluid));
            }
        }
    }

    /**
     * An upward piece that can no longer stand is broken with drops. Anything else goes to
     * spawnFallingBlock, which does nothing unless the state points down.
     */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (isPointingUp(state) && !method_9558(state, world, pos)) {
            world.method_22352(pos, true);
        } else {
            spawnFallingBlock(state, world, pos);
        }

    }

    /**
     * The drip and the growth use separate rolls. Growth is attempted with chance 0.011377778, and
     * only from the top piece of a hanging column.
     */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        dripTick(state, world, pos, random.method_43057());
        if (random.method_43057() < 0.011377778F && isHeldByPointedDripstone(state, world, pos)) {
            tryGrow(state, world, pos, random);
        }

    }

    /**
     * The caller passes in dripChance, so the transfer odds come from that roll and the thresholds
     * below.
     */
    public void dripTick(class_2680 state, class_3218 world, class_2338 pos, float dripChance) {
        // Only a roll at most the larger, water threshold can transfer anything, so rolls above
        // 0.17578125 skip the work before any fluid lookup.
        if (dripChance <= 0.17578125F && isHeldByPointedDripstone(state, world, pos)) {
            Optional<DrippingFluid> optional = this.getFluid(world, pos, state);
            if (optional.isPresent()) {
                class_3611 fluid = optional.get().fluid;
                // Water and lava use separate transfer chances; other fluids never drip
                float threshold;
                if (fluid == class_3612.field_15910) {
                    threshold = 0.17578125F;
                } else {
                    if (fluid != class_3612.field_15908) {
                        return;
                    }
                    threshold = 0.05859375F;
                }

                if (dripChance < threshold) {
                    // The tip must lie within the search range from this piece; with range 11 that
                    // is at most 10 blocks further along the column.
                    class_2338 blockPos = getTipPos(state, world, pos, 11, false);
                    if (blockPos != null) {
                        // getFluid reports water for a field_37576 block only when the dimension's
                        // comp_644 flag is false, so this conversion happens only in such
                        // dimensions. The source is replaced with field_10460, entities there are
                        // moved for the block change, a game event is sent at the source, and
                        // world event 1504 is played at the tip.
                        if (optional.get().sourceState.method_27852(class_2246.field_37576) && fluid == class_3612.field_15910) {
                            class_2680 blockState = class_2246.field_10460.method_9564();
                            world.method_8501(optional.get().pos, blockState);
                            class_2248.method_9582(optional.get().sourceState, blockState, world, optional.get().pos);
                            world.method_43276(class_5712.field_28733, optional.get().pos, class_5712.class_7397.method_43287(blockState));
                            world.method_20290(1504, blockPos, 0);
                        } else {
                            // Otherwise a cauldron must lie below the tip with nothing blocking
                            // the drip on the way down.
                            class_2338 cauldronPos = getCauldronPos(world, blockPos, fluid);
                            if (cauldronPos != null) {
                                world.method_20290(1504, blockPos, 0);
                                // The scheduled tick waits longer for longer falls. For example, a
                                // tip at y 70 over a cauldron at y 64 gives a delay of 50 + 6 = 56
                                // ticks on the cauldron's block.
                                int fallHeight = blockPos.method_10264() - cauldronPos.method_10264();
                                world.method_39279(cauldronPos, world.method_8320(cauldronPos).method_26204(), 50 + fallHeight);
                            }
                        }
                    }

                }
            }
        }
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_1936 worldAccess = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        class_2350 lookDirection = ctx.method_32760().method_10153();
        class_2350 direction = this.getDirectionToPlaceAt(worldAccess, blockPos, lookDirection);
        if (direction == null) {
            return null;
        } else {
            // Merging with a facing tip is turned off when method_8046 is true for the context.
            boolean tryMerge = !ctx.method_8046();
            class_5691 thickness = getThickness(worldAccess, blockPos, direction, tryMerge);
            // The piece is waterlogged only when the fluid type already at the position is
            // field_15910.
            return thickness == null ? null : this.method_9564().method_11657(VERTICAL_DIRECTION, direction).method_11657(THICKNESS, thickness).method_11657(WATERLOGGED, worldAccess.method_8316(blockPos).method_15772() == class_3612.field_15910);
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    /**
     * Returns an empty shape whatever the thickness.
     */
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The switch covers all five thickness values. Only a tip piece chooses its shape by
        // direction, because the down tip fills y 5–16 while the up tip fills y 0–11.
        class_265 shape = switch (state.method_11654(THICKNESS)) {
            case field_28064 -> TIP_MERGE_SHAPE;
            case field_28065 -> state.method_11654(VERTICAL_DIRECTION) == class_2350.field_11033 ? DOWN_TIP_SHAPE : UP_TIP_SHAPE;
            case field_28066 -> BASE_SHAPE;
            case field_28067 -> FRUSTUM_SHAPE;
            case field_28068 -> MIDDLE_SHAPE;
        };
        // Shifts the shape by the state's model offset so the outline follows the offset model;
        // method_32913 limits how far that can go.
        class_243 offset = state.method_26226(world, pos);
        return shape.method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    public float method_32913() {
        return MAX_HORIZONTAL_MODEL_OFFSET;
    }

    /**
     * Plays world event 1045 at the landing position unless the falling entity reports method_5701
     * as true.
     */
    public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
        if (!fallingBlockEntity.method_5701()) {
            world.method_20290(1045, pos, 0);
        }

    }

    public class_1282 method_32898(class_1297 attacker) {
        return attacker.method_48923().method_48814(attacker);
    }

    /**
     * Walks down from pos and turns each downward piece into a falling entity. The loop ends when
     * the block below no longer points down.
     */
    private void spawnFallingBlock(class_2680 state, class_3218 world, class_2338 pos) {
        class_2338.class_2339 mutable = pos.method_25503();

        for(class_2680 blockState = state; isPointingDown(blockState); blockState = world.method_8320(mutable)) {
            class_1540 fallingBlockEntity = class_1540.method_40005(world, mutable, blockState);
            // The tip, merged or not, ends the column. Only the tip entity hurts what it lands on,
            // with a per-block amount equal to the column length but at least 6, and a cap of 40.
            // For example, 3 pieces give max(3, 6) = 6 and 8 pieces give 8.
            if (isTip(blockState, true)) {
                fallingBlockEntity.method_6965(Math.max(1 + pos.method_10264() - mutable.method_10264(), 6), 40);
                break;
            }

            // The state for the next loop pass is read at the moved position, so a merged tip's
            // upward partner below is never reached.
            mutable.method_10098(class_2350.field_11033);
        }

    }

    public void tryGrow(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // pos is the top of a hanging column, so above1 is its support and above2 the block above
        // that support.
        class_2680 above1 = world.method_8320(pos.method_10086(1));
        class_2680 above2 = world.method_8320(pos.method_10086(2));
        if (canGrow(above1, above2)) {
            class_2338 blockPos = getTipPos(state, world, pos, 7, false);
            if (blockPos != null) {
                class_2680 tipState = world.method_8320(blockPos);
                // The tip must be able to drip, being a dry tip and not a merged one, and the
                // block beyond it must be empty. A coin flip then either lengthens the hanging
                // column or grows a piece on the floor below.
                if (canDrip(tipState) && canGrow(tipState, world, blockPos)) {
                    if (random.method_43056()) {
                        tryGrow(world, blockPos, class_2350.field_11033);
                    } else {
                        tryGrowStalagmite(world, blockPos);
                    }

                }
            }
        }
    }

    /**
     * Scans up to 10 blocks below the hanging tip. It stops at the first block that holds fluid or
     * that a drip could not pass, and it grows at most one piece.
     */
    private void tryGrowStalagmite(class_3218 world, class_2338 pos) {
        class_2338.class_2339 mutable = pos.method_25503();

        for(int i = 0; i < 10; ++i) {
            mutable.method_10098(class_2350.field_11033);
            class_2680 blockState = world.method_8320(mutable);
            if (!blockState.method_26227().method_15769()) {
                return;
            }

            // An upward tip with free space above it is extended by one block, which may merge it
            // with the hanging tip.
            if (isTip(blockState, class_2350.field_11036) && canGrow(blockState, world, mutable)) {
                tryGrow(world, mutable, class_2350.field_11036);
                return;
            }

            // When an upward piece could stand here, tryGrow is called from the block below, which
            // places a new upward tip at the current position.
            if (canPlaceAtWithDirection(world, mutable, class_2350.field_11036) && !world.method_22351(mutable.method_10074())) {
                tryGrow(world, mutable.method_10074(), class_2350.field_11036);
                return;
            }

            if (!canDripThrough(world, mutable, blockState)) {
                return;
            }
        }

    }

    /**
     * Works on the block one step from pos in the given direction. A tip facing back toward pos
     * makes the pair merge. Air or a water block receives a new tip, and place waterlogs it when
     * the fluid there is water.
     */
    private void tryGrow(class_3218 world, class_2338 pos, class_2350 direction) {
        class_2338 blockPos = pos.method_10093(direction);
        class_2680 blockState = world.method_8320(blockPos);
        if (isTip(blockState, direction.method_10153())) {
            growMerged(blockState, world, blockPos);
        } else if (blockState.method_26215() || blockState.method_27852(class_2246.field_10382)) {
            place(world, blockPos, direction, class_5691.field_28065);
        }

    }

    private void place(class_1936 world, class_2338 pos, class_2350 direction, class_5691 thickness) {
        class_2680 blockState = this.method_9564().method_11657(VERTICAL_DIRECTION, direction).method_11657(THICKNESS, thickness).method_11657(WATERLOGGED, world.method_8316(pos).method_15772() == class_3612.field_15910);
        // Flags 3 update neighbours and send the change to clients.
        world.method_8652(pos, blockState, 3);
    }

    /**
     * Both blocks where two tips meet become merged tips, with the upper one pointing down and the
     * lower one pointing up. Given an upward tip, the pair is pos and the block above; given a
     * downward tip, it is the block below and pos.
     */
    private void growMerged(class_2680 state, class_1936 world, class_2338 pos) {
        class_2338 upper;
        class_2338 lower;
        if (state.method_11654(VERTICAL_DIRECTION) == class_2350.field_11036) {
            lower = pos;
            upper = pos.method_10084();
        } else {
            lower = pos.method_10074();
            upper = pos;
        }

        place(world, upper, class_2350.field_11033, class_5691.field_28064);
        place(world, lower, class_2350.field_11036, class_5691.field_28064);
    }

    /**
     * Does nothing when the state does not point down or no support is found within range.
     */
    public void createParticle(class_1937 world, class_2338 pos, class_2680 state) {
        getFluid(world, pos, state).ifPresent(fluid -> createParticle(world, pos, state, fluid.fluid));
    }

    private void createParticle(class_1937 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        class_243 offset = state.method_26226(world, pos);
        double x = pos.method_10263() + 0.5 + offset.field_1352;
        // The particle starts just under the hanging tip's lowest point: pos.y + 0.3125 − 0.0625 =
        // pos.y + 0.25. The x and z values carry the same model offset as the outline.
        double y = pos.method_10264() + DOWN_TIP_Y - 0.0625;
        double z = pos.method_10260() + 0.5 + offset.field_1350;
        // A missing fluid falls back to lava or water by the dimension flag. A fluid in tag
        // class_3486.field_15518 gets particle field_28076, and any other gets field_28078.
        class_3611 dripFluid = getDripFluid(world, fluid);
        class_2394 particleEffect = dripFluid.method_15791(class_3486.field_15518) ? class_2398.field_28076 : class_2398.field_28078;
        world.method_8406(particleEffect, x, y, z, 0.0, 0.0, 0.0);
    }

    @Nullable
    private class_2338 getTipPos(class_2680 state, class_1936 world, class_2338 pos, int range, boolean allowMerged) {
        if (isTip(state, allowMerged)) {
            return pos;
        } else {
            class_2350 direction = state.method_11654(VERTICAL_DIRECTION);
            BiPredicate<class_2338, class_2680> inColumn = (searchPos, searchState) -> searchState.method_27852(this) && searchState.method_11654(VERTICAL_DIRECTION) == direction;
            return searchInDirection(world, pos, direction.method_10171(), inColumn, searchState -> isTip(searchState, allowMerged), range).orElse(null);
        }
    }

    @Nullable
    private class_2350 getDirectionToPlaceAt(class_4538 world, class_2338 pos, class_2350 direction) {
        if (canPlaceAtWithDirection(world, pos, direction)) {
            return direction;
        } else {
            return canPlaceAtWithDirection(world, pos, direction.method_10153()) ? direction.method_10153() : null;
        }
    }

    @Nullable
    private class_5691 getThickness(class_4538 world, class_2338 pos, class_2350 direction, boolean tryMerge) {
        class_2350 opposite = direction.method_10153();
        class_2680 neighbor = world.method_8320(pos.method_10093(direction));
        if (isPointedDripstoneFacingDirection(neighbor, opposite)) {
            return !tryMerge && neighbor.method_11654(THICKNESS) != class_5691.field_28064 ? class_5691.field_28065 : class_5691.field_28064;
        } else if (!isPointedDripstoneFacingDirection(neighbor, direction)) {
            return class_5691.field_28065;
        } else {
            // With a same-facing neighbour, a piece next to a tip gets field_28066 (8 wide).
            // Farther up the column, a piece gets field_28067 (10 wide) if another same-facing
            // piece lies behind it, and field_28068 (12 wide) at the root. For example, a hanging
            // column of four reads 12, 10, 8, then tip from the top.
            class_5691 thickness = neighbor.method_11654(THICKNESS);
            if (thickness != class_5691.field_28065 && thickness != class_5691.field_28064) {
                class_2680 farNeighbor = world.method_8320(pos.method_10093(opposite));
                return !isPointedDripstoneFacingDirection(farNeighbor, direction) ? class_5691.field_28068 : class_5691.field_28067;
            } else {
                return class_5691.field_28066;
            }
        }
    }

    /**
     * Only a hanging, dry tip drips. Merged tips and waterlogged tips never do.
     */
    public boolean canDrip(class_2680 state) {
        return isPointingDown(state) && state.method_11654(THICKNESS) == class_5691.field_28065 && !state.method_11654(WATERLOGGED);
    }

    /**
     * The next block in the pointing direction must hold no fluid and be either air or a tip
     * facing back.
     */
    private boolean canGrow(class_2680 state, class_3218 world, class_2338 pos) {
        class_2350 direction = state.method_11654(VERTICAL_DIRECTION);
        class_2338 blockPos = pos.method_10093(direction);
        class_2680 blockState = world.method_8320(blockPos);
        if (!blockState.method_26227().method_15769()) {
            return false;
        } else {
            return blockState.method_26215() || isTip(blockState, direction.method_10153());
        }
    }

    /**
     * Walks from pos against the pointing direction through same-facing pieces of this block. It
     * returns the first other block within range 11, which is the column's support, or empty if
     * the column runs past the range or the height limit.
     */
    private Optional<class_2338> getSupportingPos(class_1937 world, class_2338 pos, class_2680 state, int range) {
        class_2350 direction = state.method_11654(VERTICAL_DIRECTION);
        BiPredicate<class_2338, class_2680> inColumn = (searchPos, searchState) -> searchState.method_27852(this) && searchState.method_11654(VERTICAL_DIRECTION) == direction;
        return searchInDirection(world, pos, direction.method_10153().method_10171(), inColumn, searchState -> !searchState.method_27852(this), range);
    }

    /**
     * The block behind the piece supports it if its face in the pointing direction is a full solid
     * square (method_26206), or if it is a piece of this block pointing the same way.
     */
    private boolean canPlaceAtWithDirection(class_4538 world, class_2338 pos, class_2350 direction) {
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        class_2680 blockState = world.method_8320(blockPos);
        return blockState.method_26206(world, blockPos, direction) || isPointedDripstoneFacingDirection(blockState, direction);
    }

    private boolean isTip(class_2680 state, boolean allowMerged) {
        if (!state.method_27852(this)) {
            return false;
        } else {
            class_5691 thickness = state.method_11654(THICKNESS);
            return thickness == class_5691.field_28065 || allowMerged && thickness == class_5691.field_28064;
        }
    }

    private boolean isTip(class_2680 state, class_2350 direction) {
        return this.isTip(state, false) && state.method_11654(VERTICAL_DIRECTION) == direction;
    }

    private boolean isPointingDown(class_2680 state) {
        return this.isPointedDripstoneFacingDirection(state, class_2350.field_11033);
    }

    private boolean isPointingUp(class_2680 state) {
        return this.isPointedDripstoneFacingDirection(state, class_2350.field_11036);
    }

    /**
     * True only for the top piece of a hanging column, so the random-tick work runs once per
     * column.
     */
    private boolean isHeldByPointedDripstone(class_2680 state, class_4538 world, class_2338 pos) {
        return isPointingDown(state) && !world.method_8320(pos.method_10084()).method_27852(this);
    }

    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        return false;
    }

    private boolean isPointedDripstoneFacingDirection(class_2680 state, class_2350 direction) {
        return state.method_27852(this) && state.method_11654(VERTICAL_DIRECTION) == direction;
    }

    @Nullable
    private class_2338 getCauldronPos(class_1937 world, class_2338 pos, class_3611 fluid) {
        return searchInDirection(world, pos, class_2350.field_11033.method_10171(), (searchPos, state) -> canDripThrough(world, searchPos, state),
                state -> state.method_26204() instanceof class_2275, 11).orElse(null);
    }

    @Nullable
    public class_2338 getDripPos(class_1937 world, class_2338 pos) {
        return searchInDirection(world, pos, class_2350.field_11036.method_10171(), (searchPos, state) -> canDripThrough(world, searchPos, state),
                this::canDrip, 11).orElse(null);
    }

    public class_3611 getDripFluid(class_3218 world, class_2338 pos) {
        // Reports only lava or water. Any other fluid, or a failed lookup, becomes field_15906.
        return getFluid(world, pos, world.method_8320(pos)).map(fluid -> fluid.fluid).filter(MEPointedDripstoneBlock::isFluidLiquid).orElse(class_3612.field_15906);
    }

    /**
     * The fluid is read from the block just above the support. A non-downward state or a support
     * beyond range gives empty.
     */
    private Optional<DrippingFluid> getFluid(class_1937 world, class_2338 pos, class_2680 state) {
        if (!isPointingDown(state)) {
            return Optional.empty();
        } else {
            return getSupportingPos(world, pos, state, 11).map((supportPos) -> {
                class_2338 blockPos = supportPos.method_10084();
                class_2680 blockState = world.method_8320(blockPos);
                class_3611 fluid;
                if (blockState.method_27852(class_2246.field_37576) && !world.method_8597().comp_644()) {
                    fluid = class_3612.field_15910;
                } else {
                    fluid = world.method_8316(blockPos).method_15772();
                }

                return new DrippingFluid(blockPos, fluid, blockState);
            });
        }
    }

    private static boolean isFluidLiquid(class_3611 fluid) {
        return fluid == class_3612.field_15908 || fluid == class_3612.field_15910;
    }

    private boolean canGrow(class_2680 surfaceState, class_2680 waterState) {
        // surfaceState must be growSurface, and waterState must be a water block holding a still
        // fluid.
        return surfaceState.method_27852(growSurface) && waterState.method_27852(class_2246.field_10382) && waterState.method_26227().method_15771();
    }

    /**
     * field_15906 is replaced by lava when the dimension's comp_644 flag is true and by water
     * otherwise, so a particle always has a fluid to show.
     */
    private static class_3611 getDripFluid(class_1937 world, class_3611 fluid) {
        if (fluid.method_15780(class_3612.field_15906)) {
            return world.method_8597().comp_644() ? class_3612.field_15908 : class_3612.field_15910;
        } else {
            return fluid;
        }
    }

    /**
     * Moves up to range − 1 blocks along the vertical axis. At each block the stop test runs
     * before the continue test, so a matching block is returned even if it could not be passed.
     * Leaving the height limit or failing the continue test ends the search with empty.
     */
    private static Optional<class_2338> searchInDirection(class_1936 world, class_2338 pos, class_2350.class_2352 searchDirection, BiPredicate<class_2338, class_2680> continuePredicate, Predicate<class_2680> stopPredicate, int range) {
        class_2350 direction = class_2350.method_10156(searchDirection, class_2350.class_2351.field_11052);
        class_2338.class_2339 mutable = pos.method_25503();

        for(int i = 1; i < range; ++i) {
            mutable.method_10098(direction);
            class_2680 blockState = world.method_8320(mutable);
            if (stopPredicate.test(blockState)) {
                return Optional.of(mutable.method_10062());
            }

            if (world.method_31601(mutable.method_10264()) || !continuePredicate.test(mutable, blockState)) {
                return Optional.empty();
            }
        }

        return Optional.empty();
    }

    /**
     * Air passes, full solid blocks and fluids stop, and other blocks pass only if their collision
     * shape misses the central 4-pixel-wide drip column.
     */
    private static boolean canDripThrough(class_1922 world, class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            return true;
        } else if (state.method_26216(world, pos)) {
            return false;
        } else if (!state.method_26227().method_15769()) {
            return false;
        } else {
            // Example of the drip column: columnShape(4.0, ...) spans x and z from 6 to 10.
            return !class_259.method_1074(DRIP_COLLISION_SHAPE, state.method_26220(world, pos), class_247.field_16896);
        }
    }

    static {
        VERTICAL_DIRECTION = class_2741.field_28062;
        THICKNESS = class_2741.field_28063;
        WATERLOGGED = class_2741.field_12508;
        TIP_MERGE_SHAPE = columnShape(6.0, 0.0, 16.0);
        UP_TIP_SHAPE = columnShape(6.0, 0.0, 11.0);
        DOWN_TIP_SHAPE = columnShape(6.0, 5.0, 16.0);
        BASE_SHAPE = columnShape(8.0, 0.0, 16.0);
        FRUSTUM_SHAPE = columnShape(10.0, 0.0, 16.0);
        MIDDLE_SHAPE = columnShape(12.0, 0.0, 16.0);
        DOWN_TIP_Y = DOWN_TIP_SHAPE.method_1091(class_2350.class_2351.field_11052);
        MAX_HORIZONTAL_MODEL_OFFSET = (float)MIDDLE_SHAPE.method_1091(class_2350.class_2351.field_11048);
        DRIP_COLLISION_SHAPE = columnShape(4.0, 0.0, 16.0);
    }

    /**
     * pos and sourceState describe the block above the support; dripTick uses them to check for
     * and carry out the source conversion.
     */
    private record DrippingFluid(class_2338 pos, class_3611 fluid, class_2680 sourceState) {}
}
