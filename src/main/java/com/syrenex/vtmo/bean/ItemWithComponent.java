/*
 * Wraps a stack's item and component map so they can serve as a value key. The stack count is not
 * kept, so two stacks that differ only in size give equal keys.
 */
package com.syrenex.vtmo.bean;

import com.syrenex.vtmo.util.MapUtil;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9323;

public class ItemWithComponent {

    private final class_1792 item;
    private final class_9323 components;

    public ItemWithComponent(class_1799 stack) {
        item = stack.method_7909();
        components = stack.method_57353();
    }

    public class_1792 getItem() {
        return item;
    }

    public class_9323 getComponents() {
        return components;
    }

    @Override
    public boolean equals(Object obj) {
        // Items are compared by reference and components through MapUtil.isEqual, so equality
        // never depends on the component map's own equals.
        return obj instanceof ItemWithComponent other && (item == other.item && MapUtil.isEqual(components, other.components));
    }

    @Override
    public int hashCode() {
        // Equal keys share their item, so stacks of one item meet in the same hash bucket.
        return item.hashCode();
    }
}
