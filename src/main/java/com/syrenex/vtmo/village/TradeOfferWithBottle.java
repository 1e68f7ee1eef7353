/*
 * Extends class_1914 with one extra bottleItem kept alongside the base fields. CODEC saves offers
 * by field name and fills defaults for absent optional fields, while PACKET_CODEC sends them
 * through write and read, which must keep the same field order. Every constructor leads to the
 * eleven-argument one, which applies the special price and reward flag after the super call. copy,
 * and the overriding method_53881, build a new instance whose sell item and non-empty bottle pass
 * through method_7972.
 */
package com.syrenex.vtmo.village;

import com.syrenex.vtmo.mixin.TradeOfferAccessor;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9306;

@SuppressWarnings({"OptionalUsedAsFieldOrParameterType", "OverrideBothEqualsAndHashcode"})
public class TradeOfferWithBottle extends class_1914 {
    // Missing optional fields take the listed defaults: uses 0, maxUses 4, rewardExp true,
    // specialPrice 0, xp 1, priceMultiplier 0.0, demand 0 and bottle class_1799.field_8037;
    // lenient fields also fall back on malformed values, while buy and sell are required.
    public static final Codec<TradeOfferWithBottle> CODEC = RecordCodecBuilder.create((instance) -> instance.group(class_9306.field_49393.fieldOf("buy").forGetter(class_1914::method_57556), class_9306.field_49393.lenientOptionalFieldOf("buyB").forGetter(class_1914::method_57557), class_1799.field_24671.fieldOf("sell").forGetter(class_1914::method_8250), Codec.INT.lenientOptionalFieldOf("uses", 0).forGetter(class_1914::method_8249), Codec.INT.lenientOptionalFieldOf("maxUses", 4).forGetter(class_1914::method_8248), Codec.BOOL.lenientOptionalFieldOf("rewardExp", true).forGetter(TradeOfferWithBottle::getRewardPlayerExperience), Codec.INT.lenientOptionalFieldOf("specialPrice", 0).forGetter(class_1914::method_19277), Codec.INT.lenientOptionalFieldOf("xp", 1).forGetter(class_1914::method_19279), Codec.FLOAT.lenientOptionalFieldOf("priceMultiplier", 0.0F).forGetter(class_1914::method_19278), Codec.INT.lenientOptionalFieldOf("demand", 0).forGetter(class_1914::method_21725), class_1799.field_24671.optionalFieldOf("bottle", class_1799.field_8037).forGetter(TradeOfferWithBottle::getBottleItem)).apply(instance, (firstBuyItem, firstBuyB, sellItem, uses, maxUses, rewardExp, specialPrice, xp, priceMultiplier, demand, bottleItem) -> new TradeOfferWithBottle(firstBuyItem, firstBuyB, sellItem, uses, maxUses, rewardExp, specialPrice, xp, priceMultiplier, demand, bottleItem)));
    // write and read are paired here, so any field added to one must be added to the other at the
    // same position.
    public static final class_9139<class_9129, TradeOfferWithBottle> PACKET_CODEC = class_9139.method_56437(TradeOfferWithBottle::write, TradeOfferWithBottle::read);

    private final class_1799 bottleItem;

    // One-input form: no second item, with zero uses, demand and special price, and experience
    // rewarded.
    public TradeOfferWithBottle(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier, class_1799 bottleItem) {
        this(firstBuyItem, Optional.empty(), sellItem, maxUses, merchantExperience, priceMultiplier, bottleItem);
    }

    // Fixes rewardExp to true and specialPrice to 0; read sets the special price afterwards.
    public TradeOfferWithBottle(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus, class_1799 bottleItem) {
        this(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, true, 0, merchantExperience, priceMultiplier, demandBonus, bottleItem);
    }

    public TradeOfferWithBottle(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier, class_1799 bottleItem) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, true, 0, merchantExperience, priceMultiplier, 0, bottleItem);
    }

    // Sell item always goes through method_7972, the bottle only when method_7960 is false,
    // otherwise class_1799.field_8037; buy items and counters are used as the getters return them.
    private TradeOfferWithBottle(TradeOfferWithBottle offer) {
        this(offer.method_57556(), offer.method_57557(), offer.method_8250().method_7972(), offer.method_8249(), offer.method_8248(), offer.getRewardPlayerExperience(), offer.method_19277(), offer.method_19279(), offer.method_19278(), offer.method_21725(), offer.bottleItem.method_7960() ? class_1799.field_8037 : offer.bottleItem.method_7972());
    }

    public TradeOfferWithBottle(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, boolean rewardExp, int specialPrice, int xp, float priceMultiplier, int demand, class_1799 bottleItem) {
        super(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, xp, priceMultiplier, demand);
        // The super constructor takes no special price or reward flag, so they are applied afterwards.
        method_19273(specialPrice);
        ((TradeOfferAccessor) this).setRewardingPlayerExperience(rewardExp);
        // Stored as given, so whoever passed this bottle shares the instance with the offer.
        this.bottleItem = bottleItem;
    }

    public TradeOfferWithBottle copy() {
        return new TradeOfferWithBottle(this);
    }

    @SuppressWarnings("ConstantValue")
    private static void write(class_9129 buf, TradeOfferWithBottle offer) {
        class_9306.field_49394.encode(buf, offer.method_57556());
        class_1799.field_48349.encode(buf, offer.method_8250());
        class_9306.field_49395.encode(buf, offer.method_57557());
        buf.method_52964(offer.method_8255());
        buf.method_53002(offer.method_8249());
        buf.method_53002(offer.method_8248());
        buf.method_53002(offer.method_19279());
        buf.method_53002(offer.method_19277());
        buf.method_52941(offer.method_19278());
        buf.method_53002(offer.method_21725());
        class_1799 bottleItem = offer.getBottleItem();
        // An empty bottle is sent as a single false, so read restores class_1799.field_8037
        // without decoding an item.
        boolean hasBottle = !bottleItem.method_7960();
        buf.method_52964(hasBottle);
        if (hasBottle) {
            class_1799.field_48349.encode(buf, bottleItem);
        }
    }

    // Mirrors write step by step; the field order must match exactly or every later value is
    // misread.
    public static TradeOfferWithBottle read(class_9129 buf) {
        class_9306 tradedItem = class_9306.field_49394.decode(buf);
        class_1799 itemStack = class_1799.field_48349.decode(buf);
        Optional<class_9306> optional = class_9306.field_49395.decode(buf);
        boolean disabled = buf.readBoolean();
        int uses = buf.readInt();
        int maxUses = buf.readInt();
        // xp is read before specialPrice to match write.
        int merchantExperience = buf.readInt();
        int specialPrice = buf.readInt();
        float priceMultiplier = buf.readFloat();
        int demandBonus = buf.readInt();
        boolean hasBottle = buf.readBoolean();
        class_1799 bottleItem = hasBottle ? class_1799.field_48349.decode(buf) : class_1799.field_8037;
        // This constructor takes no special price, so it is applied after construction.
        TradeOfferWithBottle tradeOffer = new TradeOfferWithBottle(tradedItem, optional, itemStack, uses, maxUses, merchantExperience, priceMultiplier, demandBonus, bottleItem);
        // method_8254 runs only when the flag was true, restoring that state on the new offer.
        if (disabled) {
            tradeOffer.method_8254();
        }
        tradeOffer.method_19273(specialPrice);
        return tradeOffer;
    }

    // Reads the reward flag through TradeOfferAccessor; CODEC uses it as the rewardExp getter.
    private boolean getRewardPlayerExperience() {
        return ((TradeOfferAccessor) this).getRewardingPlayerExperience();
    }

    // Returns the stored instance itself; copyBottleItem gives a separate one.
    public class_1799 getBottleItem() {
        return bottleItem;
    }

    public class_1799 copyBottleItem() {
        return bottleItem.method_7972();
    }

    // Returns copy(), so offers copied through the base method stay TradeOfferWithBottle and keep
    // their bottle.
    @Override
    public class_1914 method_53881() {
        return copy();
    }
}
