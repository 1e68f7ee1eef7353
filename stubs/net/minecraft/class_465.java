// Stand-in for Minecraft's HandledScreen (class_465): a click finds the slot under the pointer and is
// made on the client's handler and, with the same sync id, on the server's, as the game does (a
// shift-click as a quick move, else a pickup); the server's slots are then synced back.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2776, field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    protected class_1735 method_64240(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776 - slot.x, y = mouseY - field_2800 - slot.y;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) return slot;
        }
        return null;
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        class_1735 slot = this.method_64240(click.comp_4798(), click.comp_4799());
        if (slot == null) return false;
        class_1713 action = click.method_74239() ? class_1713.field_7794 : class_1713.field_7790;
        class_310 client = class_310.method_1551();
        field_2797.method_7593(slot.id, 0, action, client.field_1724);
        MinecraftServer server = client.server;
        class_1703 serverHandler = server.player.field_7512;
        if (serverHandler.field_7763 == field_2797.field_7763) {
            serverHandler.method_7593(slot.id, 0, action, server.player);
            serverHandler.method_7623();
        }
        return true;
    }
}
