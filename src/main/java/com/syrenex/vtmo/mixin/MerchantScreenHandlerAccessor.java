/*
 * Exposes two final fields of class_1728 for reading: the class_1915 in field_7863 and the
 * class_1725 in field_7861.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1725;
import net.minecraft.class_1728;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1728.class)
public interface MerchantScreenHandlerAccessor {
    @Accessor("field_7863")
    @Final
    class_1915 getMerchant();

    /**
     * For handlers built through the constructor redirected in MerchantScreenHandlerMixin, this is
     * a MerchantInventoryWithBottle.
     */
    @Accessor("field_7861")
    @Final
    class_1725 getMerchantInventory();
}
