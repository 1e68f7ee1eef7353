/*
 * Alters the class_1728 constructor that takes a sync id, a class_1661 and a class_1915. The
 * inventory this constructor creates becomes a MerchantInventoryWithBottle for the same merchant.
 * The screen handler type passed to the class_1703 super constructor becomes
 * ModScreenHandlerTypes.MERCHANT_WITH_BOTTLE.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.inventory.MerchantInventoryWithBottle;
import com.syrenex.vtmo.screen.ModScreenHandlerTypes;

import net.minecraft.class_1725;
import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_1728.class)
public class MerchantScreenHandlerMixin {
    @Redirect(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_1915;)V", at = @At(value = "NEW", target = "Lnet/minecraft/class_1725;"))
    private class_1725 redirectMerchantInventory(class_1915 merchant) {
        return new MerchantInventoryWithBottle(merchant);
    }

    @ModifyArgs(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_1915;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1703;<init>(Lnet/minecraft/class_3917;I)V"))
    private static void modifyType(Args args) {
        args.set(0, ModScreenHandlerTypes.MERCHANT_WITH_BOTTLE);
    }
}
