/*
 * Carries a merchant's bottle trade offers, level progress, experience and two flags from server
 * to client. The codec pairs write with the private buffer constructor, so both must handle the
 * fields in the same order. On arrival, handle applies the data only to the matching open bottle
 * merchant handler.
 */
package com.syrenex.vtmo.network.packet.s2c.play;

import com.syrenex.vtmo.VillagerTradingMechanismOptimization;
import com.syrenex.vtmo.screen.MerchantScreenHandlerWithBottle;
import com.syrenex.vtmo.village.BottleList;

import net.minecraft.class_1703;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** 用于向客户端同步带瓶子的交易数据. */
public class SetTradeOffersWithBottleS2CPacket implements class_8710 {
  /**
   * Payload ID under the mod's namespace; ModPlayPackets registers this same ID together with
   * CODEC.
   */
  public static final class_8710.class_9154<SetTradeOffersWithBottleS2CPacket> ID =
      new class_8710.class_9154<>(
          VillagerTradingMechanismOptimization.id("merchant_offers_with_bottle"));
  public static final class_9139<class_9129, SetTradeOffersWithBottleS2CPacket> CODEC =
      class_8710.method_56484(SetTradeOffersWithBottleS2CPacket::write,
          SetTradeOffersWithBottleS2CPacket::new);
  private final int syncId;
  private final BottleList offers;
  private final int levelProgress;
  private final int experience;
  private final boolean leveled;
  private final boolean refreshable;

  public SetTradeOffersWithBottleS2CPacket(int syncId, BottleList offers, int levelProgress,
      int experience, boolean leveled, boolean refreshable) {
    this.syncId = syncId;
    this.offers = offers.copy();
    this.levelProgress = levelProgress;
    this.experience = experience;
    this.leveled = leveled;
    this.refreshable = refreshable;
  }

  /**
   * Reads fields in exactly the order write emits them: sync ID, offers, progress and experience
   * as varints, then the two flags.
   */
  private SetTradeOffersWithBottleS2CPacket(class_9129 buf) {
    this.syncId = buf.method_62788();
    this.offers = BottleList.PACKET_CODEC.decode(buf);
    this.levelProgress = buf.method_10816();
    this.experience = buf.method_10816();
    this.leveled = buf.readBoolean();
    this.refreshable = buf.readBoolean();
  }

  private void write(class_9129 buf) {
    buf.method_62786(this.syncId);
    BottleList.PACKET_CODEC.encode(buf, this.offers);
    buf.method_10804(this.levelProgress);
    buf.method_10804(this.experience);
    buf.method_52964(this.leveled);
    buf.method_52964(this.refreshable);
  }

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }

  public static void handle(SetTradeOffersWithBottleS2CPacket payload, class_310 client) {
    // With no local player there is no open screen to update, so the payload is dropped.
    if (client.field_1724 == null) {
      return;
    }

    class_1703 screenHandler = client.field_1724.field_7512;
    // The sync ID check keeps a late packet for a closed trade window from updating whatever
    // handler is open now; a handler of another type is ignored because only this class accepts a
    // BottleList.
    if (payload.syncId == screenHandler.field_7763
        && screenHandler instanceof MerchantScreenHandlerWithBottle screenHandlerWithBottle) {
      screenHandlerWithBottle.setOffers(payload.offers);
      screenHandlerWithBottle.method_19255(payload.experience);
      screenHandlerWithBottle.method_19257(payload.levelProgress);
      screenHandlerWithBottle.method_19253(payload.leveled);
      screenHandlerWithBottle.method_20700(payload.refreshable);
    }
  }

  public int getSyncId() {
    return syncId;
  }

  public BottleList getOffers() {
    return offers;
  }

  public int getLevelProgress() {
    return levelProgress;
  }

  public int getExperience() {
    return experience;
  }

  public boolean isLeveled() {
    return leveled;
  }

  public boolean isRefreshable() {
    return refreshable;
  }
}
