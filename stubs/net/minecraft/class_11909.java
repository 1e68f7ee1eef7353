// Stand-in for Minecraft's Click (class_11909): where the pointer is, and whether shift is held.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, boolean shift) {
    public boolean method_74239() {
        return shift;
    }
}
