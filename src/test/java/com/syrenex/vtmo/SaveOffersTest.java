package com.syrenex.vtmo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.mixin.TradeOfferAccessor;
import com.syrenex.vtmo.village.BottleList;
import com.syrenex.vtmo.village.TradeOfferWithBottle;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_7923;
import net.minecraft.class_9306;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class SaveOffersTest {
    private static String save(class_1646 villager) {
        class_11372 view = new class_11372();
        villager.method_5647(view);
        return view.toJson();
    }

    private static class_1646 load(String json) {
        class_1646 villager = Host.villager(class_3852.field_17056, 2, 20);
        villager.method_5651(new class_11368(json));
        return villager;
    }

    @Test
    void offersAndTheirBottlesSurviveSavingAndLoading() {
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        TradeOfferWithBottle bottled = new TradeOfferWithBottle(new class_9306(class_1802.field_17518, 6), Optional.of(new class_9306(class_1802.field_8529, 2)),
                new class_1799(class_1802.field_8687, 3), 5, 12, false, -2, 10, 0.05F, 3, Host.bottle(class_3852.field_17056, 2));
        class_1914 plain = new class_1914(new class_9306(class_1802.field_8529, 4), new class_1799(class_1802.field_8687), 16, 2, 0.2F);
        farmer.method_8264().clear();
        farmer.method_8264().addAll(List.of(bottled, plain));

        List<class_1914> loaded = load(save(farmer)).method_8264();
        assertEquals(2, loaded.size());
        for (int i = 0; i < 2; i++) {
            class_1914 a = farmer.method_8264().get(i), b = loaded.get(i);
            assertEquals(List.of(a.method_57556(), a.method_57557(), a.method_8249(), a.method_8248(), a.method_19279(), a.method_19277(), a.method_19278(), a.method_21725(),
                            ((TradeOfferAccessor) a).getRewardingPlayerExperience()),
                    List.of(b.method_57556(), b.method_57557(), b.method_8249(), b.method_8248(), b.method_19279(), b.method_19277(), b.method_19278(), b.method_21725(),
                            ((TradeOfferAccessor) b).getRewardingPlayerExperience()));
            assertTrue(class_1799.areItemsAndComponentsEqual(a.method_8250(), b.method_8250()));
        }
        assertFalse(((TradeOfferAccessor) loaded.get(0)).getRewardingPlayerExperience());
        assertFalse(((TradeOfferAccessor) bottled.copy()).getRewardingPlayerExperience());
        class_1799 bottle = ((TradeOfferWithBottle) loaded.get(0)).getBottleItem();
        assertSame(class_7923.field_41195.method_29107(class_3852.field_17056), bottle.method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION));
        assertEquals(2, bottle.<Integer>method_58694(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL));
        assertEquals(Host.bottle(class_3852.field_17056, 2).method_58694(class_9334.field_49631), bottle.method_58694(class_9334.field_49631));
        assertTrue(((TradeOfferWithBottle) loaded.get(1)).getBottleItem().method_7960());
    }

    @Test
    void villagerSavedWithoutOffersFillsNewOnesWhenAsked() {
        String json = save(Host.villager(class_3852.field_17056, 2, 20));
        assertFalse(json.contains("Offers"));
        assertEquals(2, load(json).method_8264().size());
    }

    @Test
    void missingAndUnreadableFieldsTakeTheCodecsDefaults() {
        Map<String, Object> buy = Map.of("id", "field_17518", "count", 6), sell = Map.of("id", "field_8687");
        TradeOfferWithBottle sparse = TradeOfferWithBottle.CODEC.decode(Map.of("buy", buy, "sell", sell, "maxUses", "many", "buyB", "book", "xp", true));
        assertEquals(List.of(Optional.empty(), 0, 4, 1, 0, 0F, 0), List.of(sparse.method_57557(), sparse.method_8249(), sparse.method_8248(), sparse.method_19279(), sparse.method_19277(), sparse.method_19278(), sparse.method_21725()));
        assertTrue(((TradeOfferAccessor) sparse).getRewardingPlayerExperience());
        assertSame(class_1799.field_8037, sparse.getBottleItem());
        assertThrows(RuntimeException.class, () -> TradeOfferWithBottle.CODEC.decode(Map.of("buy", buy, "sell", sell, "bottle", "broken")));
        assertTrue(BottleList.CODEC.decode(Map.of()).isEmpty());
    }
}
