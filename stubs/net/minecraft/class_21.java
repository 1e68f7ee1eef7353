// Stand-in for Minecraft's MapDecorationTypes (class_21): map decorations are not modelled, only named.
package net.minecraft;

public class class_21 {
    public static final String field_88 = "field_88", field_98 = "field_98", field_46177 = "field_46177",
            field_46178 = "field_46178", field_46179 = "field_46179", field_46180 = "field_46180",
            field_46181 = "field_46181", field_46182 = "field_46182", field_46183 = "field_46183",
            field_50019 = "field_50019";
}
