/*
 * Swaps the codec and value that class_3988 uses to save and load its offers, so both sides go
 * through BottleList.CODEC. On write (method_5652), the class_1916 from method_8264 is converted
 * with TradeOfferUtil.makeList. On read (method_5749), the stored value is decoded with
 * BottleList.CODEC and turned back into a class_1916 by TradeOfferUtil.destroyList. The read side
 * expects exactly what the write side stores under the same key, so the two injections must be
 * changed together.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.util.TradeOfferUtil;
import com.syrenex.vtmo.village.BottleList;
import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_1916;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_3988.class)
public abstract class MerchantEntityMixin {
    @Shadow
    abstract class_1916 method_8264();

    @ModifyArgs(method = "method_5652", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_11372;method_71468(Ljava/lang/String;Lcom/mojang/serialization/Codec;Ljava/lang/Object;)V"
    ))
    public void modifyWriteDataPutArgs(Args args) {
        class_1916 tradeOfferList = this.method_8264();
        // Argument 1 is the codec and argument 2 the value; both are replaced so the codec matches
        // the list type written.
        args.set(1, BottleList.CODEC);
        args.set(2, TradeOfferUtil.makeList(tradeOfferList));
    }

    @Redirect(method = "method_5749", at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_11368;method_71426(Ljava/lang/String;Lcom/mojang/serialization/Codec;)Ljava/util/Optional;"))
    public Optional<class_1916> redirectOffersValue(class_11368 view, String key, Codec<?> codec) {
        // The original codec argument is ignored; a missing key passes null into destroyList, and
        // a null result becomes Optional.empty().
        class_1916 tradeOfferList = TradeOfferUtil.destroyList(view.method_71426(key, BottleList.CODEC).orElse(null));
        return tradeOfferList == null ? Optional.empty() : Optional.of(tradeOfferList);
    }
}
