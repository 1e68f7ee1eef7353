// Stand-in for Minecraft's CustomPayload (class_8710): a payload with its id.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** codecOf: from an encoder that takes the payload first, and a decoder. */
    static <B, T extends class_8710> class_9139<B, T> method_56484(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return class_9139.method_56437((buf, value) -> encoder.accept(value, buf), decoder);
    }

    record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
