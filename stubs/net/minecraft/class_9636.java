// Stand-in for Minecraft's EnchantmentTags (class_9636).
package net.minecraft;

/**
 * Just three of the game's tags.
 */
public class class_9636 {
    public static final class_6862<class_1887> field_51545 = class_6862.of("tradeable");
    public static final class_6862<class_1887> field_51546 = class_6862.of("double_trade_price");
    public static final class_6862<class_1887> field_51549 = class_6862.of("on_traded_equipment");
}
