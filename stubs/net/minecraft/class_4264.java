// Stand-in for Minecraft's PressableWidget (class_4264): only the field the mod's accessor names.
package net.minecraft;

import java.util.function.Supplier;

public class class_4264 {
    private Supplier<Boolean> field_64534 = () -> false;
}
