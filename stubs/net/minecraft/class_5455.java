// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the world's enchantment registry,
// filled with three enchantments and their tags (the game reads them from data packs).
package net.minecraft;

import java.util.List;

public class class_5455 {
    public static final class_2378<class_1887> ENCHANTMENTS = new class_2378<>(class_7924.field_41265);

    static {
        register("mending", new class_1887(1, 1), class_9636.field_51545, class_9636.field_51546);
        register("unbreaking", new class_1887(1, 3), class_9636.field_51545, class_9636.field_51549);
        register("efficiency", new class_1887(1, 5), class_9636.field_51545, class_9636.field_51549);
    }

    @SafeVarargs
    private static void register(String id, class_1887 enchantment, class_6862<class_1887>... tags) {
        class_2378.method_10230(ENCHANTMENTS, class_2960.method_60654(id), enchantment);
        class_6880<class_1887> entry = ENCHANTMENTS.getEntry(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id)));
        List.of(tags).forEach(tag -> ENCHANTMENTS.tag(tag).add(entry));
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Only the enchantment registry resolves here, with IllegalArgumentException otherwise;
        // the game's manager holds every dynamic registry and throws IllegalStateException for a
        // missing one.
        if (!key.equals(class_7924.field_41265)) throw new IllegalArgumentException("No registry " + key);
        return (class_2378<E>) ENCHANTMENTS;
    }
}
