/*
 * Small map helpers: adding to a per-key count, taking the keys as a list, and comparing two
 * class_9323 collections by content in both directions.
 */
package com.syrenex.vtmo.util;

import java.util.List;
import java.util.Map;

import net.minecraft.class_9323;
import net.minecraft.class_9336;

public abstract class MapUtil {
    public static <T> void increase(Map<T, Integer> map, T key, int amount) {
        // A missing key counts from 0, so the first call with amount 3 stores 3 and a second call
        // with 2 stores 5.
        map.put(key, map.getOrDefault(key, 0) + amount);
    }

    public static <T> List<T> getKeyList(Map<T, ?> map) {
        return map.keySet().stream().toList();
    }

    public static boolean isEqual(class_9323 first, class_9323 second) {
        return isEqual(first, second, true);
    }

    private static boolean isEqual(class_9323 first, class_9323 second, boolean recurse) {
        for (class_9336<?> component : first) {
            Object bValue = second.method_58694(component.comp_2443());
            // A null lookup means second has no value for that component type, which ends the
            // comparison as unequal.
            if (bValue == null || !bValue.equals(component.comp_2444())) {
                return false;
            }
        }
        // The second pass swaps the arguments with recursion off, so a component present only in
        // second also makes the result false.
        return !recurse || isEqual(second, first, false);
    }
}
