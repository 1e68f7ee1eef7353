// Stand-in for Mojang's DataFixerUpper MapCodec: writes a value as fields of a map and reads it back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public interface MapCodec<A> {
    void encode(A value, Map<String, Object> map);

    /**
     * Decoding here returns the value or throws, while DataFixerUpper's MapCodec decode returns a
     * DataResult that carries either the value or an error.
     */
    A decode(Map<String, Object> map);

    static <A> MapCodec<A> of(BiConsumer<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> map) {
                encoder.accept(value, map);
            }

            public A decode(Map<String, Object> map) {
                return decoder.apply(map);
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((value, map) -> encode(from.apply(value), map), map -> to.apply(decode(map)));
    }

    @SuppressWarnings("unchecked")
    default Codec<A> codec() {
        return Codec.of(value -> {
            Map<String, Object> map = new LinkedHashMap<>();
            encode(value, map);
            return map;
        }, data -> decode((Map<String, Object>) data));
    }
}
