/*
 * Adds one client tooltip line to any stack that carries the profession component. The line joins
 * the profession's name, a " - " separator and the translated villager level name.
 */
package com.syrenex.vtmo.event;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;
import com.syrenex.vtmo.component.ModDataComponentTypes;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2561;
import net.minecraft.class_3852;

public class ModItemToolTipEvents {

    public static void registerModItemToolTipEvents() {
        VillagerTradingMechanismOptimization.LOGGER.info("Registering Mod Item Tooltip Events.");

        registerVillagerEvent();
    }

    private static void registerVillagerEvent() {
        ItemTooltipCallback.EVENT.register((stack, context, type, tooltip) -> {
            class_3852 profession = stack.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION);
            // A stack without the profession component gets no extra line at all, even if it has a
            // level component.
            if (profession == null) {
                return;
            }
            // A missing level component defaults to 1. The value is not range-checked, so a stored
            // level of 7 builds the key entity.villager.level.7.
            int level = stack.method_58695(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL, 1);

            tooltip.add(class_2561.method_43473().method_10852(profession.comp_818()).method_10852(class_2561.method_43470(" - ")).method_10852(class_2561.method_43471("entity.villager.level." + level)));
        });
    }

}
