// Stand-in for Minecraft's Items (class_1802): each constant a distinct item, registered under
// "minecraft:" and its field name (the stand-in doesn't know the game's item names). Items stack to
// 64, the enchanted book to 1.
package net.minecraft;

import java.lang.reflect.Field;

public class class_1802 {
    /**
     * Every item here gets a max count of 64 except this one, which gets 1, while the game's items
     * each carry their own stack size (16 or 1 for many), so a count read from this stub can
     * differ from the game's.
     */
    public static final class_1792 field_8162 = new class_1792(64), field_8598 = new class_1792(1),
            field_8204 = new class_1792(64), field_8766 = new class_1792(64);
    public static final class_1792 field_16315 = new class_1792(64), field_16539 = new class_1792(64), field_16998 = new class_1792(64), field_17346 = new class_1792(64),
            field_17518 = new class_1792(64), field_17522 = new class_1792(64), field_17533 = new class_1792(64), field_18138 = new class_1792(64),
            field_18674 = new class_1792(64), field_19044 = new class_1792(64), field_8046 = new class_1792(64), field_8049 = new class_1792(64),
            field_8058 = new class_1792(64), field_8062 = new class_1792(64), field_8071 = new class_1792(64), field_8073 = new class_1792(64),
            field_8087 = new class_1792(64), field_8094 = new class_1792(64), field_8099 = new class_1792(64), field_8102 = new class_1792(64),
            field_8107 = new class_1792(64), field_8124 = new class_1792(64), field_8128 = new class_1792(64), field_8131 = new class_1792(64),
            field_8138 = new class_1792(64), field_8141 = new class_1792(64), field_8143 = new class_1792(64), field_8145 = new class_1792(64),
            field_8153 = new class_1792(64), field_8155 = new class_1792(64), field_8161 = new class_1792(64), field_8175 = new class_1792(64),
            field_8179 = new class_1792(64), field_8186 = new class_1792(64), field_8187 = new class_1792(64), field_8192 = new class_1792(64),
            field_8209 = new class_1792(64), field_8218 = new class_1792(64), field_8226 = new class_1792(64), field_8229 = new class_1792(64),
            field_8245 = new class_1792(64), field_8250 = new class_1792(64), field_8251 = new class_1792(64), field_8255 = new class_1792(64),
            field_8261 = new class_1792(64), field_8264 = new class_1792(64), field_8267 = new class_1792(64), field_8273 = new class_1792(64),
            field_8276 = new class_1792(64), field_8279 = new class_1792(64), field_8280 = new class_1792(64), field_8283 = new class_1792(64),
            field_8285 = new class_1792(64), field_8287 = new class_1792(64), field_8295 = new class_1792(64), field_8296 = new class_1792(64),
            field_8298 = new class_1792(64), field_8308 = new class_1792(64), field_8313 = new class_1792(64), field_8323 = new class_1792(64),
            field_8329 = new class_1792(64), field_8330 = new class_1792(64), field_8345 = new class_1792(64), field_8348 = new class_1792(64),
            field_8366 = new class_1792(64), field_8370 = new class_1792(64), field_8371 = new class_1792(64), field_8373 = new class_1792(64),
            field_8377 = new class_1792(64), field_8378 = new class_1792(64), field_8379 = new class_1792(64), field_8387 = new class_1792(64),
            field_8389 = new class_1792(64), field_8396 = new class_1792(64), field_8399 = new class_1792(64), field_8403 = new class_1792(64),
            field_8405 = new class_1792(64), field_8407 = new class_1792(64), field_8408 = new class_1792(64), field_8423 = new class_1792(64),
            field_8429 = new class_1792(64), field_8431 = new class_1792(64), field_8446 = new class_1792(64), field_8448 = new class_1792(64),
            field_8469 = new class_1792(64), field_8475 = new class_1792(64), field_8477 = new class_1792(64), field_8486 = new class_1792(64),
            field_8492 = new class_1792(64), field_8504 = new class_1792(64), field_8509 = new class_1792(64), field_8511 = new class_1792(64),
            field_8523 = new class_1792(64), field_8527 = new class_1792(64), field_8529 = new class_1792(64), field_8533 = new class_1792(64),
            field_8539 = new class_1792(64), field_8544 = new class_1792(64), field_8556 = new class_1792(64), field_8557 = new class_1792(64),
            field_8567 = new class_1792(64), field_8570 = new class_1792(64), field_8572 = new class_1792(64), field_8577 = new class_1792(64),
            field_8586 = new class_1792(64), field_8597 = new class_1792(64), field_8600 = new class_1792(64), field_8617 = new class_1792(64),
            field_8620 = new class_1792(64), field_8621 = new class_1792(64), field_8629 = new class_1792(64), field_8632 = new class_1792(64),
            field_8634 = new class_1792(64), field_8660 = new class_1792(64), field_8666 = new class_1792(64), field_8669 = new class_1792(64),
            field_8671 = new class_1792(64), field_8674 = new class_1792(64), field_8687 = new class_1792(64), field_8695 = new class_1792(64),
            field_8696 = new class_1792(64), field_8699 = new class_1792(64), field_8713 = new class_1792(64), field_8725 = new class_1792(64),
            field_8726 = new class_1792(64), field_8730 = new class_1792(64), field_8741 = new class_1792(64), field_8743 = new class_1792(64),
            field_8745 = new class_1792(64), field_8748 = new class_1792(64), field_8759 = new class_1792(64), field_8776 = new class_1792(64),
            field_8778 = new class_1792(64), field_8790 = new class_1792(64), field_8794 = new class_1792(64), field_8802 = new class_1792(64),
            field_8805 = new class_1792(64), field_8824 = new class_1792(64), field_8846 = new class_1792(64), field_8851 = new class_1792(64),
            field_8855 = new class_1792(64), field_8861 = new class_1792(64), field_8868 = new class_1792(64), field_8873 = new class_1792(64),
            field_8892 = new class_1792(64), field_8895 = new class_1792(64);

    static {
        register(class_1802.class);
    }

    /**
     * Reads every public field of the given class and registers its item in the item registry
     * under the field's own name, so ids here are not the game's item ids; a field whose value is
     * not a class_1935 fails the cast, and a name already registered throws from method_10230.
     */
    static void register(Class<?> constants) {
        try {
            for (Field field : constants.getFields()) {
                Object value = field.get(null);
                class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(field.getName()), ((class_1935) value).method_8389());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
