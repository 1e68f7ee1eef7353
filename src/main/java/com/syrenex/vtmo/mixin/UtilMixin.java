/*
 * Watches every return from class_156.method_654 and swaps the result when it is the trade map. A
 * HashMap result whose keys all appear in PROFESSIONS is replaced with
 * VillagerUtil.CURRENT_TRADES. Any other result is returned unchanged.
 */
package com.syrenex.vtmo.mixin;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;
import com.syrenex.vtmo.util.VillagerUtil;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_156;
import net.minecraft.class_3852;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_156.class)
public class UtilMixin {
    /**
     * The fifteen class_3852 keys that mark a map as the trade map; List.contains compares with
     * equals.
     */
    private static final List<class_5321<class_3852>> PROFESSIONS = List.of(
            class_3852.field_17051, class_3852.field_17052, class_3852.field_17053, class_3852.field_17054,
            class_3852.field_17055, class_3852.field_17056, class_3852.field_17057, class_3852.field_17058,
            class_3852.field_17059, class_3852.field_17060, class_3852.field_17061, class_3852.field_17062,
            class_3852.field_17063, class_3852.field_17064, class_3852.field_17065);

    @Inject(method="method_654(Ljava/lang/Object;Ljava/util/function/Consumer;)Ljava/lang/Object;", at = @At("RETURN"), cancellable = true)
    private static <T> void onMake(T object, Consumer<T> initializer, CallbackInfoReturnable<T> cir) {
        if (object instanceof HashMap<?, ?> originalMap) {
            // Only a map keyed purely by villager professions is the trade map
            for (Object key : originalMap.keySet()) {
                // A single key outside PROFESSIONS aborts the swap; an empty HashMap has no keys
                // to check and is therefore replaced.
                if (!(key instanceof class_5321<?> registryKey) || !PROFESSIONS.contains(registryKey))
                    return;
            }

            // Logged at error level every time a swap happens.
            VillagerTradingMechanismOptimization.LOGGER.error("Modified trading map.");

            // Unchecked cast: the caller receives CURRENT_TRADES typed as its own T.
            cir.setReturnValue((T) VillagerUtil.CURRENT_TRADES);
        }
    }
}
