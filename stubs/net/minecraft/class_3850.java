// Stand-in for Minecraft's VillagerData (class_3850): type, profession and level.
package net.minecraft;

public record class_3850(class_5321<class_3854> comp_3520, class_6880<class_3852> comp_3521, int comp_3522) {
    public class_3850 withLevel(int level) {
        return new class_3850(comp_3520, comp_3521, level);
    }
}
