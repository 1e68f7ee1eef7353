// Stand-in for Mojang's DataFixerUpper Codec: turns a value into plain data (maps, lists, numbers,
// strings, booleans, which Gson can write as JSON text) and back. A value that doesn't fit throws.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of(v -> v, d -> ((Number) d).intValue());
    Codec<Float> FLOAT = of(v -> v, d -> ((Number) d).floatValue());
    Codec<Boolean> BOOL = of(v -> v, d -> (Boolean) d);
    Codec<String> STRING = of(v -> v, d -> (String) d);

    Object encode(A value);

    A decode(Object data);

    static <A> Codec<A> of(Function<? super A, Object> encoder, Function<Object, ? extends A> decoder) {
        return new Codec<>() {
            public Object encode(A value) {
                return encoder.apply(value);
            }

            public A decode(Object data) {
                return decoder.apply(Objects.requireNonNull(data, "missing value"));
            }
        };
    }

    default Codec<List<A>> listOf() {
        return of(list -> list.stream().map(this::encode).toList(), data -> {
            List<A> list = new ArrayList<>();
            for (Object element : (List<?>) data) list.add(decode(element));
            return list;
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(value -> encode(from.apply(value)), data -> to.apply(decode(data)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, map) -> map.put(name, encode(value)), map -> decode(map.get(name)));
    }

    /** A missing field gives the default, a field that doesn't fit throws; the default isn't written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalField(name, defaultValue, false);
    }

    /** A missing field, or one that doesn't fit, gives the default; the default isn't written. */
    default MapCodec<A> lenientOptionalFieldOf(String name, A defaultValue) {
        return optionalField(name, defaultValue, true);
    }

    default MapCodec<Optional<A>> lenientOptionalFieldOf(String name) {
        return xmap(Optional::of, (Optional<A> o) -> o.orElseThrow()).lenientOptionalFieldOf(name, Optional.empty());
    }

    private MapCodec<A> optionalField(String name, A defaultValue, boolean lenient) {
        return MapCodec.of((value, map) -> {
            if (!Objects.equals(value, defaultValue)) map.put(name, encode(value));
        }, map -> {
            if (!map.containsKey(name)) return defaultValue;
            try {
                return decode(map.get(name));
            } catch (RuntimeException e) {
                if (lenient) return defaultValue;
                throw e;
            }
        });
    }
}
