// Stand-in for Minecraft's EnchantmentHelper (class_1890), as far as the trade factories call it.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_1890 {
    /** enchant: one random enchantment of the list, its level taken from the power and capped to its range. */
    public static class_1799 method_60133(class_5819 random, class_1799 stack, int power, class_5455 registries, Optional<class_6885.class_6888<class_1887>> possible) {
        possible.map(class_6885::entries).filter(list -> !list.isEmpty()).ifPresent(list -> {
            class_6880<class_1887> entry = list.get(random.method_43048(list.size()));
            int level = Math.max(entry.comp_349().method_8187(), Math.min(entry.comp_349().method_8183(), power / 5));
            stack.method_57379(class_9334.ENCHANTMENTS, Map.of(entry, level));
        });
        return stack;
    }

    /** An enchanted book that stores the entry. */
    public static class_1799 method_61711(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        book.method_57379(class_9334.STORED_ENCHANTMENTS, Map.of(entry.enchantment(), entry.level()));
        return book;
    }
}
