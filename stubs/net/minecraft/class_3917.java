// Stand-in for Minecraft's ScreenHandlerType (class_3917): makes a screen handler on the client side.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1728> MERCHANT = class_2378.method_10230(class_7923.field_41187,
            class_2960.method_60654("merchant"), new class_3917<>(class_1728::new, class_7701.field_40182));
    private final class_3918<T> factory;

    /**
     * The feature set is dropped, where the game keeps it as the type's required features.
     */
    public class_3917(class_3918<T> factory, class_7699 features) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
