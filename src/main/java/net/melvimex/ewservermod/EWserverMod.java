/*
 * Fabric mod entry point: on initialization it reads the config once, registers blocks with their
 * block entities, ores and worldgen only where each toggle is on, then logs which toggles were on.
 */
package net.melvimex.ewservermod;

import net.melvimex.ewservermod.blocks.MiscLightingBlocks;
import net.melvimex.ewservermod.blocks.ModBlocks;
import net.melvimex.ewservermod.blocks.entity.ModBlockEntities;
import net.melvimex.ewservermod.config.ModConfig;
import net.melvimex.ewservermod.ores.ModOres;
import net.melvimex.ewservermod.worldgen.ModWorldgen;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EWserverMod implements ModInitializer {
	public static final String MOD_ID = "ewservermod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModConfig config = ModConfig.get();

		if (config.enableBlocks) {
			ModBlocks.register();
			// Inside the blocks toggle, so block entities are registered only with blocks, and
			// after them.
			ModBlockEntities.register(MiscLightingBlocks.fireBlocks);
		}
		if (config.enableOres) ModOres.register();
		if (config.enableWorldgen) ModWorldgen.register();

		LOGGER.info("EWserverMod initialized (blocks={}, ores={}, worldgen={})",
			config.enableBlocks, config.enableOres, config.enableWorldgen);
	}

	/**
	 * Pairs MOD_ID with a path, e.g. id("lamp") builds class_2960 from ("ewservermod", "lamp").
	 */
	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}
}
