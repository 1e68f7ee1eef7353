// Stand-in for Minecraft's MerchantScreenHandler (class_1728): the merchant, its inventory, slots 0 to
// 38 at the game's places, and the offers and level fields the client is sent.
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 field_7863;
    private final class_1725 field_7861;
    private int levelProgress;
    private boolean leveled, canRefreshTrades;

    public class_1728(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1645(playerInventory.field_7546));
    }

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(class_3917.MERCHANT, syncId);
        this.field_7863 = merchant;
        this.field_7861 = new class_1725(merchant);
        method_7621(new class_1735(field_7861, 0, 136, 37));
        method_7621(new class_1735(field_7861, 1, 162, 37));
        method_7621(new class_1727(playerInventory.field_7546, merchant, field_7861, 2, 220, 37));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) method_7621(new class_1735(playerInventory, column + row * 9 + 9, 108 + column * 18, 84 + row * 18));
        }
        for (int column = 0; column < 9; column++) method_7621(new class_1735(playerInventory, column, 108 + column * 18, 142));
    }

    /** The game's own quick move is not modelled: every merchant handler the mod opens is its own. */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Unlike the game, where a quick move shuttles stacks between the trade slots and the
        // player inventory, no stack ever moves here.
        return class_1799.field_8037;
    }

    public class_1916 getOffers() {
        return field_7863.method_8264();
    }

    public int getExperience() {
        return field_7863.method_19269();
    }

    public int getLevelProgress() {
        return levelProgress;
    }

    public boolean isLeveled() {
        return leveled;
    }

    public boolean canRefreshTrades() {
        return canRefreshTrades;
    }

    public void method_17437(class_1916 offers) {
        field_7863.setOffersFromServer(offers);
    }

    public void method_19255(int experience) {
        field_7863.setExperienceFromServer(experience);
    }

    public void method_19257(int levelProgress) {
        this.levelProgress = levelProgress;
    }

    public void method_19253(boolean leveled) {
        this.leveled = leveled;
    }

    public void method_20700(boolean canRefreshTrades) {
        this.canRefreshTrades = canRefreshTrades;
    }
}
