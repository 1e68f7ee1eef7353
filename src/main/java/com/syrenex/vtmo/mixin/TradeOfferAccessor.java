/*
 * Pairs a generated getter with a generated setter on the same boolean field of class_1914.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1914;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes field_9145 of class_1914 for reading and writing.
 */
@Mixin(class_1914.class)
public interface TradeOfferAccessor {
    @Accessor("field_9145")
    @Final
    boolean getRewardingPlayerExperience();

    @Accessor("field_9145")
    @Mutable
    void setRewardingPlayerExperience(boolean rewardingPlayerExperience);
}
