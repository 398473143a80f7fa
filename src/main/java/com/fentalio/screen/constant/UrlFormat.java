/*
 * Request paths on the server, kept as string constants. Most are fixed, but those holding %s are
 * templates whose placeholders must be filled in order with String.format before use. Paths under
 * /lavipeditum, /footbath, /auth, /shop, /user, /message, /reserve and /connect sit side by side
 * here. Any literal percent sign added to a template would have to be written as %%.
 */
package com.fentalio.screen.constant;

public class UrlFormat {
    /**
     * Every path starts with '/', so joining one to a base that ends in '/' gives a double slash.
     */
    public static final String GENERATE_QRCODE = "/lavipeditum/login/generateQRCode";
    public static final String CHECK_QRCODE = "/lavipeditum/login/checkQRCode";
    public static final String DEVICE_LOGIN = "/lavipeditum/login/deviceLogin";
    public static final String GET_ROOM_TYPE_NAMES = "/footbath/foot/get/room/shelves";
    public static final String GET_ROOM_TYPE_LIST = "/lavipeditum/setting/getRoomTypeList";

    public static final String LOGIN = "/auth/merchant/v2/user/loginFootBath";
    public static final String LOGIN_BY_ACCOUNT_NO = "/auth/merchant/v2/user/login/foot";
    public static final String GET_FOOT_ROOMS = "/footbath/foot/get/footRooms";
    /**
     * Two %s placeholders are filled left to right: String.format(GET_QUEUE_SETTINGS, "a", "b")
     * gives "/footbath/queue/v2/a/comp/b/foot/setting", and passing only one argument throws
     * MissingFormatArgumentException.
     */
    public static final String GET_QUEUE_SETTINGS = "/footbath/queue/v2/%s/comp/%s/foot/setting";
    public static final String GET_QUEUE_EMPS = "/footbath/queue/chain/%s/comp/%s/foot/get";
    public static final String GET_QUEUE_EMPS_JOB = "/footbath/queue/job/chain/%s/comp/%s/foot/get";

    public static final String GET_BILLING_BY_IDS = "/footbath/foot/getBillingIds";
    public static final String GET_QUEUE_LIST = "/footbath/queue/chain/%s/comp/%s/get";
    /**
     * The query string is already part of this path, so any further parameters must be joined with
     * '&', not '?'.
     */
    public static final String NEW_VERSION = "/message/device/update/get?product=footBathScreen&channel=v2";
    public static final String GET_SHIFT_EMP_LIST = "/footbath/foot/shift/employee/get";
    public static final String GET_EMP_LIST_BY_JOB_LEVEL = "/user/foot/employee/getByJobTitle";
    public static final String GET_QUEUE_REST_EMP = "/footbath/flowcard/queue/restEmployee";
    /**
     * There is one trailing placeholder, so exactly one format argument is used; String.format
     * ignores any extra arguments.
     */
    public static final String GET_SHOP_INFO = "/shop/get/foot/%s";
    public static final String GET_SHIFT_INIT = "/footbath/foot/job/init";
    public static final String GET_SINGLE_ROOM = "/footbath/foot/get/singleRoom";
    public static final String GET_GROUP_EMPS = "/footbath/foot/getListGroupEmps";
    public static final String GET_QINIU_TOKEN = "/message/image/uploadtoken";
    public static final String GET_EMPLOYEE_PROJECT_NUM = "/footbath/foot/get/employeeProjectNum";
    public static final String GET_FOOT_ROOMS_TV = "/footbath/foot/tv/getRoomInfo";



    public static final String POST_SAVE_BILLING = "/footbath/foot/save/billing";
    public static final String POST_CHANGE_BILLING = "/footbath/foot/v2/changeBilling";
    public static final String GET_RESERVE_INFO = "/reserve/foot/v2/get/condition/reserveInfo";
    public static final String POST_MOVE_EMP = "/footbath/queue/foot/move/emp";
    public static final String POST_MOVE_EMP_EX = "/footbath/queue/v2/foot/move/emp";
    public static final String POST_SAVE_SHIFT = "/footbath/foot/saveShift";
    public static final String POST_TYPE_FIND = "/shop/foot/v2/type/find";
    public static final String POST_SAVE_SHIFT_EMP = "/footbath/foot/saveShift/employee";
    public static final String POST_SHIFT_FIND = "/footbath/foot/getShift";
    /**
     * The placeholders sit after "queue/" and after "emp/", so the order of the arguments decides
     * which value lands in which path segment.
     */
    public static final String POST_CHANGE_EMP_STATUS = "/footbath/flowcard/queue/%s/upg/emp/%s/foot/changeQueueEmpStatusNew";
    public static final String POST_OPERATE_STATUS = "/footbath/flowcard/foot/operate/status";

    public static final String GET_ORDER_ROOM_LIST = "/lavipeditum/billing/getOrderRoomList";
    public static final String GET_CLOCK_EMP_LIST = "/lavipeditum/setting/getClockEmpListByRCode";
    public static final String VOICE_TEXT_GENERATOR = "/connect/voice/text/text2audio";
}
