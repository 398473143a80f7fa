package com.fentalio.screen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具, 设备时区
 */
public class DateUtils {

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间 HH:mm:ss
     */
    public static String currentTime() {
        return formatDate(new Date(), "HH:mm:ss");
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String currentDate() {
        return formatDate(new Date(), "yyyy-MM-dd");
    }

    public static String addDay(String date, String pattern, int days) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            LogUtils.e("addDay", e);
            return date;
        }
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss
     */
    public static Date getDatetime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s);
        } catch (ParseException e) {
            LogUtils.e("getDatetime", e);
            return null;
        }
    }
}
