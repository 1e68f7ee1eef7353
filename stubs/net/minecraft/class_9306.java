// Stand-in for Minecraft's TradedItem (class_9306): an item and a count that a trade asks for.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public record class_9306(class_1792 item, int count) {
    public static final Codec<class_9306> field_49393 = Codec.of(traded -> {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", traded.item.toString());
        map.put("count", traded.count);
        return map;
    }, data -> {
        Map<String, Object> map = (Map<String, Object>) data;
        return new class_9306(class_7923.field_41178.method_39673().decode(map.get("id")), Codec.INT.decode(map.getOrDefault("count", 1)));
    });
    public static final class_9139<class_9129, class_9306> field_49394 = class_9139.method_56437((buf, traded) -> {
        buf.writeString(traded.item.toString());
        buf.method_10804(traded.count);
    }, buf -> new class_9306(class_7923.field_41178.method_39673().decode(buf.readString()), buf.method_10816()));
    public static final class_9139<class_9129, Optional<class_9306>> field_49395 = class_9139.method_56437((buf, traded) -> {
        buf.method_52964(traded.isPresent());
        traded.ifPresent(t -> field_49394.encode(buf, t));
    }, buf -> buf.readBoolean() ? Optional.of(field_49394.decode(buf)) : Optional.empty());

    public class_9306(class_1935 item) {
        this(item.method_8389(), 1);
    }

    public class_9306(class_1935 item, int count) {
        this(item.method_8389(), count);
    }

    /**
     * Only the item is compared here, so any count passes; Minecraft's TradedItem also tests its
     * component conditions against the stack.
     */
    public boolean matches(class_1799 stack) {
        return stack.method_7909() == item;
    }

}
