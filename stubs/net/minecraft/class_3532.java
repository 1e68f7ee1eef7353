// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    /** nextInt: a random number from min to max, both included; min when max isn't above it. */
    public static int method_15395(class_5819 random, int min, int max) {
        return min >= max ? min : random.method_43048(max - min + 1) + min;
    }
}
