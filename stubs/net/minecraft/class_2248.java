// Stand-in for Minecraft's Block (class_2248): only its item is needed.
package net.minecraft;

public class class_2248 implements class_1935 {
    private final class_1792 item = new class_1792(64);

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
