// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (class_747).
package net.minecraft;

/**
 * A record, unlike the game's class.
 */
public record class_747(class_1270 baseFactory, class_2561 name) implements class_3908 {
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return baseFactory.createMenu(syncId, playerInventory, player);
    }

    public class_2561 method_5476() {
        return name;
    }
}
