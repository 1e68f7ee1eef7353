// Stand-in for Minecraft's StructureTags (class_7045): structures are not modelled, only their tags named.
package net.minecraft;

public class class_7045 {
    public static final class_6862<Object> field_37042 = class_6862.of("field_37042"), field_37043 = class_6862.of("field_37043"),
            field_46158 = class_6862.of("field_46158"), field_46159 = class_6862.of("field_46159"),
            field_46160 = class_6862.of("field_46160"), field_46161 = class_6862.of("field_46161"),
            field_46162 = class_6862.of("field_46162"), field_46163 = class_6862.of("field_46163"),
            field_46164 = class_6862.of("field_46164"), field_49958 = class_6862.of("field_49958");
}
