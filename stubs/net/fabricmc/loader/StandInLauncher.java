// Stand-in for Fabric Loader's launch (not its code), written for this project: runs the mod's
// entrypoints from fabric.mod.json, then starts the stand-in game. Loaded by StandInClassLoader.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinConfig;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;
import org.spongepowered.asm.mixin.transformer.Config;

public final class StandInLauncher {
    public static MinecraftServer server;
    private static boolean started;

    private StandInLauncher() {}

    /** Runs the main, then the client entrypoints (not fabric-datagen), then loads the world. Once only. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
        for (String name : names(entrypoints, "main", "value")) ((ModInitializer) create(name)).onInitialize();
        for (String name : names(entrypoints, "client", "value")) ((ClientModInitializer) create(name)).onInitializeClient();
        server = new MinecraftServer();
        server.method_3735();
    }

    public static void main(String[] args) {
        start();
        audit();
    }

    /**
     * Mixin's audit force-loads every mixin target not loaded yet; then each config is checked: every
     * mixin it selected must have been applied and no target may be left unhandled (a target loaded
     * before Mixin could transform it). MixinConfig is package-private, hence the reflection.
     */
    static void audit() {
        MixinEnvironment.getCurrentEnvironment().audit();
        Set<String> mixins = new TreeSet<>();
        Set<String> targets = new TreeSet<>();
        Set<String> failed = new TreeSet<>(); // mixins not applied, targets left unhandled
        List<String> names = names(readModJson(), "mixins", "config");
        try {
            for (String name : names) {
                IMixinConfig config = Config.create(name, MixinEnvironment.getDefaultEnvironment()).getConfig(); // added at boot
                Method mixinsFor = config.getClass().getMethod("getMixinsFor", String.class);
                Method unhandled = config.getClass().getMethod("getUnhandledTargets");
                mixinsFor.setAccessible(true);
                unhandled.setAccessible(true);
                for (String target : config.getTargets()) {
                    targets.add(target);
                    for (Object mixin : (List<?>) mixinsFor.invoke(config, target)) {
                        String mixinName = ((IMixinInfo) mixin).getClassName();
                        mixins.add(mixinName);
                        if (Mixins.getMixinsForClass(mixinName).isEmpty()) failed.add("mixin " + mixinName);
                    }
                }
                for (Object target : (Set<?>) unhandled.invoke(config)) failed.add("target " + target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[stand-in] mixin audit: " + mixins.size() + " mixins, " + targets.size() + " targets (configs "
                + String.join(", ", names) + "): " + (failed.isEmpty() ? "all applied, 0 failed" : failed.size() + " failed: " + failed));
        if (!failed.isEmpty()) throw new IllegalStateException("mixins not applied: " + failed);
    }

    private static JsonObject readModJson() {
        try (InputStream in = StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The names in an array of fabric.mod.json: each a string, or an object holding it in {@code field}. */
    private static List<String> names(JsonObject object, String key, String field) {
        List<String> names = new ArrayList<>();
        if (object != null && object.has(key)) {
            for (JsonElement e : object.getAsJsonArray(key)) {
                names.add(e.isJsonObject() ? e.getAsJsonObject().get(field).getAsString() : e.getAsString());
            }
        }
        return names;
    }

    private static Object create(String name) {
        try {
            return Class.forName(name, true, StandInLauncher.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + name, e);
        }
    }
}
