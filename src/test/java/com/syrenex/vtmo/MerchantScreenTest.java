package com.syrenex.vtmo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrenex.vtmo.mixin.MerchantScreenHandlerAccessor;
import com.syrenex.vtmo.network.packet.s2c.play.SetTradeOffersWithBottleS2CPacket;
import com.syrenex.vtmo.screen.MerchantScreenHandlerWithBottle;
import com.syrenex.vtmo.screen.MerchantScreenWithBottle;
import com.syrenex.vtmo.screen.ModScreenHandlerTypes;
import com.syrenex.vtmo.util.MapUtil;
import com.syrenex.vtmo.village.BottleList;
import com.syrenex.vtmo.village.TradeOfferWithBottle;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_746;
import net.minecraft.class_9129;
import net.minecraft.class_9306;

import org.junit.jupiter.api.Test;

class MerchantScreenTest {
    private final class_3222 player = Host.player();
    private final class_310 client = class_310.method_1551();

    @Test
    void tradingOpensTheBottleScreenAndSyncsTheOffers() {
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        assertEquals(class_1269.field_5812, player.method_7287(farmer, class_1268.field_5808));

        MerchantScreenHandlerWithBottle server = assertInstanceOf(MerchantScreenHandlerWithBottle.class, player.field_7512);
        assertSame(ModScreenHandlerTypes.MERCHANT_WITH_BOTTLE, server.method_17358());
        assertEquals(40, server.field_7761.size());
        assertSame(farmer, ((MerchantScreenHandlerAccessor) server).getMerchant());

        MerchantScreenWithBottle screen = assertInstanceOf(MerchantScreenWithBottle.class, client.field_1755);
        assertEquals("Farmer", screen.method_25440().getString());
        MerchantScreenHandlerWithBottle shown = assertInstanceOf(MerchantScreenHandlerWithBottle.class, screen.method_17577());
        assertSame(shown, client.field_1724.field_7512);
        assertEquals(server.field_7763, shown.field_7763);
        assertEquals(farmer.method_8264().size(), shown.getOffers().size());
        for (int i = 0; i < farmer.method_8264().size(); i++) {
            class_1914 sent = farmer.method_8264().get(i);
            TradeOfferWithBottle received = assertInstanceOf(TradeOfferWithBottle.class, shown.getOffers().get(i));
            assertNotSame(sent, received);
            assertEquals(sent.method_57556(), received.method_57556());
            assertTrue(class_1799.areItemsAndComponentsEqual(sent.method_8250(), received.method_8250()));
            class_1799 bottle = sent instanceof TradeOfferWithBottle withBottle ? withBottle.getBottleItem() : class_1799.field_8037;
            assertTrue(class_1799.areItemsAndComponentsEqual(bottle, received.getBottleItem()));
        }
        assertEquals(20, shown.getExperience());
        assertEquals(2, shown.getLevelProgress());
        assertTrue(shown.isLeveled());
        assertFalse(shown.canRefreshTrades());
    }

    @Test
    void payloadForAnotherScreenOrNoPlayerChangesNothing() {
        player.method_7287(Host.villager(class_3852.field_17056, 2, 20), class_1268.field_5808);
        class_1703 shown = client.field_1724.field_7512;
        List<class_1914> before = List.copyOf(((MerchantScreenHandlerWithBottle) shown).getOffers());
        BottleList other = new BottleList(List.of(bottleOffer()));

        SetTradeOffersWithBottleS2CPacket.handle(new SetTradeOffersWithBottleS2CPacket(shown.field_7763 + 1, other, 5, 99, false, true), client);
        assertEquals(before, ((MerchantScreenHandlerWithBottle) shown).getOffers());
        assertEquals(20, ((MerchantScreenHandlerWithBottle) shown).getExperience());

        class_746 clientPlayer = client.field_1724;
        client.field_1724 = null;
        try {
            SetTradeOffersWithBottleS2CPacket.handle(new SetTradeOffersWithBottleS2CPacket(shown.field_7763, other, 5, 99, false, true), client);
        } finally {
            client.field_1724 = clientPlayer;
        }
        assertEquals(before, ((MerchantScreenHandlerWithBottle) shown).getOffers());
    }

    @Test
    void bottleSlotShowsTheMatchedOffersBottle() {
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        TradeOfferWithBottle withBottle = bottleOffer(), disabled = bottleOffer();
        class_1914 plain = new class_1914(new class_9306(class_1802.field_8529, 2), new class_1799(class_1802.field_8687), 12, 1, 0.05F);
        disabled.method_8254();
        farmer.method_8264().clear();
        farmer.method_8264().addAll(List.of(withBottle, plain));
        player.method_7287(farmer, class_1268.field_5808);
        class_1703 server = player.field_7512;

        server.field_7761.get(0).method_53512(new class_1799(class_1802.field_17518, 6));
        assertEquals(class_1802.field_8687, server.field_7761.get(2).method_7677().method_7909());
        class_1799 shown = server.field_7761.get(39).method_7677();
        assertTrue(MapUtil.isEqual(withBottle.getBottleItem().method_57353(), shown.method_57353()));
        assertNotSame(withBottle.getBottleItem(), shown);
        server.field_7761.get(39).takeStack(1);
        assertEquals(1, withBottle.getBottleItem().method_7947());

        for (class_1799 input : List.of(new class_1799(class_1802.field_8529, 2), new class_1799(class_1802.field_8071, 6), class_1799.field_8037)) {
            server.field_7761.get(0).method_53512(new class_1799(class_1802.field_17518, 6));
            server.field_7761.get(0).method_53512(input);
            assertTrue(server.field_7761.get(39).method_7677().method_7960(), "inputs " + input);
        }
        farmer.method_8264().set(0, disabled);
        server.field_7761.get(0).method_53512(new class_1799(class_1802.field_17518, 6));
        assertTrue(server.field_7761.get(39).method_7677().method_7960(), "disabled offer");
    }

    @Test
    void packetCarriesEveryFieldThroughItsBytes() {
        TradeOfferWithBottle full = new TradeOfferWithBottle(new class_9306(class_1802.field_17518, 6), Optional.of(new class_9306(class_1802.field_8529, 2)),
                new class_1799(class_1802.field_8687, 3), 2, 7, false, -1, 9, 0.25F, 4, Host.bottle(class_3852.field_17056, 2));
        TradeOfferWithBottle used = bottleOffer();
        used.method_8254();
        BottleList offers = new BottleList(List.of(full, TradeOfferWithBottle.read(write(full)), used,
                new TradeOfferWithBottle(new class_9306(class_1802.field_8529, 1), new class_1799(class_1802.field_8687), 3, 1, 0.2F, class_1799.field_8037)));
        class_9129 buf = new class_9129();
        SetTradeOffersWithBottleS2CPacket.CODEC.encode(buf, new SetTradeOffersWithBottleS2CPacket(42, offers, 3, 150, true, false));
        SetTradeOffersWithBottleS2CPacket read = SetTradeOffersWithBottleS2CPacket.CODEC.decode(new class_9129(buf.toByteArray()));

        assertEquals(List.of(42, 3, 150, true, false), List.of(read.getSyncId(), read.getLevelProgress(), read.getExperience(), read.isLeveled(), read.isRefreshable()));
        assertEquals(offers.size(), read.getOffers().size());
        for (int i = 0; i < offers.size(); i++) {
            TradeOfferWithBottle a = offers.get(i), b = read.getOffers().get(i);
            assertEquals(List.of(a.method_57556(), a.method_57557(), a.method_8249(), a.method_8248(), a.method_19279(), a.method_19277(), a.method_19278(), a.method_21725(), a.method_8255()),
                    List.of(b.method_57556(), b.method_57557(), b.method_8249(), b.method_8248(), b.method_19279(), b.method_19277(), b.method_19278(), b.method_21725(), b.method_8255()));
            assertTrue(class_1799.areItemsAndComponentsEqual(a.method_8250(), b.method_8250()));
            assertEquals(a.method_8250().method_7947(), b.method_8250().method_7947());
            assertTrue(class_1799.areItemsAndComponentsEqual(a.getBottleItem(), b.getBottleItem()));
        }
        assertSame(class_1799.field_8037, read.getOffers().get(3).getBottleItem());
    }

    private static class_9129 write(TradeOfferWithBottle offer) {
        class_9129 buf = new class_9129();
        TradeOfferWithBottle.PACKET_CODEC.encode(buf, offer);
        return new class_9129(buf.toByteArray());
    }

    static TradeOfferWithBottle bottleOffer() {
        return new TradeOfferWithBottle(new class_9306(class_1802.field_17518, 6), new class_1799(class_1802.field_8687), 12, 10, 0.05F, Host.bottle(class_3852.field_17056, 2));
    }
}
