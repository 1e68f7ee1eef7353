// Stand-in for Minecraft's WriteView (class_11372): values written through codecs under string keys,
// as plain data that turns into JSON text.
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    private final Map<String, Object> data = new LinkedHashMap<>();

    public <T> void method_71468(String key, Codec<T> codec, T value) {
        data.put(key, codec.encode(value));
    }

    public String toJson() {
        return new Gson().toJson(data);
    }
}
