/*
 * Holds one mutable static class_2561 field, null until something assigns it.
 */
package com.syrenex.vtmo.util;

import net.minecraft.class_2561;

/**
 * 存放一些杂七杂八的内容
 */
public abstract class VarLib {
    public static class_2561 name;
}
