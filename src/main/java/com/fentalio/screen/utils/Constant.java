/*
 * Holds shared values used elsewhere: network settings, request codes, key names for stored user
 * data, log file locations and text-to-speech settings; all are static, so they are read through
 * the class without an instance.
 */
package com.fentalio.screen.utils;

import android.os.Environment;

/**
 * 常量管理
 */

public class Constant {

    public static final String PRODUCT = "footBathScreen";
    public static final int NET_TIME_OUT = 30000;

    /**
     * Accept
     */
    public static final String APPLICATION_JSON = "application/json";
    /**
     * 网络请求 字符编码
     */
    public static final String PARAM_CHARSET = "UTF-8";

    public static final String PHONE_TAG = "android";

    public static final String SOURCE = "footBathTv";

    public static final String WEATHER_KEY = "YOUR_WEATHER_KEY";

    // http polling
    public final static int REQUEST_AGAIN = 0;
    // 下班
    public final static int REQUEST_CODE_SHIFT = 9001;

    /**
     * 存储机构ID
     */
    public final static String KEY_COMP = "compId";
    /**
     * 存储顾客ID
     */
    public final static String KEY_CUST = "custId";
    /**
     * 存储手机号
     */
    public final static String KEY_MOBILE = "mobile";
    /**
     * 存储密码
     */
    public final static String KEY_PWD = "password";

    /**
     * Computed once when the class is first loaded, so a storage root of /sdcard yields
     * /sdcard/boka/screen/xlog.
     */
    public static final String XLOG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/boka/screen" + "/xlog";

    public static final String XLOG_EXTENSION = ".xlog";

    public static final String QINIU_LOG_PATH = "/log/screen/";

    /**
     * These three fields are not final, so code can reassign them at runtime, unlike the other
     * values here.
     */
    public static String BAIDU_TTS_APP_ID = "YOUR_BAIDU_TTS_APP_ID";
    public static String BAIDU_TTS_APP_KEY = "YOUR_BAIDU_TTS_APP_KEY";
    public static String BAIDU_TTS_SECRET_KEY = "YOUR_BAIDU_TTS_SECRET_KEY";
}
