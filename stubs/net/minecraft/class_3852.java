// Stand-in for Minecraft's VillagerProfession (class_3852): its display name and the fifteen keys.
package net.minecraft;

/**
 * Only a display name is kept; the game's profession also holds workstation tests, gatherable
 * items and a work sound.
 */
public final class class_3852 {
    public static final class_5321<class_3852> field_17051 = key("none"), field_17052 = key("armorer"),
            field_17053 = key("butcher"), field_17054 = key("cartographer"), field_17055 = key("cleric"),
            field_17056 = key("farmer"), field_17057 = key("fisherman"), field_17058 = key("fletcher"),
            field_17059 = key("leatherworker"), field_17060 = key("librarian"), field_17061 = key("mason"),
            field_17062 = key("nitwit"), field_17063 = key("shepherd"), field_17064 = key("toolsmith"),
            field_17065 = key("weaponsmith");

    private final class_2561 name;

    public class_3852(class_2561 name) {
        this.name = name;
    }

    private static class_5321<class_3852> key(String path) {
        return class_5321.method_29179(class_7924.VILLAGER_PROFESSION, class_2960.method_60654(path));
    }

    public class_2561 comp_818() {
        return name;
    }
}
