// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and components. Its codec and
// packet codec carry item, count and components (each component through its type's codec).
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Unlike the game's ItemStack.CODEC, which refuses empty stacks and counts outside 1 to 99,
     * this codec encodes and decodes both.
     */
    public static final Codec<class_1799> field_24671 = Codec.of(stack -> {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", stack.method_7909().toString());
        map.put("count", stack.method_7947());
        Map<String, Object> components = new LinkedHashMap<>();
        stack.components.values.forEach((type, value) -> components.put(class_7923.field_49658.getId(type).toString(), ((Codec<Object>) type.codec()).encode(value)));
        if (!components.isEmpty()) map.put("components", components);
        return map;
    }, data -> {
        Map<String, Object> map = (Map<String, Object>) data;
        class_1799 stack = new class_1799(class_7923.field_41178.method_39673().decode(map.get("id")), Codec.INT.decode(map.getOrDefault("count", 1)));
        ((Map<String, Object>) map.getOrDefault("components", Map.of())).forEach((id, value) -> {
            class_9331<Object> type = (class_9331<Object>) class_7923.field_49658.get(class_2960.method_60654(id));
            stack.method_57379(type, type.codec().decode(value));
        });
        return stack;
    });
    /**
     * The game writes the item and its component changes in binary after the count; this stub
     * sends the stack's JSON text instead.
     */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, stack) -> {
        buf.method_10804(stack.method_7947());
        if (!stack.method_7960()) buf.writeString(new Gson().toJson(field_24671.encode(stack)));
    }, buf -> buf.method_10816() <= 0 ? field_8037 : field_24671.decode(new Gson().fromJson(buf.readString(), Object.class)));

    private final class_1792 item;
    private int count;
    private final class_9323 components = new class_9323();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    /**
     * The item's default components are not added, so a new stack carries only the components set
     * on it later.
     */
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.values.putAll(components.values);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(taken);
        count -= taken;
        return split;
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public void method_58408(int max) {
        if (!method_7960() && count > max) count = max;
    }

    /** The stand-in has no creative mode, so the count always goes down. */
    public void method_57008(int amount, class_1657 player) {
        count -= amount;
    }

    public class_9323 method_57353() {
        return components;
    }

    public <T> T method_58694(class_9331<? extends T> type) {
        return components.method_58694(type);
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = components.method_58694(type);
        return value == null ? fallback : value;
    }

    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.values.put(type, value);
    }

    /** getTooltip: the name, then what Fabric API's ItemTooltipCallback adds. */
    public List<class_2561> method_7950(Object context, class_1657 player, Object type) {
        // Only the name line is built before the callback, where the game's getTooltip also adds
        // lines such as lore and enchantments.
        List<class_2561> lines = new ArrayList<>();
        class_2561 name = method_58694(class_9334.field_49631);
        lines.add(name != null ? name : class_2561.method_43470(method_7909().toString()));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, type, lines);
        return lines;
    }

    public static boolean areItemsEqual(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909();
    }

    public static boolean areItemsAndComponentsEqual(class_1799 a, class_1799 b) {
        return areItemsEqual(a, b) && a.components.values.equals(b.components.values);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (components.values.isEmpty() ? "" : " " + components.values);
    }
}
