// Stand-in for Minecraft's TradeOfferList (class_1916).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Function;

public class class_1916 extends java.util.ArrayList<class_1914> {
    public static final Codec<class_1916> CODEC = class_1914.CODEC.listOf().xmap(list -> {
        class_1916 offers = new class_1916();
        offers.addAll(list);
        return offers;
    }, Function.identity());

    /** getValidOffer: the offer at the index when it is in range, else the first that the inputs pay for. */
    public class_1914 method_8267(class_1799 first, class_1799 second, int index) {
        if (index > 0 && index < size()) {
            class_1914 offer = get(index);
            return offer.method_16952(first, second) ? offer : null;
        }
        return stream().filter(offer -> offer.method_16952(first, second)).findFirst().orElse(null);
    }
}
