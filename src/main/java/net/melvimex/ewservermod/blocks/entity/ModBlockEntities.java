/*
 * Holds the single block entity type for toggleable fire, which register fills by binding
 * ToggleableFireBlockEntity's constructor to the given blocks under the id toggleable_fire.
 * register has to run before any ToggleableFireBlockEntity is built, because that constructor
 * reads TOGGLEABLE_FIRE.
 */
package net.melvimex.ewservermod.blocks.entity;

import java.util.List;

import net.melvimex.ewservermod.EWserverMod;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlockEntities {
    public static class_2591<ToggleableFireBlockEntity> TOGGLEABLE_FIRE;

    private ModBlockEntities() {
        // Static holder for registered block entity types.
    }

    public static void register(List<class_2248> fireBlocks) {
        TOGGLEABLE_FIRE = class_2378.method_10230(
            class_7923.field_41181,
            EWserverMod.id("toggleable_fire"),
            FabricBlockEntityTypeBuilder.create(ToggleableFireBlockEntity::new, fireBlocks.toArray(new class_2248[0])).build()
        );
    }
}
