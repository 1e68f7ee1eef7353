// Stand-in for Minecraft's MerchantScreen (class_492).
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
