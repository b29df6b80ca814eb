package net.melvimex.ewservermod.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Only ever forces true; for any other floor the callback is not cancelled and the block's own
 * placement check decides.
 */
@Mixin(class_2302.class)
public class MixinCropBlock {

    /**
     * mayPlaceOn → true for any farmland block, subclasses included,
     * so seeds can be planted on custom farmland.
     */
    @Inject(method = "method_9695", at = @At("HEAD"), cancellable = true)
    private void ewservermod$allowCustomFarmland(class_2680 floor, class_1922 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Check for any farmland block subclass
        if (floor.method_26204() instanceof class_2344) {
            // Setting a return value cancels the original method, so no further floor checks run
            // for farmland.
            cir.setReturnValue(true);
        }
    }
}
