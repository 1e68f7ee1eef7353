/*
 * Exposes the final class_1725 in field_7860 of class_1727; HandledScreenMixin uses it to reach a
 * clicked slot's current offer.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1725;
import net.minecraft.class_1727;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1727.class)
public interface TradeOutputSlotAccessor {
    @Accessor("field_7860")
    @Final
    class_1725 getMerchantInventory();
}
