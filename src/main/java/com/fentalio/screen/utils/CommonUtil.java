package com.fentalio.screen.utils;

import android.content.Context;

import java.util.Collection;

/**
 * 通用工具: 判空与尺寸换算
 */
public class CommonUtil {

    /**
     * null, empty or blank
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNull(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "5.0" -> "5", "5.50" -> "5.5"
     */
    public static String removeZeroDecimal(String s) {
        if (s == null || s.indexOf('.') < 0) {
            return s;
        }
        s = s.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }
}
