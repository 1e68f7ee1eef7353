// Stand-in for Minecraft's Entity (class_1297): type, world, position and box, interaction and saving.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** writeData: saves the entity through the view. */
    public void method_5647(class_11372 view) {
        // Only the subclass's custom data is written, where the game's Entity also saves position,
        // motion, UUID and more.
        method_5652(view);
    }

    /** readData: loads the entity from the view. */
    public void method_5651(class_11368 view) {
        // Only the subclass's custom data is read back, so position and the rest stay as they
        // were.
        method_5749(view);
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }
}
