/*
 * Factories that implement class_3853.class_1652, each building a new TradeOfferWithBottle with a
 * stored bottle item on every method_7246 call. Two factories pass fixed inputs straight into the
 * offer; one runs its sell item through class_1890.method_60133 with a random boost and prices it
 * from that boost; one picks an enchantment from a tag, rolls its level and prices the result from
 * that level. No factory reads the entity argument.
 */
package com.syrenex.vtmo.village;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_3853;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;
import net.minecraft.class_9306;
import net.minecraft.class_9636;

public class ModTradeOffers {
    /**
     * Makes single-input offers from fields fixed at construction, so every offer it returns has
     * the same inputs, limits and bottle.
     */
    public static class WithBottleFactory implements class_3853.class_1652 {
        protected final class_9306 tradedItem;
        protected final class_1799 sellItem;
        protected final int maxUses;
        protected final int experience;
        protected final float multiplier;
        protected final class_1799 bottleItem;

        public WithBottleFactory(class_9306 tradedItem, class_1799 sellItem, int maxUses, int experience, float multiplier, class_1799 bottleItem) {
            this.tradedItem = tradedItem;
            this.sellItem = sellItem;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
            this.bottleItem = bottleItem;
        }

        @Override
        public class_1914 method_7246(class_3218 serverWorld, class_1297 entity, class_5819 random) {
            // bottleItem is passed without calling method_7972, and TradeOfferWithBottle stores it
            // as given, so every offer from this factory holds the same bottle instance.
            return new TradeOfferWithBottle(tradedItem, sellItem, maxUses, experience, multiplier, bottleItem);
        }
    }

    /**
     * Same as its parent but adds an optional second input to each offer.
     */
    public static class WithBottleFactoryWithTwo extends WithBottleFactory {
        /**
         * Optional.empty() gives a single-input offer, as the parent factory does.
         */
        private final Optional<class_9306> secondTradedItem;

        public WithBottleFactoryWithTwo(class_9306 tradedItem, Optional<class_9306> secondTradedItem, class_1799 sellItem, int maxUses, int experience, float multiplier, class_1799 bottleItem) {
            super(tradedItem, sellItem, maxUses, experience, multiplier, bottleItem);
            this.secondTradedItem = secondTradedItem;
        }

        @Override
        public class_1914 method_7246(class_3218 serverWorld, class_1297 entity, class_5819 random) {
            //noinspection OptionalUsedAsFieldOrParameterType
            return new TradeOfferWithBottle(tradedItem, secondTradedItem, sellItem, maxUses, experience, multiplier, bottleItem);
        }
    }

    /**
     * Charges basePrice plus a random addition in units of traded for a result that method_60133
     * builds at that same addition.
     */
    public static class WithBottleRandomEnchantedFactory implements class_3853.class_1652 {
        protected final class_1792 traded;
        protected final int basePrice;
        protected final class_1799 sellItem;
        protected final int maxUses;
        protected final int experience;
        protected final float multiplier;
        protected final class_1799 bottleItem;

        public WithBottleRandomEnchantedFactory(class_1792 traded, int basePrice, class_1799 sellItem, int maxUses, int experience, float multiplier, class_1799 bottleItem) {
            this.traded = traded;
            this.basePrice = basePrice;
            this.sellItem = sellItem;
            this.maxUses = maxUses;
            this.experience = experience;
            this.multiplier = multiplier;
            this.bottleItem = bottleItem;
        }

        public class_1914 method_7246(class_3218 serverWorld, class_1297 entity, class_5819 random) {
            // The same addition drives both the enchanting strength and the price, so a stronger
            // roll also costs more.
            int addition = 5 + random.method_43048(15);
            class_5455 dynamicRegistryManager = serverWorld.method_30349();
            // Looks up the enchantment registry entries in tag class_9636.field_51549, which are
            // handed to method_60133.
            Optional<class_6885.class_6888<class_1887>> optional = dynamicRegistryManager.method_30530(class_7924.field_41265).method_46733(class_9636.field_51549);
            // Passes sellItem.method_7972(), the call copyBottleItem uses, rather than the stored
            // sellItem.
            class_1799 enchanted = class_1890.method_60133(random, sellItem.method_7972(), addition, dynamicRegistryManager, optional);
            // Capped at 64: basePrice 60 with addition 12 gives 72 and becomes 64, while basePrice
            // 10 with addition 7 stays 17.
            int price = Math.min(basePrice + addition, 64);
            class_9306 tradedItem = new class_9306(traded, price);
            return new TradeOfferWithBottle(tradedItem, enchanted, maxUses, experience, multiplier, bottleItem);
        }
    }

    /**
     * Picks one enchantment from the possibleEnchantments tag, rolls a level within both its own
     * bounds and this factory's bounds, and prices the result from that level.
     */
    public static class WithBottleEnchantBookFactory implements class_3853.class_1652 {
        private final int experience;
        private final class_6862<class_1887> possibleEnchantments;
        private final int minLevel;
        private final int maxLevel;
        private final class_1799 bottleItem;

        public WithBottleEnchantBookFactory(int experience, class_6862<class_1887> possibleEnchantments, class_1799 bottleItem) {
            // Bounds of 0 and Integer.MAX_VALUE leave the enchantment's own minimum and maximum as
            // the range, since the lower bound takes the max and the upper bound the min.
            this(experience, 0, Integer.MAX_VALUE, possibleEnchantments, bottleItem);
        }

        public WithBottleEnchantBookFactory(int experience, int minLevel, int maxLevel, class_6862<class_1887> possibleEnchantments, class_1799 bottleItem) {
            this.minLevel = minLevel;
            this.maxLevel = maxLevel;
            this.experience = experience;
            this.possibleEnchantments = possibleEnchantments;
            this.bottleItem = bottleItem;
        }

        public class_1914 method_7246(class_3218 serverWorld, class_1297 entity, class_5819 random) {
            // Draws from the enchantment registry using the tag and random; an empty result leads
            // to the fallback branch.
            Optional<class_6880<class_1887>> optional = serverWorld.method_30349().method_30530(class_7924.field_41265).method_73042(possibleEnchantments, random);
            class_1799 itemStack;
            int price;
            if (optional.isPresent()) {
                class_6880<class_1887> registryEntry = optional.get();
                class_1887 enchantment = registryEntry.comp_349();
                int lowestLevel = Math.max(enchantment.method_8187(), this.minLevel);
                int highestLevel = Math.min(enchantment.method_8183(), this.maxLevel);
                int level = class_3532.method_15395(random, lowestLevel, highestLevel);
                itemStack = class_1890.method_61711(new class_1889(registryEntry, level));
                // For level 3 the random part is method_43048(35), and 2 plus that plus 9 gives
                // the price before doubling and capping.
                price = 2 + random.method_43048(5 + level * 10) + 3 * level;
                // Entries in tag class_9636.field_51546 cost double, e.g. 30 becomes 60; the cap
                // comes after doubling, so 40 doubled to 80 ends at 64.
                if (registryEntry.method_40220(class_9636.field_51546)) {
                    price *= 2;
                }

                if (price > 64) {
                    price = 64;
                }
            } else {
                // With no enchantment picked, the offer sells a plain class_1802.field_8529 for a
                // price of 1.
                price = 1;
                itemStack = new class_1799(class_1802.field_8529);
            }

            // Every offer here takes the price amount of class_1802.field_8687 plus a second input
            // of class_1802.field_8529, with 12 max uses and a 0.2 multiplier fixed in this line.
            return new TradeOfferWithBottle(new class_9306(class_1802.field_8687, price), Optional.of(new class_9306(class_1802.field_8529)), itemStack, 12, this.experience, 0.2F, bottleItem);
        }
    }
}
