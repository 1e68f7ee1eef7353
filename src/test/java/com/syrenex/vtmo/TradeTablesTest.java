/*
 * Checks that the mod's trade table, VillagerUtil.CURRENT_TRADES, is installed as
 * class_3853.field_17067 and supplies the offers of villagers built by Host. It also checks that
 * TradeOfferWithBottle offers carry a bottle marked with the profession and level of their table
 * slot, and that the ModTradeOffers factories price offers as the test names state. Offers are
 * drawn by calling method_7246 on factories with the shared world and random fields, often in
 * loops. Random prices are therefore checked as ranges rather than exact values. Tables are read
 * by position through factories, so reordering a level's entries changes which factory a test
 * reaches.
 */
package com.syrenex.vtmo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.util.VillagerUtil;
import com.syrenex.vtmo.village.ModTradeOffers;
import com.syrenex.vtmo.village.TradeOfferWithBottle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_156;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9306;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class TradeTablesTest {
    /**
     * JUnit 5 builds a new test instance for each method by default, so each test gets its own
     * world from Host.world() and a fresh random built from 7.
     */
    private final class_3218 world = Host.world();
    private final class_5819 random = new class_5819(7);

    /**
     * Returns the table's array for one profession and level as it is, so the [0] and [1] used
     * below pick entries by position.
     */
    private static class_3853.class_1652[] factories(class_5321<class_3852> profession, int level) {
        return VillagerUtil.CURRENT_TRADES.get(profession).get(level);
    }

    @Test
    void villagerFillsOffersFromTheModsTable() {
        // Twenty experience lies in the level-2 band (10 to 69 in the experienceToLevel cases),
        // which matches the level argument.
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        assertEquals(2, farmer.method_8264().size());
        // This checks identity, not equality: the game's table field must hold the mod's own map
        // object, so anything that reads class_3853.field_17067 gets the mod's offers.
        assertSame(VillagerUtil.CURRENT_TRADES, class_3853.field_17067);
        for (class_1914 offer : farmer.method_8264()) {
            // Each call makes separate offer objects, so a held offer counts as coming from the
            // table when some fresh level-2 offer has the same class, an equal method_57556 value
            // and the same item in method_8250.
            assertTrue(Arrays.stream(factories(class_3852.field_17056, 2)).map(f -> f.method_7246(world, farmer, random)).anyMatch(made ->
                    made.getClass() == offer.getClass() && made.method_57556().equals(offer.method_57556()) && made.method_8250().method_7909() == offer.method_8250().method_7909()));
        }

        // assertInstanceOf fails unless the first level-2 entry makes a TradeOfferWithBottle, and
        // it returns that offer already cast.
        TradeOfferWithBottle offer = assertInstanceOf(TradeOfferWithBottle.class, factories(class_3852.field_17056, 2)[0].method_7246(world, farmer, random));
        assertEquals(new class_9306(class_1802.field_17518, 6), offer.method_57556());
        assertEquals(class_1802.field_8687, offer.method_8250().method_7909());
        assertEquals(1, offer.method_8250().method_7947());
        class_1799 bottle = offer.getBottleItem();
        // The bottle must hold the very registry entry that method_29107 finds for the profession
        // key in class_7923.field_41195.
        assertSame(class_7923.field_41195.method_29107(class_3852.field_17056), bottle.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION));
        assertEquals(2, bottle.<Integer>method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL));
        assertEquals("Leveled Bottle o' Enchanting", bottle.method_58694(class_9334.field_49631).getString());
        // The game's own factories still make the offers that carry no bottle.
        assertFalse(factories(class_3852.field_17056, 2)[1].method_7246(world, farmer, random) instanceof TradeOfferWithBottle);
    }

    @Test
    void bottlesBelowMasterCarryTheProfessionAndLevelTheySitUnder() {
        // Each villager is built with LEVEL_TO_EXPERIENCE[level], so that array is indexed
        // directly by the table's levels 1 to 5.
        VillagerUtil.CURRENT_TRADES.forEach((profession, levels) -> levels.forEach((level, factories) -> {
            class_1646 villager = Host.villager(profession, level, VillagerUtil.LEVEL_TO_EXPERIENCE[level]);
            for (class_3853.class_1652 factory : factories) {
                // Because && short-circuits, level-5 factories are never called and their bottles
                // go unchecked; a factory that makes a plain offer is skipped.
                if (level < 5 && factory.method_7246(world, villager, random) instanceof TradeOfferWithBottle offer) {
                    assertSame(class_7923.field_41195.method_29107(profession), offer.getBottleItem().method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION), profession + " " + level);
                    assertEquals(level, offer.getBottleItem().<Integer>method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL), profession + " " + level);
                }
            }
        }));
    }

    @Test
    void makeAppliesItsInitializerOnce() {
        // Running the initializer twice would give two entries, so the one-element list pins it to
        // a single run.
        assertEquals(List.of("entry"), class_156.method_654(new ArrayList<String>(), list -> list.add("entry")));
    }

    @Test
    void experienceMapsToLevelBands() {
        // Each pair is an experience value and its expected level: 0–9, 10–69, 70–149, 150–249 and
        // 250 up give levels 1 to 5, negative experience gives 0, and Integer.MAX_VALUE checks
        // that the top band has no upper limit.
        int[][] cases = {{-1, 0}, {0, 1}, {9, 1}, {10, 2}, {69, 2}, {70, 3}, {149, 3}, {150, 4}, {249, 4}, {250, 5}, {Integer.MAX_VALUE, 5}};
        for (int[] c : cases) assertEquals(c[1], VillagerUtil.experienceToLevel(c[0]), "experience " + c[0]);
    }

    @Test
    void everyProfessionTableHasLevelsOneToFive() {
        assertEquals(13, VillagerUtil.CURRENT_TRADES.size());
        // Every table must have exactly the keys 1 to 5, none missing and none extra; the failure
        // message names the profession.
        VillagerUtil.CURRENT_TRADES.forEach((profession, levels) -> assertEquals(Set.of(1, 2, 3, 4, 5), levels.keySet(), profession.toString()));
    }

    @Test
    void enchantedItemCostsBasePricePlusPowerCappedAt64() {
        class_1646 fisherman = Host.villager(class_3852.field_17057, 3, 70);
        // This is the second level-3 fisherman entry; the cast below fails with ClassCastException
        // if it makes a plain offer.
        class_3853.class_1652 fromTable = factories(class_3852.field_17057, 3)[1];
        for (int i = 0; i < 40; i++) {
            TradeOfferWithBottle offer = (TradeOfferWithBottle) fromTable.method_7246(world, fisherman, random);
            int price = offer.method_57556().count();
            // A base price of 3 plus an enchantment power of 5 to 19 gives 8 to 22; for example, a
            // power of 12 costs 15.
            assertTrue(price >= 3 + 5 && price <= 3 + 19, "price " + price);
            assertFalse(offer.method_8250().<Map<?, ?>>method_58694(class_9334.ENCHANTMENTS).isEmpty());
            assertFalse(offer.getBottleItem().method_7960());
        }
        class_1799 rod = new class_1799(class_1802.field_8378);
        // With a base of 50, the top power of 19 seen above would give 69, so only the 64 cap
        // keeps every price in the loop at or under 64.
        class_3853.class_1652 dear = new ModTradeOffers.WithBottleRandomEnchantedFactory(class_1802.field_8687, 50, rod, 3, 10, 0.2F, Host.bottle(class_3852.field_17057, 3));
        for (int i = 0; i < 20; i++) assertTrue(dear.method_7246(world, fisherman, random).method_57556().count() <= 64);
        // The factory must enchant a copy, because the rod it was given still has no enchantments
        // component.
        assertNull(rod.method_58694(class_9334.ENCHANTMENTS), "the factory's own stack stays plain");
    }

    @SuppressWarnings("unchecked")
    @Test
    void enchantedBookPriceDoublesAndCapsAndFallsBackToPlainBook() {
        class_1646 librarian = Host.villager(class_3852.field_17060, 1, 0);
        TradeOfferWithBottle fromTable = (TradeOfferWithBottle) factories(class_3852.field_17060, 1)[1].method_7246(world, librarian, random);
        assertEquals(Optional.of(new class_9306(class_1802.field_8529)), fromTable.method_57557());
        assertEquals(class_1802.field_8598, fromTable.method_8250().method_7909());
        assertFalse(fromTable.getBottleItem().method_7960());

        // Each of these two test tags is bound below to a single enchantment through entry, so
        // each factory can pick only that one.
        class_6862<class_1887> mendingOnly = class_6862.of("test_mending_only"), efficiencyOnly = class_6862.of("test_efficiency_only");
        class_5455.ENCHANTMENTS.tag(mendingOnly).add(entry("mending"));
        class_5455.ENCHANTMENTS.tag(efficiencyOnly).add(entry("efficiency"));
        class_1799 bottle = Host.bottle(class_3852.field_17060, 1);
        boolean capped = false;
        for (int i = 0; i < 60; i++) {
            // Mending-only prices must be even and between 10 and 38, which is a base of 5 to 19
            // doubled; for example, 12 doubles to 24.
            int doubled = new ModTradeOffers.WithBottleEnchantBookFactory(1, mendingOnly, bottle).method_7246(world, librarian, random).method_57556().count();
            assertTrue(doubled % 2 == 0 && doubled >= 10 && doubled <= 38, "mending price " + doubled);
            // The extra 5, 5 arguments fix the level, since the next line expects efficiency
            // stored at 5.
            class_1914 top = new ModTradeOffers.WithBottleEnchantBookFactory(1, 5, 5, efficiencyOnly, bottle).method_7246(world, librarian, random);
            assertEquals(5, top.method_8250().<Map<class_6880<class_1887>, Integer>>method_58694(class_9334.STORED_ENCHANTMENTS).get(entry("efficiency")));
            assertTrue(top.method_57556().count() <= 64);
            // At least one of the 60 draws must land on exactly 64, so the uncapped level-5 price
            // has to exceed 64 at least once.
            capped |= top.method_57556().count() == 64;
        }
        assertTrue(capped, "a level-5 price over 64 is capped at 64");

        // A tag that never got entries leaves nothing to enchant, so the factory falls back to a
        // fixed offer of one class_1802.field_8687 for a class_1802.field_8529.
        class_1914 plain = new ModTradeOffers.WithBottleEnchantBookFactory(1, class_6862.of("test_empty"), bottle).method_7246(world, librarian, random);
        assertEquals(new class_9306(class_1802.field_8687, 1), plain.method_57556());
        assertEquals(class_1802.field_8529, plain.method_8250().method_7909());
    }

    @Test
    void factoryWithTwoCarriesItsSecondBuyItem() {
        Optional<class_9306> second = Optional.of(new class_9306(class_1802.field_8529, 2));
        class_1914 offer = new ModTradeOffers.WithBottleFactoryWithTwo(new class_9306(class_1802.field_8687, 5), second, new class_1799(class_1802.field_8287), 12, 10, 0.05F, Host.bottle(class_3852.field_17060, 2))
                .method_7246(world, Host.villager(class_3852.field_17060, 2, 10), random);
        // The Optional second buy item must reach the offer unchanged, compared with equals.
        assertEquals(second, offer.method_57557());
    }

    private static class_6880<class_1887> entry(String id) {
        // Finds an enchantment's entry by the key built from class_7924.field_41265 and the
        // identifier id; the same lookup both fills the test tags and reads stored enchantments.
        return class_5455.ENCHANTMENTS.getEntry(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id)));
    }
}
