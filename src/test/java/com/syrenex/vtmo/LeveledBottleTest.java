package com.syrenex.vtmo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.screen.MerchantScreenHandlerWithBottle;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LeveledBottleTest {
    private final class_3222 player = Host.player();

    private static List<String> tooltip(class_1799 stack) {
        return stack.method_7950(null, null, null).stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipNamesTheProfessionAndLevel() {
        assertEquals(List.of("Leveled Bottle o' Enchanting", "Farmer - Apprentice"), tooltip(Host.bottle(class_3852.field_17056, 2)));
        class_1799 levelOnly = new class_1799(class_1802.field_8287);
        levelOnly.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL, 2);
        assertEquals(1, tooltip(levelOnly).size());
        class_1799 professionOnly = new class_1799(class_1802.field_8287);
        professionOnly.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION, class_7923.field_41195.method_29107(class_3852.field_17060));
        assertEquals("Librarian - Novice", tooltip(professionOnly).get(1));
    }

    @Test
    void bottleLevelsUpAVillagerOfItsProfessionAtItsLevel() {
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        List<?> oldOffers = List.copyOf(farmer.method_8264());
        class_1799 bottles = Host.bottle(class_3852.field_17056, 2);
        bottles.method_7939(3);
        player.method_6122(class_1268.field_5808, bottles);

        assertEquals(class_1269.field_5812, player.method_7287(farmer, class_1268.field_5808));
        assertEquals(3, farmer.method_7231().comp_3522());
        assertEquals(70, farmer.method_19269());
        assertEquals(oldOffers, farmer.method_8264().subList(0, 2));
        assertEquals(4, farmer.method_8264().size());
        assertEquals(2, player.method_5998(class_1268.field_5808).method_7947());
        assertSame(player.field_7498, player.field_7512, "no trading screen opens");
        List<Object> recorded = Host.world().recorded;
        assertEquals(2, recorded.size());
        class_3218.Particles particles = (class_3218.Particles) recorded.get(0);
        class_1937.Sound sound = (class_1937.Sound) recorded.get(1);
        assertEquals(List.of(class_2398.field_11211, 16, class_3417.field_19152), List.of(particles.type(), particles.count(), sound.sound()));
        // At the centre of the villager's box: 64 plus half of its height of 1.95.
        assertArrayEquals(new double[]{10, 64.975, 10}, new double[]{particles.x(), particles.y(), particles.z()}, 1e-6);
        assertArrayEquals(new double[]{10, 64.975, 10}, new double[]{sound.x(), sound.y(), sound.z()}, 1e-6);
    }

    @Test
    void otherVillagersAndEntitiesAreLeftAlone() {
        player.method_6122(class_1268.field_5808, Host.bottle(class_3852.field_17056, 2));
        for (class_1646 villager : List.of(Host.villager(class_3852.field_17056, 1, 0), Host.villager(class_3852.field_17056, 3, 70))) {
            int level = villager.method_7231().comp_3522(), experience = villager.method_19269();
            // Trading doesn't open while holding a bottle of the villager's own profession.
            assertEquals(class_1269.field_5812, player.method_7287(villager, class_1268.field_5808));
            assertEquals(List.of(level, experience), List.of(villager.method_7231().comp_3522(), villager.method_19269()));
            assertSame(player.field_7498, player.field_7512);
        }
        class_1646 librarian = Host.villager(class_3852.field_17060, 2, 20);
        player.method_7287(librarian, class_1268.field_5808);
        assertEquals(List.of(2, 20), List.of(librarian.method_7231().comp_3522(), librarian.method_19269()));
        assertInstanceOf(MerchantScreenHandlerWithBottle.class, player.field_7512);

        assertEquals(class_1269.field_5811, player.method_7287(new class_1297(class_1299.PIG, Host.world()), class_1268.field_5808));
        class_1646 farmer = Host.villager(class_3852.field_17056, 2, 20);
        assertEquals(class_1269.field_5811, UseEntityCallback.EVENT.invoker().interact(class_310.method_1551().field_1724, new class_1937(true), class_1268.field_5808, farmer, null));
        assertEquals(20, farmer.method_19269());
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.field_7512 = player.field_7498;
        player.method_7287(Host.villager(class_3852.field_17056, 1, 0), class_1268.field_5808);
        assertInstanceOf(MerchantScreenHandlerWithBottle.class, player.field_7512, "an empty hand trades");
    }
}
