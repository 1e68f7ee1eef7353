// Stand-in for Minecraft's Registry (class_2378): values under ids and keys, with tags. Its codec
// writes an entry as its id and reads back the same instance.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> entries = new HashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new HashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.entries.put(value, new class_6880<>(registry, value));
        return value;
    }

    public java.util.Set<class_2960> ids() {
        return byId.keySet();
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public T method_29107(class_5321<T> key) {
        return byId.get(key.value());
    }

    public class_2960 getId(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public class_6880<T> getEntry(class_5321<T> key) {
        return entries.get(method_29107(key));
    }

    public List<class_6880<T>> tag(class_6862<T> tag) {
        // An unknown tag gets an empty list that is kept, so after any call here (method_73042
        // included) method_46733 finds the tag present even with no entries; the game knows only
        // bound tags.
        return tags.computeIfAbsent(tag, t -> new ArrayList<>());
    }

    public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
        return tags.containsKey(tag) ? Optional.of(new class_6885.class_6888<>(tag, tag(tag))) : Optional.empty();
    }

    /** A random entry of the tag, or empty when the tag has none. */
    public Optional<class_6880<T>> method_73042(class_6862<T> tag, class_5819 random) {
        List<class_6880<T>> list = tag(tag);
        return list.isEmpty() ? Optional.empty() : Optional.of(list.get(random.method_43048(list.size())));
    }

    public Codec<T> method_39673() {
        return Codec.of(value -> getId(value).toString(), data -> {
            T value = get(class_2960.method_60654((String) data));
            if (value == null) throw new IllegalArgumentException("Unknown id " + data + " in " + key.value());
            return value;
        });
    }
}
