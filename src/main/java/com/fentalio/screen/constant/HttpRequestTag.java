/*
 * Integer tags, one per server request, grouped in numeric bands: 1000 to 1020 for the GET-style
 * requests, 2001 to 2012 for the POST requests plus the QR-code check and voice-text request, and
 * 3000 to 3002 for three more GET requests.
 */
package com.fentalio.screen.constant;

public class HttpRequestTag {
    /**
     * These are compile-time int constants, so they can serve as switch case labels; a switch
     * cannot hold two labels with the same value, so each new tag needs an unused number.
     */
    public static final int LOGIN = 1000;
    public static final int GET_ROOM_TYPE_NAMES = 1001;
    public static final int GET_FOOT_ROOMS = 1002;
    public static final int GET_QUEUE_SETTINGS = 1003;
    public static final int GET_QUEUE_EMPS = 1004;
    public static final int GET_BILLING_BY_IDS = 1005;
    public static final int GET_QUEUE_LIST = 1006;
    public static final int GET_VERSION = 1007;
    public static final int GET_WEATHER_CITY = 1008;
    public static final int GET_WEATHER = 1009;
    public static final int GET_SHIFT_EMP_LIST = 1010;
    public static final int GET_EMP_LIST_BY_JOB_LEVEL = 1011;
    public static final int GET_QUEUE_REST_EMP = 1012;
    public static final int GET_SHOP_INFO = 1013;
    public static final int GET_SHIFT_INIT = 1014;
    public static final int GET_SINGLE_ROOM = 1015;
    public static final int GET_GROUP_EMPS = 1016;
    public static final int GET_QUEUE_EMPS_JOB = 1017;
    public static final int GET_QINIU_TOKEN = 1018;
    public static final int GET_EMPLOYEE_PROJECT_NUM = 1019;
    public static final int GET_FOOT_ROOMS_TV = 1020;



    public static final int POST_SAVE_BILLING = 2001;
    public static final int POST_CHANGE_BILLING = 2002;
    public static final int POST_MOVE_EMP = 2003;
    public static final int POST_SAVE_SHIFT = 2004;
    public static final int POST_TYPE_FIND = 2005;
    public static final int POST_SAVE_SHIFT_EMP = 2006;
    public static final int POST_SHIFT_FIND = 2007;
    public static final int POST_MOVE_EMP_EX = 2008;
    public static final int POST_CHANGE_EMP_STATUS = 2009;
    public static final int POST_OPERATE_STATUS = 2010;
    /**
     * CHECK_QRCODE has no POST_ prefix but takes the next number in the 2000 band, 2011, right
     * after POST_OPERATE_STATUS at 2010.
     */
    public static final int CHECK_QRCODE = 2011;

    public static final int VOICE_TEXT_GENERATOR = 2012;



    public static final int GET_ORDER_ROOM_LIST = 3001;
    /**
     * GET_ROOM_TYPE_LIST is 3000 even though it is declared after 3001; declaration order has no
     * effect on the values.
     */
    public static final int GET_ROOM_TYPE_LIST = 3000;
    public static final int GET_CLOCK_EMP_LIST = 3002;

}
