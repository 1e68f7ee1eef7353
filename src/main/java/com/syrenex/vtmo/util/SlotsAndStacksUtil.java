/*
 * Tallies a list of class_1799 entries into a map keyed by ItemWithComponent, summing each entry's
 * method_7947 amount per key.
 */
package com.syrenex.vtmo.util;

import com.syrenex.vtmo.bean.ItemWithComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;

@SuppressWarnings("unused")
public abstract class SlotsAndStacksUtil {
    public static Map<ItemWithComponent, Integer> getStacksItemCount(List<class_1799> stacks) {
        Map<ItemWithComponent, Integer> ret = new HashMap<>();
        stacks.forEach(stack -> {
            // Entries whose keys are equal by equals and hashCode share one count, e.g. amounts 16
            // and 32 give 48.
            MapUtil.increase(ret, new ItemWithComponent(stack), stack.method_7947());
        });
        return ret;
    }
}
