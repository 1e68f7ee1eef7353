// Stand-in for Minecraft's DataComponentTypes (class_9334): the item name and the two enchantment maps.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_9334 {
    private static final Codec<Map<class_6880<class_1887>, Integer>> LEVELS = Codec.of(map -> {
        Map<String, Object> data = new LinkedHashMap<>();
        map.forEach((entry, level) -> data.put(class_5455.ENCHANTMENTS.getId(entry.comp_349()).toString(), level));
        return data;
    }, data -> {
        Map<class_6880<class_1887>, Integer> map = new LinkedHashMap<>();
        ((Map<String, Object>) data).forEach((id, level) -> map.put(class_5455.ENCHANTMENTS.getEntry(
                class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id))), Codec.INT.decode(level)));
        return map;
    });
    public static final class_9331<class_2561> field_49631 = register("item_name", class_2561.CODEC);
    /**
     * In this stub both enchantment types hold a plain map of enchantment to level; in Minecraft
     * they hold an ItemEnchantmentsComponent instead.
     */
    public static final class_9331<Map<class_6880<class_1887>, Integer>> ENCHANTMENTS = register("enchantments", LEVELS);
    public static final class_9331<Map<class_6880<class_1887>, Integer>> STORED_ENCHANTMENTS = register("stored_enchantments", LEVELS);

    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60654(id), class_9331.<T>method_57873().method_57881(codec).method_57880());
    }
}
