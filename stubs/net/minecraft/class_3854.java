// Stand-in for Minecraft's VillagerType (class_3854): only its keys are needed.
package net.minecraft;

/**
 * Only keys; no villager type is registered here.
 */
public final class class_3854 {
    public static final class_5321<class_3854> field_17071 = key("desert"), field_17072 = key("jungle"),
            field_17073 = key("plains"), field_17074 = key("savanna"), field_17075 = key("snow"),
            field_17076 = key("swamp"), field_17077 = key("taiga");

    private static class_5321<class_3854> key(String path) {
        return class_5321.method_29179(class_5321.ofRegistry("villager_type"), class_2960.method_60654(path));
    }
}
