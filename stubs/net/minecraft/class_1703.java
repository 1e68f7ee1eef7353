// Stand-in for Minecraft's ScreenHandler (class_1703): slots, the cursor stack, clicks (a pickup, or a
// quick move that repeats while the slot refills with the same item) and insertItem.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.growable();
    public final int field_7763;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;
    /** Sends the slot contents to the client's handler of the same sync id. */
    public Consumer<class_1703> syncHandler;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public void method_7623() {
        if (syncHandler != null) syncHandler.accept(this);
    }

    /**
     * The button is ignored, so a pickup always takes the whole stack, where the game takes half
     * on a right click. With a stack on the cursor, it is only dropped into an empty slot, with no
     * merging or swapping, and other action types do nothing.
     */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        if (action == class_1713.field_7794) {
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.areItemsEqual(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
        } else if (cursorStack.method_7960()) {
            if (slot.method_7681()) {
                cursorStack = slot.takeStack(slot.method_7677().method_7947());
                slot.method_7667(player, cursorStack);
            }
        } else if (!slot.method_7681() && slot.canInsert(cursorStack)) {
            slot.method_53512(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /** insertItem: first tops up stacks of the same item and components, then fills an empty slot. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean inserted = false;
        if (stack.method_7914() > 1) {
            for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 present = slot.method_7677();
                if (!present.method_7960() && class_1799.areItemsAndComponentsEqual(stack, present)) {
                    int room = slot.inventory.method_58350(present) - present.method_7947();
                    if (room > 0) {
                        int moved = Math.min(room, stack.method_7947());
                        stack.method_7939(stack.method_7947() - moved);
                        present.method_7939(present.method_7947() + moved);
                        slot.method_7668();
                        inserted = true;
                    }
                }
            }
        }
        if (!stack.method_7960()) {
            for (int i = fromLast ? end - 1 : start; fromLast ? i >= start : i < end; i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                if (!slot.method_7681() && slot.canInsert(stack)) {
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.inventory.method_58350(stack))));
                    return true;
                }
            }
        }
        return inserted;
    }
}
