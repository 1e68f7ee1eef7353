// Stand-in for Minecraft's TradeOffer (class_1914): what a merchant asks, what it sells, and how often.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public class class_1914 {
    /** The game's own codec for an offer. */
    public static final Codec<class_1914> CODEC = Codec.of(offer -> {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("buy", class_9306.field_49393.encode(offer.firstBuyItem));
        offer.secondBuyItem.ifPresent(b -> map.put("buyB", class_9306.field_49393.encode(b)));
        map.put("sell", class_1799.field_24671.encode(offer.sellItem));
        map.put("uses", offer.uses);
        map.put("maxUses", offer.maxUses);
        map.put("rewardExp", offer.field_9145);
        map.put("specialPrice", offer.specialPrice);
        map.put("xp", offer.merchantExperience);
        map.put("priceMultiplier", offer.priceMultiplier);
        map.put("demand", offer.demandBonus);
        return map;
    }, data -> {
        // Decoding never reads "rewardExp", and every key but "buyB" is read with no fallback
        // value, whereas the game's codec gives defaults to absent fields such as uses and
        // specialPrice.
        Map<String, Object> map = (Map<String, Object>) data;
        class_1914 offer = new class_1914(class_9306.field_49393.decode(map.get("buy")),
                Optional.ofNullable(map.get("buyB")).map(class_9306.field_49393::decode), class_1799.field_24671.decode(map.get("sell")),
                Codec.INT.decode(map.get("uses")), Codec.INT.decode(map.get("maxUses")), Codec.INT.decode(map.get("xp")),
                Codec.FLOAT.decode(map.get("priceMultiplier")), Codec.INT.decode(map.get("demand")));
        offer.specialPrice = Codec.INT.decode(map.get("specialPrice"));
        return offer;
    });

    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses;
    private final boolean field_9145;
    private int specialPrice;
    private int demandBonus;
    private final float priceMultiplier;
    private final int merchantExperience;

    public class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, Optional.empty(), sellItem, 0, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, 0, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.uses = uses;
        this.maxUses = maxUses;
        // Always true here, and no constructor takes it, while the game's offer can be built or
        // decoded so that it gives the player no experience.
        this.field_9145 = true;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
        this.demandBonus = demandBonus;
    }

    public class_9306 method_57556() {
        return firstBuyItem;
    }

    public Optional<class_9306> method_57557() {
        return secondBuyItem;
    }

    /** The first buy item's count after demand and special price, from 1 to the item's max count. */
    public int displayedFirstCount() {
        int count = firstBuyItem.count();
        int adjusted = count + Math.max(0, (int) Math.floor(count * demandBonus * priceMultiplier)) + specialPrice;
        return Math.max(1, Math.min(adjusted, firstBuyItem.item().method_7882()));
    }

    public class_1799 method_8250() {
        return sellItem;
    }

    public int method_8249() {
        return uses;
    }

    public int method_8248() {
        return maxUses;
    }

    public int method_19279() {
        return merchantExperience;
    }

    public int method_19277() {
        return specialPrice;
    }

    public void method_19273(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public float method_19278() {
        return priceMultiplier;
    }

    public int method_21725() {
        return demandBonus;
    }

    public boolean method_8255() {
        return uses >= maxUses;
    }

    public void method_8254() {
        uses = maxUses;
    }

    public void use() {
        uses++;
    }

    /** matchesBuyItems: enough of the first buy item, and the second one (or nothing when none is asked). */
    public boolean method_16952(class_1799 first, class_1799 second) {
        return firstBuyItem.matches(first) && first.method_7947() >= displayedFirstCount()
                && secondBuyItem.map(b -> b.matches(second) && second.method_7947() >= b.count()).orElse(second.method_7960());
    }

    /** Takes the price out of the inputs; false when they don't pay it. */
    public boolean depleteBuyItems(class_1799 first, class_1799 second) {
        if (!method_16952(first, second)) return false;
        first.method_7939(first.method_7947() - displayedFirstCount());
        secondBuyItem.ifPresent(b -> second.method_7939(second.method_7947() - b.count()));
        return true;
    }

    public class_1914 method_53881() {
        class_1914 copy = new class_1914(firstBuyItem, secondBuyItem, sellItem.method_7972(), uses, maxUses, merchantExperience, priceMultiplier, demandBonus);
        copy.specialPrice = specialPrice;
        return copy;
    }
}
