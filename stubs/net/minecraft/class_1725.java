// Stand-in for Minecraft's MerchantInventory (class_1725): inputs 0 and 1, output 2; the output shows
// the sell item of the offer that the inputs pay for.
package net.minecraft;

public class class_1725 implements class_1263 {
    private final class_1915 field_7844;
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    private class_1914 tradeOffer;
    private int field_7842;

    public class_1725(class_1915 merchant) {
        this.field_7844 = merchant;
    }

    public int method_5439() {
        return inventory.size();
    }

    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = inventory.get(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        if (slot == 2) return stack.method_7971(stack.method_7947());
        class_1799 taken = stack.method_7971(amount);
        if (slot < 2) method_7645();
        return taken;
    }

    public class_1799 method_5441(int slot) {
        return inventory.set(slot, class_1799.field_8037);
    }

    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        stack.method_58408(method_58350(stack));
        if (slot < 2) method_7645();
    }

    public void method_5431() {
        method_7645();
    }

    public void method_5448() {
        inventory.clear();
    }

    public class_1914 method_7642() {
        return tradeOffer;
    }

    /** updateOffers: finds the offer the inputs pay for, either way round, and shows its sell item. */
    public void method_7645() {
        tradeOffer = null;
        class_1799 first = method_5438(0).method_7960() ? method_5438(1) : method_5438(0);
        class_1799 second = method_5438(0).method_7960() ? class_1799.field_8037 : method_5438(1);
        if (first.method_7960()) {
            method_5447(2, class_1799.field_8037);
            return;
        }
        class_1916 offers = field_7844.method_8264();
        if (offers.isEmpty()) return;
        class_1914 offer = offers.method_8267(first, second, field_7842);
        if (offer == null || offer.method_8255()) {
            tradeOffer = offer;
            offer = offers.method_8267(second, first, field_7842);
        }
        if (offer != null && !offer.method_8255()) {
            tradeOffer = offer;
            // The game's MerchantInventory also records the offer's merchant experience here and
            // tells the merchant which item is being sold; this stub does neither. field_7842 is
            // never set here, so the lookup always uses offer index 0.
            method_5447(2, offer.method_8250().method_7972());
        } else {
            method_5447(2, class_1799.field_8037);
        }
    }
}
