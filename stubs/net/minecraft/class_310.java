// Stand-in for Minecraft's MinecraftClient (class_310): the client with its player, its screen and
// the integrated server it plays on.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_437 field_1755;
    public MinecraftServer server;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }
}
