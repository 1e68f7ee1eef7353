// Stand-in for Fabric Loader (not its code), written for this project: the JVM's system class loader
// (-Djava.system.class.loader=net.fabricmc.loader.impl.StandInClassLoader). It loads game, mod and
// test classes itself and passes their bytes through Mixin; everything else goes to its parent.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class StandInClassLoader extends ClassLoader {
    private static final String[] CHILD_FIRST = {
        "net.minecraft.", "com.mojang.", "com.syrenex.", "net.fabricmc.", "org.spongepowered.asm.synthetic."
    };

    private boolean booted;

    public StandInClassLoader(ClassLoader parent) {
        super(parent);
    }

    static boolean isChildFirst(String name) {
        if (name.startsWith("net.fabricmc.loader.impl.")) return false;
        for (String prefix : CHILD_FIRST) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isChildFirst(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                if (!booted) {
                    booted = true;
                    bootMixin();
                }
                c = findClass(name);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        if (StandInMixinService.transformer == null) {
            throw new IllegalStateException("Mixin has no transformer yet; cannot load " + name);
        }
        bytes = StandInMixinService.transformer.transformClassBytes(name, name, bytes);
        if (bytes == null) throw new ClassNotFoundException(name);
        return defineClass(name, bytes, 0, bytes.length);
    }

    /** Boots Mixin and adds the mod's mixin configs, as Fabric Loader does before the game starts. */
    private static void bootMixin() {
        MixinBootstrap.init();
        // Fabric Loader sets Mixin's side from the environment it launched, client or dedicated
        // server; this loader uses CLIENT in every run.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // one JVM runs server and client
        try (InputStream in = StandInClassLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in != null) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                if (mod.has("mixins")) {
                    for (JsonElement e : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("could not boot Mixin", e);
        }
    }
}
