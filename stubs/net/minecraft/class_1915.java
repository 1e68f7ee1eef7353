// Stand-in for Minecraft's Merchant (class_1915).
package net.minecraft;

import java.util.OptionalInt;

public interface class_1915 {
    class_1916 method_8264();

    int method_19269();

    boolean method_38069();

    class_3414 method_18010();

    /** Completes a trade of the offer. */
    void trade(class_1914 offer);

    void setOffersFromServer(class_1916 offers);

    void setExperienceFromServer(int experience);

    default boolean isLeveledMerchant() {
        return true;
    }

    default boolean canRefreshTrades() {
        return false;
    }

    /** sendOffers: opens the merchant screen, then sends the offers to it. */
    default void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        OptionalInt syncId = player.method_17355(new class_747((id, inventory, p) -> new class_1728(id, inventory, this), name));
        if (syncId.isPresent()) {
            class_1916 offers = this.method_8264();
            if (!offers.isEmpty()) {
                player.method_17354(syncId.getAsInt(), offers, levelProgress, this.method_19269(), this.isLeveledMerchant(), this.canRefreshTrades());
            }
        }
    }
}
