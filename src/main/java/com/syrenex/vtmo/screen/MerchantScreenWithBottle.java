package com.syrenex.vtmo.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_492;

/** The game's merchant screen over a handler that has the extra bottle slot. */
public class MerchantScreenWithBottle extends class_492 {
  public MerchantScreenWithBottle(MerchantScreenHandlerWithBottle handler, class_1661 inventory,
      class_2561 title) {
    super(handler, inventory, title);
  }
}
