// Stand-in for Minecraft's Text (class_2561): literal or translatable text with appended parts.
// getString translates keys from the assets/<namespace>/lang/en_us.json files on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@SuppressWarnings("unchecked")
public final class class_2561 {
    public static final Codec<class_2561> CODEC = Codec.of(text -> {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(text.key != null ? "translate" : "text", text.key != null ? text.key : text.literal);
        if (!text.siblings.isEmpty()) map.put("extra", text.siblings.stream().map(s -> class_2561.CODEC.encode(s)).toList());
        return map;
    }, data -> {
        Map<String, Object> map = (Map<String, Object>) data;
        class_2561 text = new class_2561((String) map.get("text"), (String) map.get("translate"));
        for (Object sibling : (List<Object>) map.getOrDefault("extra", List.of())) text.method_10852(class_2561.CODEC.decode(sibling));
        return text;
    });
    private static Map<String, String> language;

    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_2561 method_43473() {
        return new class_2561("", null);
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    public class_2561 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(key == null ? literal : language().getOrDefault(key, key));
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    /**
     * Loads once, on first call, and keeps the result for the process: the minecraft en_us file,
     * then the one for the mod id named in fabric.mod.json, later keys overwriting earlier ones;
     * the game instead translates through its current Language and the locale selected there.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = class_2561.class.getClassLoader();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            try (InputStream mod = loader.getResourceAsStream("fabric.mod.json")) {
                if (mod != null) namespaces.add(read(mod).get("id").getAsString());
                for (String namespace : namespaces) {
                    try (InputStream lang = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                        if (lang != null) read(lang).entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return language;
    }

    private static JsonObject read(InputStream in) {
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2561 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key) && siblings.equals(t.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, siblings);
    }

    @Override
    public String toString() {
        return getString();
    }
}
