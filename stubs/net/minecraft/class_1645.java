// Stand-in for Minecraft's SimpleMerchant (class_1645): the client side's merchant, fed by the server.
package net.minecraft;

public class class_1645 implements class_1915 {
    private class_1916 offers = new class_1916();
    private int experience;

    /**
     * The player is dropped, while the game's SimpleMerchant keeps it as its customer.
     */
    public class_1645(class_1657 player) {
    }

    public class_1916 method_8264() {
        return offers;
    }

    public int method_19269() {
        return experience;
    }

    public boolean method_38069() {
        return true;
    }

    public class_3414 method_18010() {
        return class_3417.VILLAGER_YES;
    }

    public void trade(class_1914 offer) {
        offer.use();
    }

    public void setOffersFromServer(class_1916 offers) {
        this.offers = offers;
    }

    public void setExperienceFromServer(int experience) {
        this.experience = experience;
    }
}
