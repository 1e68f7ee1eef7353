package com.syrenex.vtmo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrenex.vtmo.village.TradeOfferWithBottle;

import java.util.List;

import net.minecraft.class_11909;
import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_465;
import net.minecraft.class_9306;

import org.junit.jupiter.api.Test;

/** Clicks are made through the client screen's mouseClicked, as a player makes them; results are read on the server. */
class TakeBottleOfferTest {
    private final class_3222 player = Host.player();
    private final class_1661 inventory = player.method_31548();
    private final TradeOfferWithBottle offer = MerchantScreenTest.bottleOffer();

    private class_1703 open(class_1914 offer) {
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        farmer.method_8264().clear();
        farmer.method_8264().add(offer);
        player.method_7287(farmer, class_1268.field_5808);
        return player.field_7512;
    }

    private boolean click(int slot, boolean shift) {
        class_465<?> screen = (class_465<?>) class_310.method_1551().field_1755;
        class_1735 target = screen.method_17577().field_7761.get(slot);
        return screen.method_25402(new class_11909(target.x + 1, target.y + 1, shift), false);
    }

    /** Picks the inputs up from the inventory's last main slot and puts them in input slot 0. */
    private void putInputs(class_1799 inputs) {
        inventory.method_5447(35, inputs);
        click(29, false);
        click(0, false);
    }

    private int count(class_1792 item) {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) if (inventory.method_5438(i).method_7909() == item) count += inventory.method_5438(i).method_7947();
        return count;
    }

    private void fillInventoryBut(int... free) {
        for (int i = 0; i < 36; i++) inventory.method_5447(i, new class_1799(class_1802.field_8071, 64));
        for (int i : free) inventory.method_5447(i, class_1799.field_8037);
    }

    @Test
    void shiftClickOnEitherOutputTakesTheItemAndTheBottleTogether() {
        class_1703 server = open(offer);
        for (int output : List.of(2, 39)) {
            putInputs(new class_1799(class_1802.field_17518, 6));
            assertTrue(click(output, true));
            assertTrue(server.field_7761.get(0).method_7677().method_7960(), "inputs spent");
        }
        assertEquals(2, offer.method_8249());
        assertEquals(2, count(class_1802.field_8687));
        assertEquals(2, count(class_1802.field_8287));
        class_1799 bottle = inventory.method_5438(7);
        assertTrue(class_1799.areItemsAndComponentsEqual(offer.getBottleItem(), bottle));
        assertEquals(2, Host.world().recorded.stream().filter(r -> r instanceof class_1937.Sound s && s.sound() == class_3417.VILLAGER_YES).count());
    }

    @Test
    void nothingMovesWithoutRoomForBoth() {
        class_1703 server = open(offer);
        putInputs(new class_1799(class_1802.field_17518, 6));
        fillInventoryBut(0);
        click(2, true);
        fillInventoryBut();
        inventory.method_5447(0, new class_1799(class_1802.field_8687, 63));
        inventory.method_5447(1, new class_1799(class_1802.field_8687, 63));
        click(2, true);

        assertEquals(0, offer.method_8249());
        assertEquals(6, server.field_7761.get(0).method_7677().method_7947());
        assertEquals(126, count(class_1802.field_8687));
        assertEquals(0, count(class_1802.field_8287));
        assertTrue(server.field_7761.get(39).method_7681());
    }

    @Test
    void outputsFitByToppingUpMatchingStacks() {
        open(offer);
        putInputs(new class_1799(class_1802.field_17518, 6));
        fillInventoryBut();
        inventory.method_5447(4, new class_1799(class_1802.field_8687, 63));
        inventory.method_5447(5, offer.copyBottleItem());
        click(2, true);

        assertEquals(1, offer.method_8249());
        assertEquals(64, inventory.method_5438(4).method_7947());
        assertEquals(2, inventory.method_5438(5).method_7947());
    }

    @Test
    void shiftClickTakesAPlainOfferIntoTheOneFreeSlot() {
        class_1914 plain = new class_1914(new class_9306(class_1802.field_8529, 2), new class_1799(class_1802.field_8687), 12, 1, 0.05F);
        open(plain);
        putInputs(new class_1799(class_1802.field_8529, 2));
        fillInventoryBut(8);
        assertTrue(click(2, true));
        assertEquals(1, plain.method_8249());
        assertEquals(class_1802.field_8687, inventory.method_5438(8).method_7909());
    }

    @Test
    void plainClickOnABottleOfferIsRefusedAndOnAPlainOfferTakesIt() {
        class_1703 server = open(offer);
        putInputs(new class_1799(class_1802.field_17518, 6));
        class_1703 shown = class_310.method_1551().field_1724.field_7512;
        assertTrue(click(2, false));
        assertEquals(0, offer.method_8249());
        assertTrue(server.method_34255().method_7960() && shown.method_34255().method_7960());
        assertEquals(class_1802.field_8687, server.field_7761.get(2).method_7677().method_7909());
        assertEquals(class_1802.field_8687, shown.field_7761.get(2).method_7677().method_7909());

        class_1914 plain = new class_1914(new class_9306(class_1802.field_8529, 2), new class_1799(class_1802.field_8687), 12, 1, 0.05F);
        server = open(plain);
        putInputs(new class_1799(class_1802.field_8529, 2));
        assertTrue(click(2, false));
        assertEquals(1, plain.method_8249());
        assertEquals(class_1802.field_8687, server.method_34255().method_7909());
    }

    @Test
    void shiftClickMovesBetweenInventoryAndHotbarAndOutOfInputs() {
        class_1703 server = open(offer);
        inventory.method_5447(9, new class_1799(class_1802.field_8529, 5));
        click(3, true);
        assertEquals(5, inventory.method_5438(0).method_7947(), "main to hotbar");
        click(30, true);
        assertEquals(5, inventory.method_5438(9).method_7947(), "hotbar to main");
        putInputs(new class_1799(class_1802.field_8071, 7));
        click(0, true);
        assertTrue(server.field_7761.get(0).method_7677().method_7960());
        assertEquals(7, count(class_1802.field_8071));
    }
}
