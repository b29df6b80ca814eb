// Stand-in for Minecraft 1.20.1's BlockStateSupplier (net.minecraft.data.client.BlockStateSupplier), plain: a block and its block state JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

public interface class_4917 extends Supplier<JsonElement> {
    class_2248 method_25743();
}
