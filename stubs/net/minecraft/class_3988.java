// Stand-in for Minecraft's MerchantEntity (class_3988): its offers (filled when first asked for),
// its customer, and saving the offers with the entity.
package net.minecraft;

public abstract class class_3988 extends class_1297 implements class_1915 {
    protected class_1916 offers;
    protected int experience;
    private class_1657 customer;

    protected class_3988(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Casts the world to a server world unchecked, where the game throws an IllegalStateException
     * when offers are asked for on a client.
     */
    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            method_7237((class_3218) method_73183());
        }
        return offers;
    }

    /** fillRecipes */
    protected abstract void method_7237(class_3218 world);

    public int method_19269() {
        return experience;
    }

    public void method_8259(class_1657 customer) {
        this.customer = customer;
    }

    public boolean method_38069() {
        return method_73183().method_8608();
    }

    public class_3414 method_18010() {
        return class_3417.VILLAGER_YES;
    }

    public void trade(class_1914 offer) {
        offer.use();
        experience += offer.method_19279();
    }

    public void setOffersFromServer(class_1916 offers) {
    }

    public void setExperienceFromServer(int experience) {
    }

    @Override
    protected void method_5652(class_11372 view) {
        if (offers != null) view.method_71468("Offers", class_1916.CODEC, offers);
    }

    @Override
    protected void method_5749(class_11368 view) {
        this.offers = view.method_71426("Offers", class_1916.CODEC).orElse(null);
    }
}
