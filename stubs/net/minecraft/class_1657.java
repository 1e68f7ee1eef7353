// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, hands, open screen handler, and
// interacting with entities (Fabric API's UseEntityCallback first, then the entity's own interaction).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

import java.util.OptionalInt;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public final class_1703 field_7498 = new class_1703(null, 0) {
        public class_1799 method_7601(class_1657 player, int slot) {
            return class_1799.field_8037;
        }
    };
    public class_1703 field_7512 = field_7498;

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        // The main hand is always hotbar slot 0, not the selected hotbar slot the game uses.
        return hand == class_1268.field_5808 ? inventory.method_5438(0) : inventory.offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.method_5447(0, stack);
        else inventory.offHand = stack;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        // The game's own interact does not fire UseEntityCallback: Fabric API fires it from the
        // handling of interaction packets, and here it also gets a null hit result.
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, method_73183(), hand, entity, null);
        return result != class_1269.field_5811 ? result : entity.method_5688(this, hand);
    }
}
