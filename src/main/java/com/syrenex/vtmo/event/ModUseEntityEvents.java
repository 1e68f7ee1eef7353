/*
 * Registers a server-side use-entity handler that lets a player raise a villager one level with a
 * stack carrying matching profession and level components. Non-villagers, a different profession
 * and a level mismatch all return the same fall-through result. A match sets the villager's
 * experience, runs its level-up through the mixin invoker and uses up one item. It then plays
 * particles and a sound at the villager's center.
 */
package com.syrenex.vtmo.event;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.mixin.VillagerEntityInvoker;
import com.syrenex.vtmo.util.BoxingClassUtil;
import com.syrenex.vtmo.util.VillagerUtil;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3852;

public class ModUseEntityEvents {

    public static void registerModUseEntityEvents() {
        registerLevelUpBottleEvent();
    }

    public static void registerLevelUpBottleEvent() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // On the logical client the callback returns early without side effects, so all
            // changes happen on the server.
            if (world.method_8608()) {
                return class_1269.field_5811;
            }
            if (world instanceof class_3218 serverWorld) {
                // The entity type must be exactly this one; the instanceof check below then only
                // supplies the typed variable.
                if (entity.method_5864() != class_1299.field_6077) {
                    return class_1269.field_5811;
                }
                if (entity instanceof class_1646 villager) {
                    class_1799 itemStack = player.method_5998(hand);

                    class_3852 availableProfession = itemStack.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION);
                    class_3852 currentProfession = villager.method_7231().comp_3521().comp_349();
                    // Professions are compared by reference. A stack without the component yields
                    // null, which fails here unless the villager's profession is null too.
                    if (currentProfession != availableProfession) {
                        return class_1269.field_5811;
                    }

                    Integer availableLevel = itemStack.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL);
                    // The current level is derived from the villager's experience through
                    // VillagerUtil rather than read from a stored level.
                    int currentLevel = VillagerUtil.experienceToLevel(villager.method_19269());

                    // The level-up runs only when this check holds. For example, a stack tagged
                    // level 2 used on a villager whose experience maps to level 3 returns here and
                    // nothing changes.
                    if (!BoxingClassUtil.isEqNotNull(availableLevel, currentLevel)) {
                        return class_1269.field_5811;
                    }

                    // Experience is set to the LEVEL_TO_EXPERIENCE entry for the next level, so
                    // LEVEL_TO_EXPERIENCE must have an index currentLevel + 1. The level-up then
                    // runs, and only after that is one item taken from the stack.
                    villager.method_19625(VillagerUtil.LEVEL_TO_EXPERIENCE[currentLevel + 1]);
                    ((VillagerEntityInvoker) villager).invokeLevelUp(serverWorld);
                    itemStack.method_57008(1, player);

                    // Each center coordinate is the mean of the box's two bounds on that axis. For
                    // example, an x range from 10.0 to 10.6 gives a center x of 10.3.
                    class_238 box = villager.method_5829();
                    double centerX = (box.field_1323 + box.field_1320) / 2;
                    double centerY = (box.field_1322 + box.field_1325) / 2;
                    double centerZ = (box.field_1321 + box.field_1324) / 2;
                    // Spawns 16 particles, spread 0.25 on each axis around the center, with a
                    // speed of 0.
                    serverWorld.method_65096(class_2398.field_11211, centerX, centerY, centerZ, 16, 0.25, 0.25, 0.25, 0);
                    serverWorld.method_43128(null, centerX, centerY, centerZ, class_3417.field_19152, class_3419.field_15248, 1, 1);

                    // This is the only path that returns a different result from the fall-through
                    // cases, marking the interaction as handled.
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });
    }

}
