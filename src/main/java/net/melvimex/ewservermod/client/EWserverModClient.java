/*
 * Runs once on the client to put every block from several static block lists onto the render layer
 * returned by class_1921.method_23581(), and to register colour providers for the overlay-tinted
 * terrain blocks. It only reads the lists and fields held by the block classes, so any block added
 * to them after this method has run gets no layer or tint. Single optional blocks and stone sets
 * without carved windows are skipped when null, while the lists themselves are iterated as they
 * are.
 */
package net.melvimex.ewservermod.client;

import net.melvimex.ewservermod.blocks.MiscDecorBlocks;
import net.melvimex.ewservermod.blocks.MiscLightingBlocks;
import net.melvimex.ewservermod.blocks.MiscTerrainBlocks;
import net.melvimex.ewservermod.blocks.StoneBlockSets;
import net.melvimex.ewservermod.blocks.util.BlockRecordTypes;
import net.melvimex.ewservermod.blocks.util.setBuilders.StoneBlockSetBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1163;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_322;

public class EWserverModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		//base for fully transparent blocks
		//block set
		for (StoneBlockSetBuilder set : StoneBlockSets.stoneSetsList) {
			// Only stone sets that define carved windows take part, and both the full window block
			// and its vertical slab get the layer, so the slab would otherwise render differently
			// from its block.
			if (set.carvedWindows != null) {
				BlockRecordTypes.CarvedWindow window = set.carvedWindows;
				BlockRenderLayerMap.INSTANCE.putBlock(window.block(), class_1921.method_23581());
				BlockRenderLayerMap.INSTANCE.putBlock(window.verticalSlab(), class_1921.method_23581());
			}
		}
		//amethyst-like blocks
		for (class_2248 block : MiscDecorBlocks.gemClusters) {
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		}
		//glass panes
		for (class_2248 pane : MiscDecorBlocks.panes) {
			BlockRenderLayerMap.INSTANCE.putBlock(pane, class_1921.method_23581());
		}
		//cutout cube
		if (MiscDecorBlocks.BURZUM_SPIKES != null) {
			BlockRenderLayerMap.INSTANCE.putBlock(MiscDecorBlocks.BURZUM_SPIKES, class_1921.method_23581());
		}
		//doors
		for (class_2248 door : MiscDecorBlocks.doors) {
			BlockRenderLayerMap.INSTANCE.putBlock(door, class_1921.method_23581());
		}
		//trapdoors
		for (class_2248 trapdoor : MiscDecorBlocks.trapdoors) {
			BlockRenderLayerMap.INSTANCE.putBlock(trapdoor, class_1921.method_23581());
		}
		//textures that require circuitous render type
		for (class_2248 block : MiscTerrainBlocks.overlayTintedBlocks) {
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		}
		for (class_2248 block : MiscTerrainBlocks.pointedDripstones) {
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		}
		//candlesticks and skull candles
		for (class_2248 block : MiscLightingBlocks.allBlocks) {
			BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
		}
		// The block tint ignores state and tintIndex: with both a world and a position it asks
		// class_1163.method_4962 for a colour at that location; when either is null, for example
		// with no world context, it returns the fixed class_1933.method_49724() value.
		final class_322 provider = (class_2680 state, class_1920 world, class_2338 pos, int tintIndex) ->
			world != null && pos != null ? class_1163.method_4962(world, pos) : class_1933.method_49724();
		// The same overlayTintedBlocks list also got the render layer above, so each of these
		// blocks is both layered and tinted; passing a zero-length array lets toArray size the
		// result to the list.
		ColorProviderRegistry.BLOCK.register(provider, MiscTerrainBlocks.overlayTintedBlocks.toArray(new class_2248[0]));
		// Item stacks have no world or position to sample, so every item of these blocks gets the
		// fixed fallback colour whatever its tint index.
		ColorProviderRegistry.ITEM.register(
			(class_1799 stack, int tintIndex) -> class_1933.method_49724()
				, MiscTerrainBlocks.overlayTintedBlocks.toArray(new class_2248[0]));
	}
}
