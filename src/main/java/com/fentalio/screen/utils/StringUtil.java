/*
 * Maps service type codes to one-character or short display labels; any other value, null
 * included, falls back to "轮".
 */
package com.fentalio.screen.utils;

public class StringUtil {
    public static String formatServiceType(String s) {
        if ("choose".equals(s)) {
            return "选";
        } else if ("buy".equals(s)) {
            return "休";
        } else if ("pick".equals(s)) {
            return "点";
        } else if ("call".equals(s)) {
            return "Call";
        } else {
            return "轮";
        }
    }
}
