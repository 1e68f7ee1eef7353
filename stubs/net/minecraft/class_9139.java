// Stand-in for Minecraft's PacketCodec (class_9139): writes a value into a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    /** ofStatic: from an encoder that takes the buffer first, and a decoder. */
    static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buf) {
                return decoder.apply(buf);
            }

            public void encode(B buf, V value) {
                encoder.accept(buf, value);
            }
        };
    }

    /** collect: hands this codec to a function that makes a codec of a bigger value from it. */
    default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) {
        return function.apply(this);
    }

    interface class_9140<B, V, O> {
        class_9139<B, O> apply(class_9139<B, V> codec);
    }
}
