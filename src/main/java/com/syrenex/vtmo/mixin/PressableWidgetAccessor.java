/*
 * Exposes the Supplier<Boolean> stored in field_64534 of class_4264 for reading through
 * getFocusOverride.
 */
package com.syrenex.vtmo.mixin;

import java.util.function.Supplier;

import net.minecraft.class_4264;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4264.class)
public interface PressableWidgetAccessor {
    @Accessor("field_64534")
    Supplier<Boolean> getFocusOverride();
}
