/*
 * Extends the merchant screen handler with a second output slot at index 39, and makes
 * shift-clicking either output move both outputs into the player inventory together. Quick move
 * handles the inputs (0–1), main inventory (3–29) and hotbar (30–38) by range. For 2 or 39 it
 * calls insertItems, which simulates placement over slots 3–38 and inserts only if every stack
 * fits, then plays the merchant's sound.
 */
package com.syrenex.vtmo.screen;

import com.syrenex.vtmo.bean.ItemWithComponent;
import com.syrenex.vtmo.mixin.MerchantScreenHandlerAccessor;
import com.syrenex.vtmo.util.MapUtil;
import com.syrenex.vtmo.util.SlotsAndStacksUtil;
import com.syrenex.vtmo.util.TradeOfferUtil;
import com.syrenex.vtmo.village.BottleList;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1725;
import net.minecraft.class_1727;
import net.minecraft.class_1728;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1915;
import net.minecraft.class_3419;

/** 增加了一个额外的输出槽, 快速移动输出时两个输出槽的物品一起转移到玩家背包. */
public class MerchantScreenHandlerWithBottle extends class_1728 {

  /**
   * Read through the accessor mixin so the extra output slot is backed by the same merchant
   * inventory as the base slots.
   */
  private final class_1725 merchantInventory =
      ((MerchantScreenHandlerAccessor) this).getMerchantInventory();

  public MerchantScreenHandlerWithBottle(int syncId, class_1661 playerInventory) {
    this(syncId, playerInventory, new class_1645(playerInventory.field_7546));
  }

  public MerchantScreenHandlerWithBottle(int syncId, class_1661 playerInventory,
      class_1915 merchant) {
    super(syncId, playerInventory, merchant);

    // Added after all base slots, so it gets index 39 right after the player inventory, which is
    // why quick move treats 39 as the second output.
    this.method_7621(new class_1727(
        playerInventory.field_7546, merchant, this.merchantInventory, 39, 250, 37));
  }

  public void setOffers(BottleList offers) {
    // The base handler takes a plain offer list, so the BottleList is converted with
    // TradeOfferUtil.destroyList first.
    this.method_17437(TradeOfferUtil.destroyList(offers));
  }

  @Override
  public class_1799 method_7601(class_1657 player, int slot) {
    class_1799 originalStack = class_1799.field_8037;
    class_1799 otherOriginalStack = class_1799.field_8037;
    class_1735 sourceSlot = this.field_7761.get(slot);
    if (sourceSlot != null && sourceSlot.method_7681()) {
      class_1799 stack = sourceSlot.method_7677();
      originalStack = stack.method_7972();

      // Inputs 0 and 1 may go anywhere in 3–38, main inventory 3–29 goes to the hotbar 30–38, and
      // the hotbar goes back to 3–29.
      if (slot != 2 && slot != 39) {
        if (slot != 0 && slot != 1) {
          if (slot >= 3 && slot < 30) {
            if (!this.method_7616(stack, 30, 39, false)) {
              return class_1799.field_8037;
            }
          } else if (slot >= 30 && slot < 39 && !this.method_7616(stack, 3, 30, false)) {
            return class_1799.field_8037;
          }
        } else if (!this.method_7616(stack, 3, 39, false)) {
          return class_1799.field_8037;
        }
      } else {
        class_1735 otherSlot = this.field_7761.get(slot == 2 ? 39 : 2);
        class_1799 otherStack = otherSlot.method_7677();
        otherOriginalStack = otherStack.method_7972();

        // All-or-nothing: if the two outputs can't fit together, nothing moves and the click
        // returns the empty stack.
        if (!this.insertItems(List.of(stack, otherStack), 3, 39, true)) {
          return class_1799.field_8037;
        }

        sourceSlot.method_7670(stack, originalStack);
        otherSlot.method_7670(otherStack, otherOriginalStack);

        this.playYesSound();
      }

      // An emptied slot is set to the empty stack; a partly moved one is only marked changed.
      if (stack.method_7960()) {
        sourceSlot.method_53512(class_1799.field_8037);
      } else {
        sourceSlot.method_7668();
      }

      // An unchanged count means nothing moved, so the empty stack is returned instead of the
      // copy.
      if (stack.method_7947() == originalStack.method_7947()) {
        return class_1799.field_8037;
      }

      sourceSlot.method_7667(player, stack);
    }

    return originalStack;
  }

  private void playYesSound() {
    class_1915 merchant = ((MerchantScreenHandlerAccessor) this).getMerchant();
    // The sound plays only when this check is false, at the merchant entity's coordinates with
    // volume and pitch 1.
    if (!merchant.method_38069()) {
      class_1297 entity = (class_1297) merchant;
      entity.method_73183().method_8486(entity.method_23317(), entity.method_23318(),
          entity.method_23321(), merchant.method_18010(), class_3419.field_15254, 1.0F, 1.0F,
          false);
    }
  }

  /**
   * 从{@code from}到{@code to}按顺序自动将物品装入背包, 全部装入后返回{@code true},
   * 否则不会向背包移动任何物品并返回{@code false}.
   *
   * @return {@code true}全部转移了, 否则什么也没做
   */
  public boolean insertItems(List<class_1799> stacks, int from, int to, boolean reversed) {
    // Counts are kept per ItemWithComponent key. This map is scratch state for the simulation, and
    // entries are used up as room is found.
    Map<ItemWithComponent, Integer> stacksItemCount =
        SlotsAndStacksUtil.getStacksItemCount(stacks);
    List<ItemWithComponent> items = MapUtil.getKeyList(stacksItemCount);

    // Only keys with a positive count need placing. Each key that reaches zero raises
    // placedCategoryCount, and the scan stops once all of them are placed.
    int itemCategoryCount = (int) stacksItemCount.values().stream().filter(count -> count > 0).count();
    int placedCategoryCount = 0;
    for (int i = from; i < to; i++) {
      class_1735 currentSlot = this.field_7761.get(i);
      if (!currentSlot.method_7681() || currentSlot.method_7677().method_7960()) {
        // 空格子可以放下一整组任何物品, 从第一位不是0的元素中扣除
        ItemWithComponent firstNotEmptyItem = items.stream().filter(item -> stacksItemCount.get(item) > 0).findFirst().orElseThrow();

        // Example: 70 of an item that stacks to 64 drops to 6 after one empty slot and to 0 after
        // a second, and is then counted as placed.
        int newValue = Math.max(
            stacksItemCount.get(firstNotEmptyItem) - firstNotEmptyItem.getItem().method_7882(),
            0);
        stacksItemCount.put(firstNotEmptyItem, newValue);
        if (newValue == 0 && ++placedCategoryCount >= itemCategoryCount) {
          break;
        }
      } else {
        // 不为空就只能放下自己的
        class_1799 currentStack = currentSlot.method_7677();
        ItemWithComponent currentItem = new ItemWithComponent(currentStack);
        // An item already placed in full is not counted again.
        if (stacksItemCount.getOrDefault(currentItem, 0) > 0) {
          int currentItemCount = currentStack.method_7947();

          // 只能再放入这一组剩余的空间
          int newValue = Math.max(stacksItemCount.get(currentItem)
              - (currentStack.method_7914() - currentItemCount), 0);
          stacksItemCount.put(currentItem, newValue);
          if (newValue == 0 && ++placedCategoryCount >= itemCategoryCount) {
            break;
          }
        }
      }
    }

    // Running out of slots while any key is above zero means the stacks can't all fit, so nothing
    // is inserted.
    if (placedCategoryCount < itemCategoryCount) {
      return false;
    }

    // The real insertion uses the inherited method over the same range; the output branch passes
    // reversed as true, while the simulation always scans from the start of the range.
    stacks.forEach((stack) -> this.method_7616(stack, from, to, reversed));
    return true;
  }
}
