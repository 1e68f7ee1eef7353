/*
 * Extends the merchant inventory with one extra slot, index 39, that holds a bottle stack taken
 * from the selected trade offer. Slot reads, removals and writes for index 39 go to a one-element
 * list, and every other index goes to the superclass. When the offers update, the buy slots are
 * matched against the merchant's offer at the current offer index and slot 39 is refilled before
 * the superclass update runs. Clearing the inventory empties both parts.
 */
package com.syrenex.vtmo.inventory;

import com.syrenex.vtmo.mixin.MerchantInventoryAccessor;
import com.syrenex.vtmo.village.TradeOfferWithBottle;

import net.minecraft.class_1725;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_2371;

public class MerchantInventoryWithBottle extends class_1725 {
    /**
     * Holds exactly one element, starting as the empty stack, so the reported size is always one
     * larger than the superclass size.
     */
    private final class_2371<class_1799> bottleInventory = class_2371.method_10213(1, class_1799.field_8037);

    public MerchantInventoryWithBottle(class_1915 merchant) {
        super(merchant);
    }

    @Override
    public int method_5439() {
        return super.method_5439() + bottleInventory.size();
    }

    @Override
    public boolean method_5442() {
        // The inventory counts as empty only when the superclass slots are empty and the bottle
        // stack is empty as well.
        return super.method_5442() && bottleInventory.getFirst().method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
        if (slot == 39) {
            return bottleInventory.getFirst();
        }
        return super.method_5438(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (slot == 39) {
            // Removing from an empty bottle slot returns the empty stack. Otherwise up to amount
            // is taken from the stored stack and the rest stays in the slot.
            return bottleInventory.getFirst().method_7960() ? class_1799.field_8037 : bottleInventory.getFirst().method_7971(amount);
        }
        return super.method_5434(slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        if (slot == 39) {
            // List.set returns the element it replaces, so the caller gets the old bottle stack
            // and the slot is left empty.
            return bottleInventory.set(0, class_1799.field_8037);
        }
        return super.method_5441(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot != 39) {
            super.method_5447(slot, stack);
            return;
        }
        bottleInventory.set(0, stack);
        // The same stack object is stored and then changed in place, so the caller's reference
        // sees the change.
        stack.method_58408(this.method_58350(stack));
    }

    @Override
    public void method_7645() {
        class_1799 secondBuyItem;
        class_1799 firstBuyItem;
        // When slot 0 is empty, slot 1 becomes the first buy item and the second is empty. An item
        // placed only in slot 1 can therefore still match a single-item offer.
        if (this.method_5438(0).method_7960()) {
            firstBuyItem = this.method_5438(1);
            secondBuyItem = class_1799.field_8037;
        } else {
            firstBuyItem = this.method_5438(0);
            secondBuyItem = this.method_5438(1);
        }
        if (!firstBuyItem.method_7960()) {
            class_1916 tradeOfferList = ((MerchantInventoryAccessor) this).getMerchant().method_8264();
            // With an empty offer list slot 39 is not touched, so it keeps whatever it held
            // before.
            if (!tradeOfferList.isEmpty()) {
                int offerIndex = ((MerchantInventoryAccessor) this).getOfferIndex();
                class_1914 tradeOffer = tradeOfferList.method_8267(firstBuyItem, secondBuyItem, offerIndex);
                // No match, a disabled offer (method_8255), or an offer without a bottle all clear
                // the slot. A valid offer puts a copy there, so taking it leaves the
                // offer unchanged.
                if (tradeOffer == null || tradeOffer.method_8255() || !(tradeOffer instanceof TradeOfferWithBottle tradeOfferWithBottle)) {
                    this.method_5447(39, class_1799.field_8037);
                } else {
                    this.method_5447(39, tradeOfferWithBottle.copyBottleItem());
                }
            }
        } else {
            // With no buy items present, the bottle slot is emptied.
            this.method_5447(39, class_1799.field_8037);
        }
        // The superclass update runs last, after slot 39 already reflects the current offer.
        super.method_7645();
    }

    @Override
    public void method_5448() {
        // The bottle slot is emptied first, then the superclass clears its own slots.
        bottleInventory.clear();
        super.method_5448();
    }
}
