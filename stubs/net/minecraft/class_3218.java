// Stand-in for Minecraft's ServerWorld (class_3218): particles and sounds it is asked for are recorded
// where a run can read them (there is no renderer and no sound engine).
package net.minecraft;

public class class_3218 extends class_1937 {
    public final class_5819 random = new class_5819(0);

    public class_3218() {
        super(false);
    }

    public record Particles(class_2394 type, double x, double y, double z, int count) {
    }

    public int method_65096(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        recorded.add(new Particles(type, x, y, z, count));
        return count;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        recorded.add(new Sound(sound, x, y, z));
    }
}
