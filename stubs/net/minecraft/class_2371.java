// Stand-in for Minecraft's DefaultedList (class_2371): a fixed-size list whose clear puts back the default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private class_2371(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
    }

    public static <E> class_2371<E> growable() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    /**
     * A sized list still grows here on add and takes null in set, while the game's sized list
     * rejects adds and nulls.
     */
    @Override
    public void add(int index, E element) {
        list.add(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        if (defaultValue == null) list.clear();
        else Collections.fill(list, defaultValue);
    }
}
