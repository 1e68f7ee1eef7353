// Stand-in for Minecraft's VillagerEntity (class_1646): villager data, experience, levelling up, filling
// offers from the trade table, and trading when a player interacts with it.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.List;

public class class_1646 extends class_3988 {
    private class_3850 villagerData;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
        villagerData = new class_3850(class_3854.field_17073, class_7923.field_41195.getEntry(class_3852.field_17051), 1);
    }

    public class_3850 method_7231() {
        return villagerData;
    }

    public void method_7221(class_3850 villagerData) {
        this.villagerData = villagerData;
    }

    public void method_19625(int experience) {
        this.experience = experience;
    }

    public class_2561 method_5476() {
        return villagerData.comp_3521().comp_349().comp_818();
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    /** interactMob: opens trading on the server when the villager has offers. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!method_73183().method_8608()) {
            if (method_8264().isEmpty()) return class_1269.field_5812;
            this.method_19191(player);
        }
        return class_1269.field_5812;
    }

    /** beginTradeWith */
    private void method_19191(class_1657 player) {
        method_8259(player);
        method_17449(player, method_5476(), villagerData.comp_3522());
    }

    /** levelUp: one level up, then new offers. */
    private void method_16918(class_3218 world) {
        method_7221(villagerData.withLevel(villagerData.comp_3522() + 1));
        method_7237(world);
    }

    /** fillRecipes: two random offers from the trade table at the profession and level. */
    @Override
    protected void method_7237(class_3218 world) {
        class_2960 id = class_7923.field_41195.getId(villagerData.comp_3521().comp_349());
        Int2ObjectMap<class_3853.class_1652[]> levels = class_3853.field_17067.get(class_5321.method_29179(class_7924.VILLAGER_PROFESSION, id));
        class_3853.class_1652[] factories = levels == null ? null : levels.get(villagerData.comp_3522());
        if (factories == null) return;
        List<class_3853.class_1652> pool = new ArrayList<>(List.of(factories));
        for (int added = 0; added < 2 && !pool.isEmpty(); ) {
            class_1914 offer = pool.remove(world.random.method_43048(pool.size())).method_7246(world, this, world.random);
            if (offer != null) {
                method_8264().add(offer);
                added++;
            }
        }
    }
}
