// Stand-in for Minecraft's Enchantment (class_1887): its level range.
package net.minecraft;

public record class_1887(int method_8187, int method_8183) {
}
