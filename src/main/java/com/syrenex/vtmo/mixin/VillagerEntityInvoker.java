/*
 * Lets other code call class_1646's method_16918 with a class_3218 argument through invokeLevelUp.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1646;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1646.class)
public interface VillagerEntityInvoker {
    @Invoker("method_16918")
    void invokeLevelUp(class_3218 world);
}
