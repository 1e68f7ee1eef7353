/*
 * Converts between class_1914 offers and TradeOfferWithBottle. make passes through offers that
 * already carry a bottle and rebuilds any other offer from its getters with class_1799.field_8037
 * as the bottle; makeList applies make to each offer of a class_1916 to build a BottleList, and
 * destroyList copies a BottleList's entries into a new class_1916.
 */
package com.syrenex.vtmo.util;

import com.syrenex.vtmo.village.BottleList;
import com.syrenex.vtmo.village.TradeOfferWithBottle;

import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;

public abstract class TradeOfferUtil {
    public static TradeOfferWithBottle make(class_1914 offer) {
        if (offer instanceof TradeOfferWithBottle offerWithBottle) {
            // Returned as-is, so changes to the result also change the caller's offer.
            return offerWithBottle;
        } else {
            // The getters feed the eleven-argument constructor in its order; the reward flag is
            // passed as true here, not read from the offer.
            return new TradeOfferWithBottle(offer.method_57556(), offer.method_57557(), offer.method_8250(), offer.method_8249(), offer.method_8248(),
                    true, offer.method_19277(), offer.method_19279(), offer.method_19278(), offer.method_21725(), class_1799.field_8037);
        }
    }

    public static BottleList makeList(class_1916 offers) {
        return new BottleList(offers.stream().map(TradeOfferUtil::make).toList());
    }

    public static class_1916 destroyList(BottleList offers) {
        // A null list gives null instead of an empty class_1916.
        if (offers == null) return null;
        class_1916 ret = new class_1916();
        // The same offer objects are added, not copies.
        ret.addAll(offers);
        return ret;
    }
}
