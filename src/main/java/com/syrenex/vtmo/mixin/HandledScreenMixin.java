/*
 * Intercepts mouse clicks on a class_465 screen just before the screen looks up the slot under the
 * cursor. If the click passes the method_74239 check and lands on a class_1727 slot, the code
 * checks the slot's class_1725 inventory. If that inventory's current offer is a
 * TradeOfferWithBottle with a non-empty bottle, method_25402 returns true at once and the normal
 * slot handling never runs.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.village.TradeOfferWithBottle;

import net.minecraft.class_11909;
import net.minecraft.class_1725;
import net.minecraft.class_1727;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Shadow
    abstract class_1735 method_64240(double mouseX, double mouseY);

    /**
     * Runs at the call to method_64240 inside method_25402; cancellable is needed so the click
     * result can be forced.
     */
    @Inject(method = "method_25402", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64240(DD)Lnet/minecraft/class_1735;"), cancellable = true)
    private void onMouseClicked(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
        // When method_74239 returns true the mixin does nothing and the original path continues.
        if (click.method_74239()) return;
        // Looks the slot up itself with the same click coordinates the original call is about to
        // use.
        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());
        if (slot instanceof class_1727 tradeOutputSlot) {
            class_1725 merchantInventory = ((TradeOutputSlotAccessor) tradeOutputSlot).getMerchantInventory();
            if (merchantInventory.method_7642() instanceof TradeOfferWithBottle tradeOfferWithBottle) {
                class_1799 bottle = tradeOfferWithBottle.getBottleItem();
                if (bottle != null && !bottle.method_7960()) {
                    // Returning true reports the click as handled, and cancel skips the rest of
                    // method_25402.
                    cir.setReturnValue(true);
                    cir.cancel();
                }
            }
        }
    }
}
