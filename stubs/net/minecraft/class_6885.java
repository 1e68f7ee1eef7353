// Stand-in for Minecraft's RegistryEntryList (class_6885) and its named form, a tag's entries.
package net.minecraft;

import java.util.List;

public interface class_6885<T> {
    List<class_6880<T>> entries();

    record class_6888<T>(class_6862<T> tag, List<class_6880<T>> entries) implements class_6885<T> {
    }
}
