// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opening a screen makes the handler with a
// sync id and opens it on the client, as the game's open-screen packet does; slot contents then reach
// the client's handler of that sync id, as the game's slot sync does.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    public class_3244 field_13987 = new class_3244(this);
    private int screenHandlerSyncId;

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        class_310 client = class_310.method_1551();
        class_3929.method_17541(handler.method_17358(), client, handler.field_7763, factory.method_5476());
        handler.syncHandler = server -> {
            class_1703 target = client.field_1724.field_7512;
            if (target.field_7763 != server.field_7763) return;
            for (int i = 0; i < server.field_7761.size(); i++) target.field_7761.get(i).method_53512(server.field_7761.get(i).method_7677().method_7972());
            target.method_34254(server.method_34255().method_7972());
        };
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** The game sends its own offers packet here; the mod overwrites this method. */
    @Override
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
    }
}
