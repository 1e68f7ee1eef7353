// Stand-in for Minecraft's StatusEffects (class_1294): status effects are not modelled, only named.
package net.minecraft;

public class class_1294 {
    public static final String field_5925 = "field_5925", field_5913 = "field_5913", field_5911 = "field_5911",
            field_5919 = "field_5919", field_5899 = "field_5899", field_5922 = "field_5922";
}
