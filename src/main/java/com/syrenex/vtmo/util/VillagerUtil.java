/*
 * Builds, once at class initialization, a table of villager trade factories for thirteen
 * class_3852 professions, each table keyed by the levels 1 to 5. It also provides
 * experienceToLevel, which turns an experience total into one of those levels. The static block
 * fills CURRENT_TRADES through make, and each level table passes through copyToFastUtilMap, which
 * turns an ImmutableMap into an Int2ObjectOpenHashMap. Several entries are ModTradeOffers
 * factories that carry the stack built by createBottle, tagged through ModDataComponentTypes with
 * a profession and a level. Lookups by level only hit for results of experienceToLevel between 1
 * and 5; a result of 0 or -1 has no entry in any table.
 */
package com.syrenex.vtmo.util;

import com.syrenex.vtmo.component.ModDataComponentTypes;
import com.syrenex.vtmo.village.ModTradeOffers;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_21;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_3854;
import net.minecraft.class_5321;
import net.minecraft.class_7045;
import net.minecraft.class_7923;
import net.minecraft.class_9306;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

/**
 * The suppression also covers the static block, where raw arrays written as new class_5321[]{...}
 * are handed to class_3853.class_8640.method_53834 and need an unchecked conversion. The class is
 * abstract but declares no abstract method. Every member is static, so nothing here needs an
 * instance.
 */
@SuppressWarnings("deprecation,unchecked")
public abstract class VillagerUtil {

    // The least experience for each level, indexed by level
    public final static int[] LEVEL_TO_EXPERIENCE = {-1, 0, 10, 70, 150, 250};

    /**
     * Maps an experience total to a level from 0 to 5. It first checks the two ends of
     * LEVEL_TO_EXPERIENCE, then scans the half-open bands between them. For any total of 0 or
     * more, the result matches a level key in every CURRENT_TRADES table, so it can serve directly
     * as the Int2ObjectMap key. Calling this method first runs class initialization if that has
     * not happened yet, which builds all thirteen trade tables and makes every createBottle call.
     */
    public static int experienceToLevel(int experience) {
        // LEVEL_TO_EXPERIENCE[0] is never read here. Negative experience gives level 0, and
        // CURRENT_TRADES has no level 0 entry in any table.
        if(experience < LEVEL_TO_EXPERIENCE[1]) return 0;
        // Everything at or above the last threshold, 250, is level 5, so 250 and Integer.MAX_VALUE
        // both give 5. Because of this early return, the loop below never has to look past index
        // 5.
        if(experience >= LEVEL_TO_EXPERIENCE[5]) return 5;
        // Each band is half-open, [LEVEL_TO_EXPERIENCE[i], LEVEL_TO_EXPERIENCE[i + 1]). For example
        // 0 gives 1, 9 gives 1, 10 gives 2, 69 gives 2, 70 gives 3, 149 gives 3, 150 gives 4 and
        // 249 gives 4.
        for(int i = 1; i < 5; i ++) {
            // Trace for an input of 100. At i = 1 the test fails because 10 > 100 is false. At i =
            // 2 it fails because 70 > 100 is false. At i = 3 it passes because 70 <= 100 and 150 >
            // 100, so the result is 3. The bound i < 5 keeps i + 1 inside the six-element array.
            if(LEVEL_TO_EXPERIENCE[i] <= experience && LEVEL_TO_EXPERIENCE[i + 1] > experience) return i;
        }
        // This is reached only if the entries of LEVEL_TO_EXPERIENCE stop strictly increasing. The
        // array is final but its elements can still be written, and a caller would then get -1,
        // which has no level entry in CURRENT_TRADES.
        return -1;
    }

    // Trade offers per profession, keyed by villager level
    public static final Map<class_5321<class_3852>, Int2ObjectMap<class_3853.class_1652[]>> CURRENT_TRADES;
    /**
     * Used once, to build the table put under class_3852.field_17060. As a static field it keeps
     * its entries after build. Putting any of the keys 1 to 5 again would make a later build throw
     * for the repeated key, and a second build alone would return the same five levels again. It
     * must appear above the static block, because static initializers run in text order and it
     * would otherwise still be null when the block reaches it.
     */
    private static final ImmutableMap.Builder<Integer, class_3853.class_1652[]> integerFactoryBuilder = new ImmutableMap.Builder<>();
    /**
     * Used once, to build the class_3854 to class_1792 map passed to class_3853.class_4162 at
     * level 5 of the class_3852.field_17057 table. Its seven keys must be distinct for build to
     * succeed. Values may repeat, as class_1802.field_8486 and field_8730 each do twice. Like the
     * builder above, it has to come before the static block in the text so that it is already set
     * when the block runs.
     */
    private static final ImmutableMap.Builder<class_5321<class_3854>, class_1792> typeItemBuilder = new ImmutableMap.Builder<>();

    /**
     * Copies an ImmutableMap with boxed Integer keys into the Int2ObjectMap type that
     * CURRENT_TRADES declares for its tables. ImmutableMap holds no null keys, so unboxing each
     * key cannot meet a null. The trade arrays stored as values are the same array objects in both
     * maps, and the ImmutableMap itself is not kept after the copy.
     */
    private static <V> Int2ObjectMap<V> copyToFastUtilMap(ImmutableMap<Integer, V> map) {
        // This constructor puts every entry of the given map into a new, mutable map. A later
        // lookup for a level with no entry, such as 0 or -1, returns the map's default return
        // value, which is null unless someone changes it.
        return new Int2ObjectOpenHashMap<>(map);
    }

    /**
     * Runs initializer on object and hands back that same object. This lets CURRENT_TRADES, a
     * static final field, receive a fully filled map in one assignment. The object is not copied,
     * so whatever the initializer puts into it is exactly what the field holds.
     */
    private static <T> T make(T object, Consumer<? super T> initializer) {
        // Any exception thrown inside the initializer propagates out of the static initializer as
        // an ExceptionInInitializerError. One example is ImmutableMap.of or build rejecting a
        // repeated level key. After that, later uses of VillagerUtil fail with
        // NoClassDefFoundError, including experienceToLevel.
        initializer.accept(object);
        // Returning the argument as type T keeps its static type. The HashMap from Maps.newHashMap
        // can therefore be assigned to CURRENT_TRADES without a cast at the call site.
        return object;
    }

    static {
        // Fills a plain HashMap with thirteen tables, one per class_3852 key, each holding the
        // five levels 1 to 5. HashMap.put would quietly replace an earlier table if a profession
        // key were used twice, so each key appears here once. Every table is built eagerly,
        // including each createBottle call. The registry lookup in createBottle therefore runs
        // during class initialization, before any caller can read CURRENT_TRADES.
        CURRENT_TRADES = make(Maps.newHashMap(), map -> {
            // Each table uses levels 1 to 5 as keys, matching the non-zero results of
            // experienceToLevel.
            // ImmutableMap.of rejects a repeated level key by throwing, which fails class
            // initialization and leaves CURRENT_TRADES unusable. Here the bottles at levels 2 and
            // 3 are tagged with this same profession and the level they sit under.
            map.put(class_3852.field_17056, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8861, 20, 16, 2),
                            new class_3853.class_4161(class_1802.field_8567, 26, 16, 2),
                            new class_3853.class_4161(class_1802.field_8179, 22, 16, 2),
                            new class_3853.class_4161(class_1802.field_8186, 15, 16, 2),
                            new class_3853.class_4165(class_1802.field_8229, 1, 6, 16, 1)
                    },
                    2, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_17518, 6), new class_1799(class_1802.field_8687), 12, 10, 0.05f, createBottle(class_3852.field_17056, 2)),
                            new class_3853.class_4165(class_1802.field_8741, 1, 4, 5),
                            new class_3853.class_4165(class_1802.field_8279, 1, 4, 16, 5)
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4165(class_1802.field_8423, 3, 18, 10),
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_17522, 4), new class_1799(class_1802.field_8687, 1), 12, 20, 0.05f, createBottle(class_3852.field_17056, 3))
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4165(class_2246.field_10183, 1, 1, 12, 15),
                            new class_3853.class_4166(class_1294.field_5925, 100, 15),
                            new class_3853.class_4166(class_1294.field_5913, 160, 15),
                            new class_3853.class_4166(class_1294.field_5911, 140, 15),
                            new class_3853.class_4166(class_1294.field_5919, 120, 15),
                            new class_3853.class_4166(class_1294.field_5899, 280, 15),
                            new class_3853.class_4166(class_1294.field_5922, 7, 15)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4165(class_1802.field_8071, 3, 3, 30),
                            new class_3853.class_4165(class_1802.field_8597, 4, 3, 30)
                    }
            )));
            // Levels 1, 2 and 3 each open with a ModTradeOffers.WithBottleFactory whose bottle
            // carries this profession key and the level it sits under. Level 3 adds a
            // WithBottleRandomEnchantedFactory, also tagged with level 3. At level 5,
            // typeItemBuilder is filled and built inside this expression, which is its only use,
            // and the result goes to class_3853.class_4162.
            map.put(class_3852.field_17057, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8276, 20), new class_1799(class_1802.field_8687, 1), 16, 2, 0.05f, createBottle(class_3852.field_17057, 1)),
                            new class_3853.class_4161(class_1802.field_8713, 10, 16, 2),
                            new class_3853.class_4164(class_1802.field_8429, 6, 1, class_1802.field_8373, 6, 16, 1, 0.05f),
                            new class_3853.class_4165(class_1802.field_8666, 3, 1, 16, 1)
                    },
                    2, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8429, 15), new class_1799(class_1802.field_8687, 1), 16, 10, 0.05f, createBottle(class_3852.field_17057, 2)),
                            new class_3853.class_4164(class_1802.field_8209, 6, 1, class_1802.field_8509, 6, 16, 5, 0.05f),
                            new class_3853.class_4165(class_1802.field_17346, 2, 1, 5)
                    },
                    3, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8209, 13), new class_1799(class_1802.field_8687, 1), 16, 20, 0.05f, createBottle(class_3852.field_17057, 3)),
                            new ModTradeOffers.WithBottleRandomEnchantedFactory(class_1802.field_8687, 3, new class_1799(class_1802.field_8378), 3, 10, 0.2f, createBottle(class_3852.field_17057, 3))
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8846, 6, 12, 30)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8323, 4, 12, 30),
                            new class_3853.class_4162(1, 12, 30, typeItemBuilder
                                    .put(class_3854.field_17073, class_1802.field_8533)
                                    .put(class_3854.field_17077, class_1802.field_8486)
                                    .put(class_3854.field_17075, class_1802.field_8486)
                                    .put(class_3854.field_17071, class_1802.field_8730)
                                    .put(class_3854.field_17072, class_1802.field_8730)
                                    .put(class_3854.field_17074, class_1802.field_8094)
                                    .put(class_3854.field_17076, class_1802.field_8138)
                                    .build())
                    }
            )));
            // Only level 1 holds a bottle trade, tagged with level 1. Level 2 is the longest list
            // in this table: five class_4161 entries, then sixteen class_4165 entries with the
            // arguments 1, 1, 16, 5, then sixteen more with 1, 4, 16, 5. Blocks such as
            // class_2246.field_10113, field_10146 and field_10423 appear both in the level 1
            // class_4161 entries and in level 2. Nothing checks array entries for repeats.
            map.put(class_3852.field_17063, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_19044, 18), new class_1799(class_1802.field_8687, 1), 16, 2, 0.05f, createBottle(class_3852.field_17063, 1)),
                            new class_3853.class_4161(class_2246.field_10113, 18, 16, 2),
                            new class_3853.class_4161(class_2246.field_10146, 18, 16, 2),
                            new class_3853.class_4161(class_2246.field_10423, 18, 16, 2),
                            new class_3853.class_4165(class_1802.field_8868, 2, 1, 1)
                    },
                    2, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8446, 12, 16, 10),
                            new class_3853.class_4161(class_1802.field_8298, 12, 16, 10),
                            new class_3853.class_4161(class_1802.field_8226, 12, 16, 10),
                            new class_3853.class_4161(class_1802.field_8273, 12, 16, 10),
                            new class_3853.class_4161(class_1802.field_8131, 12, 16, 10),
                            new class_3853.class_4165(class_2246.field_10446, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10095, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10215, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10294, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10490, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10028, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10459, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10423, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10222, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10619, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10259, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10514, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10113, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10170, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10314, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10146, 1, 1, 16, 5),
                            new class_3853.class_4165(class_2246.field_10466, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_9977, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10482, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10290, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10512, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10040, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10393, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10591, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10209, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10433, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10510, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10043, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10473, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10338, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10536, 1, 4, 16, 5),
                            new class_3853.class_4165(class_2246.field_10106, 1, 4, 16, 5)
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8192, 12, 16, 20),
                            new class_3853.class_4161(class_1802.field_8851, 12, 16, 20),
                            new class_3853.class_4161(class_1802.field_8492, 12, 16, 20),
                            new class_3853.class_4161(class_1802.field_8264, 12, 16, 20),
                            new class_3853.class_4161(class_1802.field_8330, 12, 16, 20),
                            new class_3853.class_4165(class_2246.field_10120, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10356, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10069, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10461, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10527, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10288, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10109, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10141, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10561, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10621, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10326, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10180, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10230, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10410, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10610, 3, 1, 12, 10),
                            new class_3853.class_4165(class_2246.field_10019, 3, 1, 12, 10)
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8099, 12, 16, 30),
                            new class_3853.class_4161(class_1802.field_8296, 12, 16, 30),
                            new class_3853.class_4161(class_1802.field_8345, 12, 16, 30),
                            new class_3853.class_4161(class_1802.field_8408, 12, 16, 30),
                            new class_3853.class_4161(class_1802.field_8669, 12, 16, 30),
                            new class_3853.class_4161(class_1802.field_8632, 12, 16, 30),
                            new class_3853.class_4165(class_1802.field_8539, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8128, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8379, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8586, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8329, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8295, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8778, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8617, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8572, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8405, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8671, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8629, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8124, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8049, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8824, 3, 1, 12, 15),
                            new class_3853.class_4165(class_1802.field_8855, 3, 1, 12, 15)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4165(class_1802.field_8892, 2, 3, 30)
                    }
            )));
            // Bottle trades sit at levels 2, 3 and 4, and each is built with this profession key
            // and the level it sits under. For example, the level 4 factory's bottle carries 4.
            // The item class_1802.field_8102 appears twice, as a class_4165 at level 2 and as a
            // class_4163 at level 4. Level 5 holds the only class_4167 in any table.
            map.put(class_3852.field_17058, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8600, 32, 16, 2),
                            new class_3853.class_4165(class_1802.field_8107, 1, 16, 1),
                            new class_3853.class_4164(class_2246.field_10255, 10, 1, class_1802.field_8145, 10, 12, 1, 0.05f)
                    },
                    2, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8145, 26), new class_1799(class_1802.field_8687, 1), 12, 10, 0.05f, createBottle(class_3852.field_17058, 2)),
                            new class_3853.class_4165(class_1802.field_8102, 2, 1, 5)
                    },
                    3, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8276, 14), new class_1799(class_1802.field_8687, 1), 16, 20, 0.05f, createBottle(class_3852.field_17058, 3)),
                            new class_3853.class_4165(class_1802.field_8399, 3, 1, 10)
                    },
                    4, new class_3853.class_1652[]{
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8153, 24), new class_1799(class_1802.field_8687, 1), 16, 30, 0.05f, createBottle(class_3852.field_17058, 4)),
                            new class_3853.class_4163(class_1802.field_8102, 2, 3, 15)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8366, 8, 12, 30),
                            new class_3853.class_4163(class_1802.field_8399, 3, 3, 15),
                            new class_3853.class_4167(class_1802.field_8107, 5, class_1802.field_8087, 5, 2, 12, 30)
                    }
            )));

            // This table is built with integerFactoryBuilder instead of ImmutableMap.of, putting
            // the keys 1 to 5 in order and calling build at the end. The result is still an
            // ImmutableMap, so copyToFastUtilMap treats it like the others. Levels 2, 3 and 4 each
            // hold a class_3853.class_1648 whose first argument rises 5, 10, 15, all with
            // class_9636.field_51545. Level 1 holds a WithBottleEnchantBookFactory taking that
            // same class_9636 value and a bottle tagged with level 1.
            map.put(class_3852.field_17060,
                    copyToFastUtilMap(integerFactoryBuilder
                            .put(1, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8407, 24, 16, 2),
                                    new ModTradeOffers.WithBottleEnchantBookFactory(1, class_9636.field_51545, createBottle(class_3852.field_17060, 1)),
                                    new class_3853.class_4165(class_2246.field_10504, 9, 1, 12, 1)})
                            .put(2, new class_3853.class_1652[]{
                                    new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8529, 4), new class_1799(class_1802.field_8687, 1), 12, 10, 0.05f, createBottle(class_3852.field_17060, 2)),
                                    new class_3853.class_1648(5, class_9636.field_51545),
                                    new class_3853.class_4165(class_1802.field_16539, 1, 1, 5)})
                            .put(3, new class_3853.class_1652[]{
                                    new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8794, 5), new class_1799(class_1802.field_8687, 1), 12, 20, 0.05f, createBottle(class_3852.field_17060, 3)),
                                    new class_3853.class_1648(10, class_9636.field_51545),
                                    new class_3853.class_4165(class_1802.field_8280, 1, 4, 10)
                            })
                            .put(4, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8674, 2, 12, 30),
                                    new class_3853.class_1648(15, class_9636.field_51545),
                                    new class_3853.class_4165(class_1802.field_8557, 5, 1, 15),
                                    new class_3853.class_4165(class_1802.field_8251, 4, 1, 15)
                            })
                            .put(5, new class_3853.class_1652[]{
                                    new class_3853.class_4165(class_1802.field_8448, 20, 1, 30)
                            })
                            .build()
                    ));
            // No bottle trades appear in this table. Many entries are wrapped by
            // class_3853.class_8640.method_53834 together with a raw array of class_3854 keys, and
            // these arrays range from one key to four. Each class_1654 entry pairs a class_7045
            // field with a string such as filled_map.monument and a class_21 field. Adding another
            // class_1654 entry therefore means supplying all three.
            map.put(class_3852.field_17054,
                    copyToFastUtilMap(ImmutableMap.of(
                            1, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8407, 24, 12, 2),
                                    new class_3853.class_4165(class_1802.field_8895, 7, 1, 12, 1, 0.05f)
                            },
                            2, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8141, 11, 12, 10),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46161, "filled_map.village_taiga", class_21.field_46181, 12, 5),
                                            new class_5321[]{class_3854.field_17076, class_3854.field_17075, class_3854.field_17073}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46164, "filled_map.explorer_swamp", class_21.field_46183, 12, 5),
                                            new class_5321[]{class_3854.field_17077, class_3854.field_17075, class_3854.field_17072}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46162, "filled_map.village_snowy", class_21.field_46180, 12, 5),
                                            new class_5321[]{class_3854.field_17077, class_3854.field_17076}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46158, "filled_map.village_savanna", class_21.field_46179, 12, 5),
                                            new class_5321[]{class_3854.field_17073, class_3854.field_17072, class_3854.field_17071}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46160, "filled_map.village_plains", class_21.field_46178, 12, 5),
                                            new class_5321[]{class_3854.field_17077, class_3854.field_17075, class_3854.field_17074, class_3854.field_17071}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46163, "filled_map.explorer_jungle", class_21.field_46182, 12, 5),
                                            new class_5321[]{class_3854.field_17076, class_3854.field_17074, class_3854.field_17071}),
                                    class_3853.class_8640.method_53834(new class_3853.class_1654(8, class_7045.field_46159, "filled_map.village_desert", class_21.field_46177, 12, 5),
                                            new class_5321[]{class_3854.field_17074, class_3854.field_17072})
                            },
                            3, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8251, 1, 12, 20),
                                    new class_3853.class_1654(13, class_7045.field_37043, "filled_map.monument", class_21.field_98, 12, 10),
                                    new class_3853.class_1654(12, class_7045.field_49958, "filled_map.trial_chambers", class_21.field_50019, 12, 10)
                            },
                            4, new class_3853.class_1652[]{
                                    new class_3853.class_4165(class_1802.field_8143, 7, 1, 12, 15, 0.05f),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8128, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17075, class_3854.field_17077}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8539, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17075, class_3854.field_17073}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8586, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17075, class_3854.field_17074}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8295, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17071, class_3854.field_17074, class_3854.field_17072}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8778, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17071, class_3854.field_17077}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8405, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17077, class_3854.field_17076}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8629, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17071, class_3854.field_17075}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8049, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17073, class_3854.field_17072}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8824, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17074, class_3854.field_17071}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8124, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17073, class_3854.field_17072}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8671, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17074}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8379, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17075, class_3854.field_17076}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8329, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17077, class_3854.field_17073}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8617, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17071}),
                                    class_3853.class_8640.method_53834(new class_3853.class_4165(class_1802.field_8572, 2, 1, 12, 15, 0.05f),
                                            new class_5321[]{class_3854.field_17076})
                            },
                            5, new class_3853.class_1652[]{
                                    new class_3853.class_4165(class_1802.field_18674, 8, 1, 12, 30, 0.05f),
                                    new class_3853.class_1654(14, class_7045.field_37042, "filled_map.mansion", class_21.field_88, 12, 30)}
                    ))
            );
            // Level 5 holds the only ModTradeOffers.WithBottleFactory in this table. Its input is
            // a class_9306 of class_1802.field_8687 with count 3. Its second stack is
            // class_1802.field_8287, the same item createBottle uses. That stack is built directly
            // with new class_1799, so it has none of the three values createBottle sets. Levels 1
            // to 4 each hold one class_4161 and one class_4165 entry, with level 4 adding a second
            // class_4161.
            map.put(class_3852.field_17055, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8511, 32, 16, 2),
                            new class_3853.class_4165(class_1802.field_8725, 1, 2, 1)
                    },
                    2, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8695, 3, 12, 10),
                            new class_3853.class_4165(class_1802.field_8759, 1, 1, 5)
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8073, 2, 12, 20),
                            new class_3853.class_4165(class_2246.field_10171, 4, 1, 12, 10)
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8161, 4, 12, 30),
                            new class_3853.class_4161(class_1802.field_8469, 9, 12, 30),
                            new class_3853.class_4165(class_1802.field_8634, 5, 1, 15)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8790, 22, 12, 30),
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_8287, 1), 12, 30, 0.05f, createBottle(class_3852.field_17064, 4))
                    }
            )));
            // The only bottle trade is at level 2, tagged with this profession and level 2. Most
            // class_4165 entries here take a class_1799 built with new instead of a bare item,
            // plus a sixth float argument of 0.2f. That shape matches other six-argument calls of
            // class_4165 in this block, such as those in the class_3852.field_17054 table. Levels
            // 4 and 5 hold only class_4163 entries, each with a trailing 0.2f.
            map.put(class_3852.field_17052, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                            new class_3853.class_4165(new class_1799(class_1802.field_8396), 7, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8660), 4, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8743), 5, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8523), 9, 1, 12, 1, 0.2f)
                    },
                    2, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8687, 36), new class_1799(class_1802.field_16315), 12, 5, 0.2f, createBottle(class_3852.field_17052, 2)),
                            new class_3853.class_4165(new class_1799(class_1802.field_8313), 1, 1, 12, 5, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8218), 3, 1, 12, 5, 0.2f)
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8187, 1, 12, 20),
                            new class_3853.class_4161(class_1802.field_8477, 1, 12, 20),
                            new class_3853.class_4165(new class_1799(class_1802.field_8283), 1, 1, 12, 10, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8873), 4, 1, 12, 10, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8255), 5, 1, 12, 10, 0.2f)
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4163(class_1802.field_8348, 14, 3, 15, 0.2f),
                            new class_3853.class_4163(class_1802.field_8285, 8, 3, 15, 0.2f)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4163(class_1802.field_8805, 8, 3, 30, 0.2f),
                            new class_3853.class_4163(class_1802.field_8058, 16, 3, 30, 0.2f)
                    }
            )));
            // A single bottle trade sits at level 2, tagged with this profession and level 2, and
            // it passes 0.05f where the matching entries for class_3852.field_17052 and
            // field_17064 pass 0.2f. Levels 3 to 5 hold only class_3853 factories, and level 3
            // holds a single class_4161.
            map.put(class_3852.field_17065, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                            new class_3853.class_4165(new class_1799(class_1802.field_8475), 3, 1, 12, 1, 0.2f),
                            new class_3853.class_4163(class_1802.field_8371, 2, 3, 1)
                    },
                    2, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8687, 36), new class_1799(class_1802.field_16315, 1), 12, 5, 0.05f, createBottle(class_3852.field_17065, 2))
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8145, 24, 12, 20)
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8477, 1, 12, 30),
                            new class_3853.class_4163(class_1802.field_8556, 12, 3, 15, 0.2f)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4163(class_1802.field_8802, 8, 3, 30, 0.2f)
                    }
            )));
            // Level 2 has one bottle trade. Level 3 has three WithBottleRandomEnchantedFactory
            // entries whose second arguments are 1, 2 and 3. Each of these calls createBottle
            // separately, so each factory holds its own class_1799, all tagged with this
            // profession and level 3. Levels 4 and 5 follow the same class_4161 and class_4163
            // pattern as the class_3852.field_17065 table above.
            map.put(class_3852.field_17064, copyToFastUtilMap(ImmutableMap.of(
                    1, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                            new class_3853.class_4165(new class_1799(class_1802.field_8062), 1, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8776), 1, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8387), 1, 1, 12, 1, 0.2f),
                            new class_3853.class_4165(new class_1799(class_1802.field_8431), 1, 1, 12, 1, 0.2f)
                    },
                    2, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                            new ModTradeOffers.WithBottleFactory(new class_9306(class_1802.field_8687, 36), new class_1799(class_1802.field_16315, 1), 12, 5, 0.2f, createBottle(class_3852.field_17064, 2))
                    },
                    3, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8145, 30, 12, 20),
                            new ModTradeOffers.WithBottleRandomEnchantedFactory(class_1802.field_8687, 1, new class_1799(class_1802.field_8475), 3, 10, 0.2f, createBottle(class_3852.field_17064, 3)),
                            new ModTradeOffers.WithBottleRandomEnchantedFactory(class_1802.field_8687, 2, new class_1799(class_1802.field_8699), 3, 10, 0.2f, createBottle(class_3852.field_17064, 3)),
                            new ModTradeOffers.WithBottleRandomEnchantedFactory(class_1802.field_8687, 3, new class_1799(class_1802.field_8403), 3, 10, 0.2f, createBottle(class_3852.field_17064, 3)),
                            new class_3853.class_4165(new class_1799(class_1802.field_8527), 4, 1, 3, 10, 0.2f)
                    },
                    4, new class_3853.class_1652[]{
                            new class_3853.class_4161(class_1802.field_8477, 1, 12, 30),
                            new class_3853.class_4163(class_1802.field_8556, 12, 3, 15, 0.2f),
                            new class_3853.class_4163(class_1802.field_8250, 5, 3, 15, 0.2f)
                    },
                    5, new class_3853.class_1652[]{
                            new class_3853.class_4163(class_1802.field_8377, 13, 3, 30, 0.2f)
                    }
            )));
            // No bottle trades appear here. Every entry is a class_4161 or class_4165 factory, and
            // levels 4 and 5 each hold a single class_4161 with the arguments 10, 12, 30.
            map.put(class_3852.field_17053,
                    copyToFastUtilMap(ImmutableMap.of(
                            1, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8726, 14, 16, 2),
                                    new class_3853.class_4161(class_1802.field_8389, 7, 16, 2),
                                    new class_3853.class_4161(class_1802.field_8504, 4, 16, 2),
                                    new class_3853.class_4165(class_1802.field_8308, 1, 1, 1)
                            },
                            2, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                                    new class_3853.class_4165(class_1802.field_8261, 1, 5, 16, 5),
                                    new class_3853.class_4165(class_1802.field_8544, 1, 8, 16, 5)
                            },
                            3, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8748, 7, 16, 20),
                                    new class_3853.class_4161(class_1802.field_8046, 10, 16, 20)
                            },
                            4, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_17533, 10, 12, 30)
                            },
                            5, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_16998, 10, 12, 30)
                            }
                    ))
            );
            // No bottle trades appear here. class_3853.class_4160 is called with two arguments at
            // levels 1 and 3 and with four arguments at levels 2, 4 and 5, so the two forms reach
            // different constructors. Levels 1 and 3 both list class_4160 with
            // class_1802.field_8577 and 7, and levels 2 and 5 both list it with
            // class_1802.field_8267 and 5, 12.
            map.put(class_3852.field_17059,
                    copyToFastUtilMap(ImmutableMap.of(
                            1, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8745, 6, 16, 2),
                                    new class_3853.class_4160(class_1802.field_8570, 3),
                                    new class_3853.class_4160(class_1802.field_8577, 7)
                            },
                            2, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8145, 26, 12, 10),
                                    new class_3853.class_4160(class_1802.field_8267, 5, 12, 5),
                                    new class_3853.class_4160(class_1802.field_8370, 4, 12, 5)
                            },
                            3, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8245, 9, 12, 20),
                                    new class_3853.class_4160(class_1802.field_8577, 7)
                            },
                            4, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8161, 4, 12, 30),
                                    new class_3853.class_4160(class_1802.field_18138, 6, 12, 15)
                            },
                            5, new class_3853.class_1652[]{
                                    new class_3853.class_4165(new class_1799(class_1802.field_8175), 6, 1, 12, 30, 0.2f),
                                    new class_3853.class_4160(class_1802.field_8267, 5, 12, 30)
                            }
                    ))
            );
            // No bottle trades appear here. Level 4 holds one class_4161 followed by thirty-two
            // class_4165 block entries that all share the arguments 1, 1, 12, 15. Level 5 holds
            // two class_4165 entries with 1, 1, 12, 30. Level 3 mixes three class_4161 entries
            // with four class_4165 entries sharing 1, 4, 16, 10.
            map.put(class_3852.field_17061,
                    copyToFastUtilMap(ImmutableMap.of(
                            1, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8696, 10, 16, 2),
                                    new class_3853.class_4165(class_1802.field_8621, 1, 10, 16, 1)
                            },
                            2, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_2246.field_10340, 20, 16, 10),
                                    new class_3853.class_4165(class_2246.field_10552, 1, 4, 16, 5)
                            },
                            3, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_2246.field_10474, 16, 16, 20),
                                    new class_3853.class_4161(class_2246.field_10115, 16, 16, 20),
                                    new class_3853.class_4161(class_2246.field_10508, 16, 16, 20),
                                    new class_3853.class_4165(class_2246.field_28049, 1, 4, 16, 10),
                                    new class_3853.class_4165(class_2246.field_10093, 1, 4, 16, 10),
                                    new class_3853.class_4165(class_2246.field_10346, 1, 4, 16, 10),
                                    new class_3853.class_4165(class_2246.field_10289, 1, 4, 16, 10)
                            },
                            4, new class_3853.class_1652[]{
                                    new class_3853.class_4161(class_1802.field_8155, 12, 12, 30),
                                    new class_3853.class_4165(class_2246.field_10184, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10611, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10409, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10325, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10349, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10590, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10626, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10328, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10444, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10015, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10014, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10526, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10235, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10570, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10143, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10123, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10280, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10595, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10550, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10345, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10220, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10052, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10501, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10383, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10567, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10538, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10046, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10475, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10078, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10426, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10096, 1, 1, 12, 15),
                                    new class_3853.class_4165(class_2246.field_10004, 1, 1, 12, 15)
                            },
                            5, new class_3853.class_1652[]{
                                    new class_3853.class_4165(class_2246.field_10437, 1, 1, 12, 30),
                                    new class_3853.class_4165(class_2246.field_10153, 1, 1, 12, 30)}
                    ))
            );

        });
    }

    // Experience bottle tagged with the profession and level it is meant for
    private static class_1799 createBottle(class_5321<class_3852> key, int level) {
        // Each call makes a fresh class_1799 of class_1802.field_8287 with count 1. No two
        // factories share one stack object, even when they are given the same key and level, as
        // the three level 3 calls for class_3852.field_17064 are.
        class_1799 ret = new class_1799(class_1802.field_8287, 1);
        // Looks up the class_3852 registered under key in class_7923.field_41195. Since every call
        // comes from the static block, this lookup happens when VillagerUtil is first initialized,
        // not when a trade is later made.
        class_3852 prof = class_7923.field_41195.method_29107(key);
        // Stores the looked-up profession object, not the key, under
        // ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION by way of method_57379.
        ret.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_PROFESSION, prof);
        // level is stored exactly as given, with no range check. For example,
        // createBottle(class_3852.field_17058, 4) stores 4. Nothing here ties the stored value to
        // the 1 to 5 keys of CURRENT_TRADES or to experienceToLevel.
        ret.method_57379(ModDataComponentTypes.AVAILABLE_VILLAGER_LEVEL, level);
        // Sets class_9334.field_49631 to the class_2561 that method_43471 builds from the key
        // item.experience_bottle.leveled. This value is the same for every bottle, whatever its
        // profession or level.
        ret.method_57379(class_9334.field_49631, class_2561.method_43471("item.experience_bottle.leveled"));
        // The caller receives the stack with all three values set. In every table it is passed
        // straight into a ModTradeOffers factory constructor as that constructor's last argument.
        return ret;
    }

}
