/*
 * Two generic helpers: a reference-identity check that is false whenever the first value is null,
 * and a null-to-default fallback.
 */
package com.syrenex.vtmo.util;

public abstract class BoxingClassUtil {
    public static <T> boolean isEqNotNull(T val1, T val2) {
        // Uses ==, so two equal but separate boxed values give false.
        return val1 != null && val1 == val2;
    }

    public static <T> T getOrDefault(T object, T def) {
        return object == null ? def : object;
    }
}
