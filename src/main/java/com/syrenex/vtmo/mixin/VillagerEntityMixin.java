/*
 * Stops the trade screen from opening when a player interacts with a class_1646 while holding an
 * item whose AVAILABLE_VILLAGER_PROFESSION component is the villager's current profession. The
 * check runs just before method_5992 calls method_19191. On a match the interaction returns
 * class_1269.field_5812 and the rest of the method is skipped.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.component.ModDataComponentTypes;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3852;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1646.class)
public class VillagerEntityMixin {
    @Inject(
            method = "method_5992",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1646;method_19191(Lnet/minecraft/class_1657;)V"),
            cancellable = true
    )
    private void cancelTrading(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1646 villager = (class_1646) (Object) this;
        class_1799 itemStack = player.method_5998(hand);
        // The hand's stack gives the component value; the villager's profession is read from
        // method_7231 through comp_3521 and comp_349.
        class_3852 availableProfession = itemStack.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION), currentProfession = villager.method_7231().comp_3521().comp_349();
        // Compared by reference with !=; any mismatch, including an item without the component,
        // lets the original interaction continue.
        if (availableProfession != currentProfession)
            return;
        cir.setReturnValue(class_1269.field_5812);
        cir.cancel();
    }
}
