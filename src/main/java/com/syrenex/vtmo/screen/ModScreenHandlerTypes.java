package com.syrenex.vtmo.screen;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;

import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlerTypes {

    public static final class_3917<MerchantScreenHandlerWithBottle> MERCHANT_WITH_BOTTLE = class_2378.method_10230(class_7923.field_41187, VillagerTradingMechanismOptimization.id("merchant_with_bottle"), new class_3917<>(MerchantScreenHandlerWithBottle::new, class_7701.field_40182));

    /**
     * Only logs. Calling it forces class initialization, which registers the static field above.
     */
    public static void registerModScreenHandlerTypes() {
        VillagerTradingMechanismOptimization.LOGGER.info("Registering Mod Screen Handler Types.");
    }

}
