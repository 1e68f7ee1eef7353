// Stand-in for Minecraft's World (class_1937): the sounds it is asked to play are recorded where a run
// can read them (there is no sound engine).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<Object> recorded = new ArrayList<>();
    private final boolean client;
    private final class_5455 registryManager = new class_5455();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public record Sound(class_3414 sound, double x, double y, double z) {
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        recorded.add(new Sound(sound, x, y, z));
    }
}
