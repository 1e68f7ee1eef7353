// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

/**
 * Only two of the game's keys.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry("enchantment");
    public static final class_5321<class_2378<class_3852>> VILLAGER_PROFESSION = class_5321.ofRegistry("villager_profession");
}
