// Stand-in for Minecraft's Registries (class_7923): the static registries, with the professions
// registered as the game's bootstrap does.
package net.minecraft;

import java.util.List;

/**
 * Only four of the game's registries exist here; fifteen professions are registered, each built
 * from its translated name alone.
 */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.ofRegistry("item"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry("data_component_type"));
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_5321.ofRegistry("menu"));
    public static final class_2378<class_3852> field_41195 = new class_2378<>(class_7924.VILLAGER_PROFESSION);

    static {
        for (class_5321<class_3852> key : List.of(class_3852.field_17051, class_3852.field_17052, class_3852.field_17053,
                class_3852.field_17054, class_3852.field_17055, class_3852.field_17056, class_3852.field_17057,
                class_3852.field_17058, class_3852.field_17059, class_3852.field_17060, class_3852.field_17061,
                class_3852.field_17062, class_3852.field_17063, class_3852.field_17064, class_3852.field_17065)) {
            class_2378.method_10230(field_41195, key.value(), new class_3852(class_2561.method_43471("entity.minecraft.villager." + key.value().path())));
        }
    }
}
