// Stand-in for Minecraft's server (not rebuilt): loading the world makes one server world with its
// server player, and the client with its own player and world, joined to this server.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

public class MinecraftServer {
    private class_3218 world;
    public class_3222 player;

    /** loadWorld */
    public void method_3735() {
        world = new class_3218();
        player = new class_3222(world);
        class_310 client = class_310.method_1551();
        client.server = this;
        client.field_1724 = new class_746(new class_1937(true));
        System.out.println("[stand-in] World loaded: a server world, its player, and the client's player.");
    }

    public class_3218 method_30002() {
        return world;
    }
}
