/*
 * Changes how class_1915.method_17449 opens the trading screen. At the method's start the name
 * argument is stored in the static VarLib.name. The call to class_1657.method_17355 is then
 * replaced by one that opens a class_747 factory, which builds a MerchantScreenHandlerWithBottle
 * for this merchant and is titled with that stored name. The head injection must run before the
 * redirect, because the redirect reads the name only from VarLib.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.screen.MerchantScreenHandlerWithBottle;
import com.syrenex.vtmo.util.VarLib;

import java.util.OptionalInt;

import net.minecraft.class_1657;
import net.minecraft.class_1915;
import net.minecraft.class_2561;
import net.minecraft.class_3908;
import net.minecraft.class_747;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1915.class)
public interface MerchantMixin {
    @Inject(method = "method_17449", at = @At("HEAD"))
    private void onSendOffers(class_1657 player, class_2561 name, int levelProgress, CallbackInfo ci) {
        // Shared static state: the value stays set after the call and is overwritten by the next
        // call.
        VarLib.name = name;
    }

    @Redirect(method = "method_17449", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_17355(Lnet/minecraft/class_3908;)Ljava/util/OptionalInt;"))
    private OptionalInt modifyOpeningScreen(class_1657 player, class_3908 factory) {
        class_1915 merchant = (class_1915) this;
        return player.method_17355(new class_747((syncId, playerInventory, playerEntity) -> {
            return new MerchantScreenHandlerWithBottle(syncId, playerInventory, merchant);
        }, VarLib.name));
    }
}
