// Stand-in for Minecraft's TradeOffers (class_3853): the factories the trade tables are built from,
// each making the offer its arguments describe, and a small table of the game's own, made through
// Util.make on a HashMap keyed by profession keys.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_3853 {
    /**
     * All fifteen profession keys, none and nitwit included, get one factory per level from 1 to
     * 5; the game's table has no entry for none or nitwit and gives each trading profession its
     * own varied trades.
     */
    public static final Map<class_5321<class_3852>, Int2ObjectMap<class_1652[]>> field_17067 = class_156.method_654(new HashMap<>(), map -> {
        for (class_2960 id : class_7923.field_41195.ids()) {
            Int2ObjectMap<class_1652[]> levels = new Int2ObjectOpenHashMap<>();
            // Each level buys 10 + level of one item for 1 emerald: level 3 gives a count of 13,
            // 16 uses and 2 experience.
            for (int level = 1; level <= 5; level++) levels.put(level, new class_1652[]{new class_4161(class_1802.field_8529, 10 + level, 16, 2)});
            map.put(class_5321.method_29179(class_7924.VILLAGER_PROFESSION, id), levels);
        }
    });

    private static class_9306 emeralds(int count) {
        return new class_9306(class_1802.field_8687, count);
    }

    public interface class_1652 {
        class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random);
    }

    /** BuyItemFactory: buys the item for emeralds. */
    public record class_4161(class_9306 stack, int maxUses, int experience, int price) implements class_1652 {
        public class_4161(class_1935 item, int count, int maxUses, int experience) {
            this(new class_9306(item, count), maxUses, experience, 1);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(stack, new class_1799(class_1802.field_8687, price), maxUses, experience, 0.05F);
        }
    }

    /** SellItemFactory: sells count of the stack for price emeralds. */
    public record class_4165(class_1799 sell, int price, int count, int maxUses, int experience, float multiplier) implements class_1652 {
        public class_4165(class_1935 item, int price, int count, int experience) {
            this(item, price, count, 12, experience);
        }

        public class_4165(class_1935 item, int price, int count, int maxUses, int experience) {
            this(item, price, count, maxUses, experience, 0.05F);
        }

        public class_4165(class_1935 item, int price, int count, int maxUses, int experience, float multiplier) {
            this(new class_1799(item), price, count, maxUses, experience, multiplier);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            class_1799 stack = sell.method_7972();
            stack.method_7939(count);
            return new class_1914(emeralds(price), stack, maxUses, experience, multiplier);
        }
    }

    /** ProcessItemFactory: emeralds and an item for another item. */
    public record class_4164(class_9306 toBeProcessed, int price, class_1799 processed, int maxUses, int experience, float multiplier) implements class_1652 {
        public class_4164(class_1935 item, int count, int price, class_1792 sellItem, int sellCount, int maxUses, int experience, float multiplier) {
            this(new class_9306(item, count), price, new class_1799(sellItem, sellCount), maxUses, experience, multiplier);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(emeralds(price), Optional.of(toBeProcessed), processed.method_7972(), maxUses, experience, multiplier);
        }
    }

    /** SellSuspiciousStewFactory: a stew for an emerald (its effect is not modelled). */
    public record class_4166(String effect, int duration, int experience) implements class_1652 {
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(emeralds(1), new class_1799(class_1802.field_8766), 12, experience, 0.05F);
        }
    }

    /** TypeAwareBuyForOneEmeraldFactory: buys the item of the villager's type for an emerald. */
    public record class_4162(int count, int maxUses, int experience, Map<class_5321<class_3854>, class_1792> map) implements class_1652 {
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            if (!(entity instanceof class_1646 villager)) return null;
            return new class_1914(new class_9306(map.get(villager.method_7231().comp_3520()), count), new class_1799(class_1802.field_8687), maxUses, experience, 0.05F);
        }
    }

    /** SellEnchantedToolFactory: the tool enchanted with a power of 5 to 19, for basePrice plus that power, at most 64. */
    public record class_4163(class_1792 tool, int basePrice, int maxUses, int experience, float multiplier) implements class_1652 {
        public class_4163(class_1792 tool, int basePrice, int maxUses, int experience) {
            this(tool, basePrice, maxUses, experience, 0.05F);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            int power = 5 + random.method_43048(15);
            class_5455 registries = world.method_30349();
            class_1799 stack = class_1890.method_60133(random, new class_1799(tool), power, registries,
                    registries.<class_1887>method_30530(class_7924.field_41265).method_46733(class_9636.field_51549));
            return new class_1914(emeralds(Math.min(basePrice + power, 64)), stack, maxUses, experience, multiplier);
        }
    }

    /** SellPotionHoldingItemFactory: emeralds and plain items for tipped ones (the potion is not modelled). */
    public record class_4167(class_9306 secondBuy, class_1799 sell, int price, int maxUses, int experience) implements class_1652 {
        public class_4167(class_1792 arrow, int secondCount, class_1792 tippedArrow, int sellCount, int price, int maxUses, int experience) {
            this(new class_9306(arrow, secondCount), new class_1799(tippedArrow, sellCount), price, maxUses, experience);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(emeralds(price), Optional.of(secondBuy), sell.method_7972(), maxUses, experience, 0.05F);
        }
    }

    /** EnchantBookFactory: an enchanted book of the tag for emeralds and a book. */
    public record class_1648(int experience, class_6862<class_1887> possibleEnchantments) implements class_1652 {
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            Optional<class_6880<class_1887>> entry = world.method_30349().<class_1887>method_30530(class_7924.field_41265).method_73042(possibleEnchantments, random);
            if (entry.isEmpty()) return new class_1914(emeralds(1), Optional.of(new class_9306(class_1802.field_8529)), new class_1799(class_1802.field_8529), 12, experience, 0.2F);
            class_1887 enchantment = entry.get().comp_349();
            int level = class_3532.method_15395(random, enchantment.method_8187(), enchantment.method_8183());
            int price = 2 + random.method_43048(5 + level * 10) + 3 * level;
            if (entry.get().method_40220(class_9636.field_51546)) price *= 2;
            return new class_1914(emeralds(Math.min(price, 64)), Optional.of(new class_9306(class_1802.field_8529)),
                    class_1890.method_61711(new class_1889(entry.get(), level)), 12, experience, 0.2F);
        }
    }

    /** SellMapFactory: a named map for emeralds and a compass (no structure is searched for). */
    public record class_1654(int price, class_6862<Object> structure, String nameKey, String decoration, int maxUses, int experience) implements class_1652 {
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            class_1799 map = new class_1799(class_1802.field_8204);
            map.method_57379(class_9334.field_49631, class_2561.method_43471(nameKey));
            return new class_1914(emeralds(price), Optional.of(new class_9306(class_1802.field_8251)), map, maxUses, experience, 0.2F);
        }
    }

    /** SellDyedArmorFactory: the armour for emeralds (its colour is not modelled). */
    public record class_4160(class_1792 sell, int price, int maxUses, int experience) implements class_1652 {
        public class_4160(class_1792 sell, int price) {
            this(sell, price, 12, 1);
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(emeralds(price), new class_1799(sell), maxUses, experience, 0.2F);
        }
    }

    /** TypedWrapperFactory: the factory, for villagers of the given types only. */
    public record class_8640(class_1652 factory, List<class_5321<class_3854>> types) implements class_1652 {
        @SafeVarargs
        public static class_8640 method_53834(class_1652 factory, class_5321<class_3854>... types) {
            return new class_8640(factory, List.of(types));
        }

        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return entity instanceof class_1646 villager && types.contains(villager.method_7231().comp_3520()) ? factory.method_7246(world, entity, random) : null;
        }
    }
}
