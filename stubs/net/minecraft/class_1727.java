// Stand-in for Minecraft's TradeOutputSlot (class_1727): taking from it completes the trade.
package net.minecraft;

public class class_1727 extends class_1735 {
    private final class_1725 field_7860;
    private final class_1915 merchant;

    public class_1727(class_1657 player, class_1915 merchant, class_1725 merchantInventory, int index, int x, int y) {
        super(merchantInventory, index, x, y);
        this.field_7860 = merchantInventory;
        this.merchant = merchant;
    }

    @Override
    public boolean canInsert(class_1799 stack) {
        return false;
    }

    /** The inputs pay for the offer, the merchant is told, and the spent inputs go back in place. */
    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        class_1914 offer = field_7860.method_7642();
        if (offer == null) return;
        class_1799 first = field_7860.method_5438(0), second = field_7860.method_5438(1);
        if (offer.depleteBuyItems(first, second) || offer.depleteBuyItems(second, first)) {
            merchant.trade(offer);
            field_7860.method_5447(0, first);
            field_7860.method_5447(1, second);
        }
    }
}
