/*
 * Generated accessors read three fields of class_465: the handler typed by the parameter T bound
 * to class_1703, and two ints.
 */
package com.syrenex.vtmo.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor<T extends class_1703> {
    @Accessor("field_2797")
    @Final
    T getHandler();

    @Accessor("field_2776")
    int getX();

    @Accessor("field_2800")
    int getY();
}
