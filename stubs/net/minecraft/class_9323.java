// Stand-in for Minecraft's ComponentMap (class_9323): an item stack's components, in the order set.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_9323 implements Iterable<class_9336<?>> {
    final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    @Override
    public Iterator<class_9336<?>> iterator() {
        return values.entrySet().stream().<class_9336<?>>map(e -> new class_9336<>((class_9331<Object>) e.getKey(), e.getValue())).iterator();
    }
}
