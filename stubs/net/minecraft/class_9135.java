// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

import java.util.Collection;
import java.util.function.IntFunction;

public class class_9135 {
    /** toCollection: the size as a var int, then each element. */
    public static <V, C extends Collection<V>> class_9139.class_9140<class_9129, V, C> method_56374(IntFunction<C> factory) {
        return codec -> class_9139.method_56437((buf, collection) -> {
            buf.method_10804(collection.size());
            collection.forEach(value -> codec.encode(buf, value));
        }, buf -> {
            int size = buf.method_10816();
            C collection = factory.apply(size);
            for (int i = 0; i < size; i++) collection.add(codec.decode(buf));
            return collection;
        });
    }
}
