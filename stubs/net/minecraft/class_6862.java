// Stand-in for Minecraft's TagKey (class_6862): a named set of a registry's entries.
package net.minecraft;

@SuppressWarnings("unused")
public record class_6862<T>(class_2960 id) {
    public static <T> class_6862<T> of(String path) {
        return new class_6862<>(class_2960.method_60654(path));
    }
}
