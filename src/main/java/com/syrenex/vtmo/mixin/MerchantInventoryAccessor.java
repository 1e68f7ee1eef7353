/*
 * Exposes two fields of class_1725 for reading: the final class_1915 in field_7844 and the int
 * index in field_7842.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1725;
import net.minecraft.class_1915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1725.class)
public interface MerchantInventoryAccessor {
    @Accessor("field_7844")
    @Final
    class_1915 getMerchant();

    @Accessor("field_7842")
    int getOfferIndex();
}
