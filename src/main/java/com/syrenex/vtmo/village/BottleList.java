/*
 * A mutable list of TradeOfferWithBottle that can be saved through CODEC and sent through
 * PACKET_CODEC. It can be built from a class_1916, with each offer converted by
 * TradeOfferUtil.make; it can be searched for the offer that accepts two given items, and copied
 * entry by entry.
 */
package com.syrenex.vtmo.village;

import com.syrenex.vtmo.util.TradeOfferUtil;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1799;
import net.minecraft.class_1916;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jspecify.annotations.Nullable;

@SuppressWarnings("GrazieInspection")
public class BottleList extends ArrayList<TradeOfferWithBottle> {
    /**
     * A missing Recipes field decodes to an empty list; xmap wraps each decoded list in a new
     * BottleList, and encoding uses the list as is.
     */
    public static final Codec<BottleList> CODEC = TradeOfferWithBottle.CODEC.listOf().optionalFieldOf("Recipes", List.of()).xmap(BottleList::new, Function.identity()).codec();
    /**
     * BottleList::new supplies the list that the decoded elements are added to.
     */
    public static final class_9139<class_9129, BottleList> PACKET_CODEC = TradeOfferWithBottle.PACKET_CODEC.method_56433(class_9135.method_56374(BottleList::new));

    public BottleList() {
    }

    public BottleList(class_1916 tradeOffers) {
        this(TradeOfferUtil.makeList(tradeOffers));
    }

    private BottleList(int size) {
        super(size);
    }

    public BottleList(Collection<TradeOfferWithBottle> tradeOffers) {
        super(tradeOffers);
    }

    public @Nullable TradeOfferWithBottle getValidOffer(class_1799 firstBuyItem, class_1799 secondBuyItem, int index) {
        // Index 0 does not take this branch, so a request for 0 falls through to the scan, as does
        // an out-of-range index such as 5 in a three-entry list.
        if (index > 0 && index < size()) {
            TradeOfferWithBottle tradeOffer = get(index);
            // Only the chosen offer is tried; if it rejects the items, null is returned without
            // checking the others.
            return tradeOffer.method_16952(firstBuyItem, secondBuyItem) ? tradeOffer : null;
        } else {
            // Returns the first matching offer in list order.
            for (TradeOfferWithBottle tradeOffer : this) {
                if (tradeOffer.method_16952(firstBuyItem, secondBuyItem)) {
                    return tradeOffer;
                }
            }

            return null;
        }
    }

    public BottleList copy() {
        // Starts with capacity for every entry, and each offer is copied through
        // TradeOfferWithBottle.copy.
        BottleList bottleList = new BottleList(this.size());

        for (TradeOfferWithBottle tradeOffer : this) {
            bottleList.add(tradeOffer.copy());
        }

        return bottleList;
    }
}
