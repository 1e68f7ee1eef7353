// Stand-in for Minecraft's Blocks (class_2246): each constant a distinct block whose item is
// registered under "minecraft:" and its field name.
package net.minecraft;

/**
 * Each block here only holds an item with max count 64, and no block registry exists; loading the
 * class registers those items in the item registry under the field names, which the game's Blocks
 * class does not do, since its block items are registered by Items under their own ids.
 */
public class class_2246 {
    public static final class_2248 field_10004 = new class_2248(), field_10014 = new class_2248(), field_10015 = new class_2248(), field_10019 = new class_2248(),
            field_10028 = new class_2248(), field_10040 = new class_2248(), field_10043 = new class_2248(), field_10046 = new class_2248(),
            field_10052 = new class_2248(), field_10069 = new class_2248(), field_10078 = new class_2248(), field_10093 = new class_2248(),
            field_10095 = new class_2248(), field_10096 = new class_2248(), field_10106 = new class_2248(), field_10109 = new class_2248(),
            field_10113 = new class_2248(), field_10115 = new class_2248(), field_10120 = new class_2248(), field_10123 = new class_2248(),
            field_10141 = new class_2248(), field_10143 = new class_2248(), field_10146 = new class_2248(), field_10153 = new class_2248(),
            field_10170 = new class_2248(), field_10171 = new class_2248(), field_10180 = new class_2248(), field_10183 = new class_2248(),
            field_10184 = new class_2248(), field_10209 = new class_2248(), field_10215 = new class_2248(), field_10220 = new class_2248(),
            field_10222 = new class_2248(), field_10230 = new class_2248(), field_10235 = new class_2248(), field_10255 = new class_2248(),
            field_10259 = new class_2248(), field_10280 = new class_2248(), field_10288 = new class_2248(), field_10289 = new class_2248(),
            field_10290 = new class_2248(), field_10294 = new class_2248(), field_10314 = new class_2248(), field_10325 = new class_2248(),
            field_10326 = new class_2248(), field_10328 = new class_2248(), field_10338 = new class_2248(), field_10340 = new class_2248(),
            field_10345 = new class_2248(), field_10346 = new class_2248(), field_10349 = new class_2248(), field_10356 = new class_2248(),
            field_10383 = new class_2248(), field_10393 = new class_2248(), field_10409 = new class_2248(), field_10410 = new class_2248(),
            field_10423 = new class_2248(), field_10426 = new class_2248(), field_10433 = new class_2248(), field_10437 = new class_2248(),
            field_10444 = new class_2248(), field_10446 = new class_2248(), field_10459 = new class_2248(), field_10461 = new class_2248(),
            field_10466 = new class_2248(), field_10473 = new class_2248(), field_10474 = new class_2248(), field_10475 = new class_2248(),
            field_10482 = new class_2248(), field_10490 = new class_2248(), field_10501 = new class_2248(), field_10504 = new class_2248(),
            field_10508 = new class_2248(), field_10510 = new class_2248(), field_10512 = new class_2248(), field_10514 = new class_2248(),
            field_10526 = new class_2248(), field_10527 = new class_2248(), field_10536 = new class_2248(), field_10538 = new class_2248(),
            field_10550 = new class_2248(), field_10552 = new class_2248(), field_10561 = new class_2248(), field_10567 = new class_2248(),
            field_10570 = new class_2248(), field_10590 = new class_2248(), field_10591 = new class_2248(), field_10595 = new class_2248(),
            field_10610 = new class_2248(), field_10611 = new class_2248(), field_10619 = new class_2248(), field_10621 = new class_2248(),
            field_10626 = new class_2248(), field_28049 = new class_2248(), field_9977 = new class_2248();

    static {
        class_1802.register(class_2246.class);
    }
}
