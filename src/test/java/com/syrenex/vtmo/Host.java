package com.syrenex.vtmo;

import com.syrenex.vtmo.component.ModDataComponentTypes;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** The mod started in the stand-in host by the README's start, and what the tests make in its world. */
final class Host {
    static final MinecraftServer SERVER;

    static {
        StandInLauncher.start();
        SERVER = StandInLauncher.server;
    }

    static class_3218 world() {
        return SERVER.method_30002();
    }

    /** The server player with an empty inventory and no screen open, in a world with nothing recorded. */
    static class_3222 player() {
        class_3222 player = SERVER.player;
        player.method_31548().method_5448();
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        player.field_7512 = player.field_7498;
        class_310.method_1551().field_1724.method_31548().method_5448();
        world().recorded.clear();
        return player;
    }

    static class_1646 villager(class_5321<class_3852> profession, int level, int experience) {
        class_1646 villager = new class_1646(class_1299.field_6077, world());
        villager.method_7221(new class_3850(class_3854.field_17073, class_7923.field_41195.getEntry(profession), level));
        villager.method_19625(experience);
        villager.method_5814(10, 64, 10);
        return villager;
    }

    /** A bottle tagged as VillagerUtil tags it. */
    static class_1799 bottle(class_5321<class_3852> profession, int level) {
        class_1799 bottle = new class_1799(class_1802.field_8287);
        bottle.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION, class_7923.field_41195.method_29107(profession));
        bottle.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL, level);
        bottle.method_57379(class_9334.field_49631, class_2561.method_43471("item.experience_bottle.leveled"));
        return bottle;
    }
}
