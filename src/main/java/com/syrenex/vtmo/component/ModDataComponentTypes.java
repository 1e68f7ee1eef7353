/*
 * Declares the profession and level data component types that the use-entity handler and the
 * client tooltip both read. Each type is registered under the mod's namespace while the static
 * fields initialize. Because of that, registerModDataComponentTypes only has to log; calling it
 * forces the class to load during mod initialization.
 */
package com.syrenex.vtmo.component;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;
import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    public static final class_9331<class_3852> AVAILABLE_VILLAGER_PROFESSION = register("available_villager_profession", builder -> builder.method_57881(class_7923.field_41195.method_39673()));
    /**
     * The level uses a plain integer codec with no range limit, so any stored int round-trips.
     */
    public static final class_9331<Integer> AVAILABLE_VILLAGER_LEVEL = register("available_villager_level", builder -> builder.method_57881(Codec.INT));

    /**
     * Applies the caller's operator to a fresh builder, builds the type, registers it under MOD_ID
     * and the given id, and returns the registered instance for the static field.
     */
    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(VillagerTradingMechanismOptimization.MOD_ID, id), builderOperator.apply(class_9331.method_57873()).method_57880());
    }

    public static void registerModDataComponentTypes() {
        VillagerTradingMechanismOptimization.LOGGER.info("Registering Mod Data Component Types.");
    }

}
