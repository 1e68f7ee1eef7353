// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_19152 = new class_3414("field_19152");
    public static final class_3414 VILLAGER_YES = new class_3414("entity.villager.yes");
}
