// Stand-in for Minecraft's ReadView (class_11368): reads values through codecs from saved data.
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public class class_11368 {
    private final Map<String, Object> data;

    public class_11368(String json) {
        data = new Gson().fromJson(json, Map.class);
    }

    /** read: empty when the key is missing or its data doesn't fit the codec. */
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        if (!data.containsKey(key)) return Optional.empty();
        try {
            return Optional.of(codec.decode(data.get(key)));
        } catch (RuntimeException e) {
            return Optional.empty();
        }
    }
}
