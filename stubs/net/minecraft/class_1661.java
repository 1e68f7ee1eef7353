// Stand-in for Minecraft's PlayerInventory (class_1661): hotbar 0-8, main 9-35, and the off hand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    class_1799 offHand = class_1799.field_8037;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public int method_5439() {
        // Counts only the 36 main slots, while the game's PlayerInventory also counts the armor
        // and off hand slots.
        return main.size();
    }

    public boolean method_5442() {
        return main.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return main.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        return main.get(slot).method_7960() ? class_1799.field_8037 : main.get(slot).method_7971(amount);
    }

    public class_1799 method_5441(int slot) {
        return main.set(slot, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    public void method_5448() {
        main.clear();
    }
}
