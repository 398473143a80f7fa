/*
 * Sends the screen app's HTTP requests and turns the JSON replies into callback results. setUrl
 * joins two base URLs with fixed paths and stores the results in static endpoint fields. Each
 * request method passes one of those URLs, its query parameters or JSON body, the shared header
 * map and a request tag to HttpUtils, and Volley listeners receive the raw reply. init must run
 * before any request so the endpoint fields are set. initNetHeader must run once AppGlobalData
 * holds the token and device data, because the header map is built once and reused. getResult and
 * getResultEx parse reply text with fastjson and pass the outcome to an HttpCallBack.
 */
package com.fentalio.screen.utils;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.constant.HttpRequestTag;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NetUtils {
    /**
     * Base URL for most endpoints. It is set by init from the "screen.api.url" system property, or
     * by initApi. setUrl reads it, so changing it later does not affect endpoint fields that are
     * already built.
     */
    public static String SERVER_URL;
    /**
     * Base URL for the endpoints under "/lavipeditum". It is set the same way as SERVER_URL and is
     * also read only when setUrl runs.
     */
    public static String SERVER_FOOT_URL;

    /**
     * The endpoint fields stay null until setUrl runs. A request method called before that passes
     * a null URL to HttpUtils.
     */
    private static String LOGIN_URL;
    private static String NEW_VERSION_URL;
    /**
     * Public, unlike its neighbours, so code outside this class can read the upload-token URL
     * directly.
     */
    public static String GET_QINIU_TOKEN_URL;

    private static String LOGIN_BY_ACCOUNT_NO_URL;
    private static String GET_ROOM_TYPE_NAMES_URL;
    private static String GET_FOOT_ROOMS_URL;
    private static String GET_FOOT_ROOMS_TV_URL;
    private static String GET_SINGLE_ROOM_URL;
    private static String GET_QUEUE_SETTINGS_URL;
    /**
     * Contains two %s placeholders, filled with custId and compId in that order by String.format
     * at request time.
     */
    private static String GET_QUEUE_EMPS_URL;
    private static String GET_BILLING_BY_IDS_URL;
    /**
     * setUrl assigns this the same template string as GET_QUEUE_EMPS_URL, so both placeholders
     * must be filled here as well.
     */
    private static String GET_QUEUE_LIST_URL;
    private static String GET_SHIFT_EMP_LIST_URL;
    private static String GET_EMP_LIST_BY_JOB_LEVEL_URL;
    private static String GET_QUEUE_REST_EMP_URL;
    /**
     * Has one %s placeholder that getShopInfo fills with AppGlobalData.shopId.
     */
    private static String GET_SHOP_INFO_URL;
    private static String GET_SHIFT_INIT_URL;
    private static String GET_RESERVE_INFO_URL;
    private static String GET_GROUP_EMPS_URL;
    /**
     * Same two-placeholder custId/compId layout as GET_QUEUE_EMPS_URL, but on the
     * "/queue/job/chain" path. getQueueList uses it.
     */
    private static String GET_QUEUE_EMPS_JOB_URL;
    private static String GET_EMPLOYEE_PROJECT_NUM_URL;

    private static String POST_SAVE_BILLING_URL;
    private static String POST_CHANGE_BILLING_URL;
    private static String POST_MOVE_EMP_URL;
    private static String POST_MOVE_EMP_EX_URL;
    /**
     * Its two %s placeholders take queueId and then empId, which are path segments rather than
     * query parameters.
     */
    private static String POST_CHANGE_EMP_STATUS_URL;
    private static String POST_OPERATE_STATUS_URL;
    private static String POST_SAVE_SHIFT_URL;
    private static String POST_SAVE_SHIFT_EMP_URL;
    private static String POST_TYPE_FIND_URL;
    private static String POST_SHIFT_FIND_URL;

    // 足浴房接口
    private static String DEVICE_LOGIN_URL;
    private static String GET_ROOM_TYPE_LIST_URL;
    private static String GET_ORDER_ROOM_LIST_URL;
    private static String GET_CLOCK_EMP_LIST_URL;
    private static String GENERATE_QRCODE_URL;
    private static String CHECK_QRCODE_URL;
    /**
     * Despite being listed with the "/lavipeditum" group, setUrl builds this from SERVER_URL, not
     * SERVER_FOOT_URL.
     */
    private static String VOICE_TEXT_GENERATOR_URL;

    /**
     * Template whose %s takes a city value. getWeather builds its own URL by concatenation instead
     * of formatting this constant.
     */
    public static final String GET_WEATHER = "https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=%s";

    /**
     * Lazily created singleton. The request methods are all static, so the instance holds no state
     * of its own.
     */
    private static NetUtils netUtils;
    /**
     * One map shared by reference across nearly every request. It is replaced, not edited, each
     * time initNetHeader runs. It stays null until that first call, and only getClockEmpList
     * rebuilds it on demand.
     */
    private static Map<String, String> header;

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances or run
     * initApi twice. initApi runs only on that first call and resets both base URLs to their
     * defaults. It does not rebuild the endpoint fields.
     */
    public static synchronized NetUtils getInstance() {
        if (netUtils == null) {
            netUtils = new NetUtils();
            initApi();
        }
        return netUtils;
    }

    /**
     * Sets only the two base URLs. Because setUrl is not called here, endpoint fields keep
     * whatever values an earlier init built.
     */
    private static void initApi() {

        SERVER_URL = "https://api.example"; // 生产地址
        SERVER_FOOT_URL = "https://foot-api.example"; // 生产地址
    }

    public static void init() {
        SERVER_URL = System.getProperty("screen.api.url", "https://api.example"); // 生产地址
        SERVER_FOOT_URL = System.getProperty("screen.foot.url", "https://foot-api.example"); // 生产地址
        // Must come after both base URLs are assigned, since setUrl concatenates them into every
        // endpoint field.
        setUrl();
    }

    /**
     * 网络请求头文件
     */
    public static void initNetHeader() {
        // Capacity 11 fits all 11 entries: HashMap rounds it up to 16 with a resize threshold of
        // 12, so filling the map never triggers a rehash.
        header = new HashMap<>(11);
        // Each value is stored under both a snake_case key and a camelCase key, so either naming
        // style the server reads finds it. The values are copied at this moment, so a later token
        // change needs another call here.
        header.put("access_token", AppGlobalData.accessToken);
        header.put("accessToken", AppGlobalData.accessToken);
        header.put("device_id", AppGlobalData.deviceId);
        header.put("deviceId", AppGlobalData.deviceId);
        header.put("phone_type", "android");
        header.put("phoneType", "android");
        header.put("product", "footBathScreen");
        header.put("app_version", AppGlobalData.versionName);
        header.put("appVersion", AppGlobalData.versionName);
        // Build.MODEL is the device model string reported by the Android platform.
        header.put("phone_version", Build.MODEL);
        header.put("phoneVersion", Build.MODEL);
        // Logs only the key set, so token and device values do not reach the log.
        LogUtils.i("initNetHeader : " + header.keySet());
    }

    public static void setUrl() {

        // Paths with %s stay templates here and are completed per request with String.format. The
        // other paths are used unchanged.
        LOGIN_URL = SERVER_URL + "/auth/merchant/v2/user/loginFootBath";
        // The query string is part of the stored URL, so getVersion passes null params rather than
        // adding product or channel itself.
        NEW_VERSION_URL = SERVER_URL + "/message/device/update/get?product=footBathScreen&channel=v2";

        GET_QINIU_TOKEN_URL = SERVER_URL + "/message/image/uploadtoken";

        LOGIN_BY_ACCOUNT_NO_URL = SERVER_URL + "/auth/merchant/v2/user/login/foot";
        GET_ROOM_TYPE_NAMES_URL = SERVER_URL + "/footbath/foot/get/room/shelves";
        GET_FOOT_ROOMS_URL = SERVER_URL + "/footbath/foot/get/footRooms";
        GET_FOOT_ROOMS_TV_URL = SERVER_URL + "/footbath/foot/tv/getRoomInfo";
        GET_SINGLE_ROOM_URL = SERVER_URL + "/footbath/foot/get/singleRoom";
        GET_QUEUE_SETTINGS_URL = SERVER_URL + "/footbath/queue/v2/%s/comp/%s/foot/setting";
        GET_QUEUE_EMPS_URL = SERVER_URL + "/footbath/queue/chain/%s/comp/%s/foot/get";
        GET_QUEUE_EMPS_JOB_URL = SERVER_URL + "/footbath/queue/job/chain/%s/comp/%s/foot/get";
        GET_BILLING_BY_IDS_URL = SERVER_URL + "/footbath/foot/getBillingIds";
        // This copies the template string, not a reference to a variable. A later change to
        // GET_QUEUE_EMPS_URL does not update this field unless setUrl runs again.
        GET_QUEUE_LIST_URL = GET_QUEUE_EMPS_URL;
        GET_SHIFT_EMP_LIST_URL = SERVER_URL + "/footbath/foot/shift/employee/get";
        GET_EMP_LIST_BY_JOB_LEVEL_URL = SERVER_URL + "/user/foot/employee/getByJobTitle";
        GET_QUEUE_REST_EMP_URL = SERVER_URL + "/footbath/flowcard/queue/restEmployee";
        GET_SHOP_INFO_URL = SERVER_URL + "/shop/get/foot/%s";
        GET_SHIFT_INIT_URL = SERVER_URL + "/footbath/foot/job/init";
        GET_RESERVE_INFO_URL = SERVER_URL + "/reserve/foot/v2/get/condition/reserveInfo";
        GET_GROUP_EMPS_URL = SERVER_URL + "/footbath/foot/getListGroupEmps";
        GET_EMPLOYEE_PROJECT_NUM_URL = SERVER_URL + "/footbath/foot/get/employeeProjectNum";

        POST_SAVE_BILLING_URL = SERVER_URL + "/footbath/foot/save/billing";
        POST_CHANGE_BILLING_URL = SERVER_URL + "/footbath/foot/v2/changeBilling";
        POST_MOVE_EMP_URL = SERVER_URL + "/footbath/queue/foot/move/emp";
        POST_MOVE_EMP_EX_URL = SERVER_URL + "/footbath/queue/v2/foot/move/emp";
        POST_CHANGE_EMP_STATUS_URL = SERVER_URL + "/footbath/flowcard/queue/%s/upg/emp/%s/foot/changeQueueEmpStatusNew";
        POST_OPERATE_STATUS_URL = SERVER_URL + "/footbath/flowcard/foot/operate/status";
        POST_SAVE_SHIFT_URL = SERVER_URL + "/footbath/foot/saveShift";
        POST_SAVE_SHIFT_EMP_URL = SERVER_URL + "/footbath/foot/saveShift/employee";
        POST_TYPE_FIND_URL = SERVER_URL + "/shop/foot/v2/type/find";
        POST_SHIFT_FIND_URL = SERVER_URL + "/footbath/foot/getShift";

        // From here on, most endpoints use the second base URL. The voice endpoint below is the
        // one that uses SERVER_URL.
        DEVICE_LOGIN_URL = SERVER_FOOT_URL + "/lavipeditum/login/deviceLogin";
        GET_ROOM_TYPE_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getRoomTypeList";
        GET_ORDER_ROOM_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/billing/getOrderRoomList";
        GET_CLOCK_EMP_LIST_URL = SERVER_FOOT_URL + "/lavipeditum/setting/getClockEmpListByRCode";
        GENERATE_QRCODE_URL = SERVER_FOOT_URL + "/lavipeditum/login/generateQRCode";
        CHECK_QRCODE_URL = SERVER_FOOT_URL + "/lavipeditum/login/checkQRCode";
        VOICE_TEXT_GENERATOR_URL = SERVER_URL + "/connect/voice/text/text2audio"; // 文字转换语音

    }


    /**
     * 将文字转换为语音
     */
    public static void getSpeechText(String url, Response.Listener<String> successListener,
                                     Response.ErrorListener errorListener, String tag) {
        // HttpUtils receives an empty map here, not null.
        Map<String, String> params = new HashMap<>(1);

        // url is the complete request URL, and no query parameters are added.
        HttpUtils.httpGet(url, successListener, errorListener, header, params, tag, 2012, false);
    }

    /**
     * 足浴房获取包厢类型
     */
    public static void getRoomTypeList(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                       String tag, String jsonBody) {
        // Like the other "/lavipeditum" POSTs, the caller serialises jsonBody. This method only
        // adds the URL, the shared header, the JSON content type and its request tag.
        HttpUtils.postBodyData(GET_ROOM_TYPE_LIST_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.GET_ROOM_TYPE_LIST, false);
    }

    /**
     * 足浴房获取包厢订单信息
     */
    public static void getOrderRoomList(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                        String tag, String jsonBody) {
        HttpUtils.postBodyData(GET_ORDER_ROOM_LIST_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.GET_ORDER_ROOM_LIST, false);
    }

    /**
     * 获取钟数和员工接口
     */
    public static void getClockEmpList(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                       String tag, String jsonBody) {

        // Logs only the header keys, or null when the map has not been built yet.
        LogUtils.i("getClockEmpList header:" + (NetUtils.header == null ? null : NetUtils.header.keySet()));

        // The header is rebuilt when it is missing, empty, or has no accessToken value according
        // to CommonUtil.isNull. This lets the call pick up a token that reached AppGlobalData
        // after the last initNetHeader.
        if (NetUtils.header == null || NetUtils.header.size() <= 0 || CommonUtil.isNull(NetUtils.header.get("accessToken"))) {
            // Logs only whether the cached token is present, not the token itself.
            LogUtils.i("缓存的accessToken" + CommonUtil.isNotNull(AppGlobalData.accessToken));
            initNetHeader();
        }
        HttpUtils.postBodyData(GET_CLOCK_EMP_LIST_URL, successListener, errorListener,
                jsonBody, NetUtils.header, "application/json", tag, HttpRequestTag.GET_CLOCK_EMP_LIST, false);
    }

    /**
     * 设备登录接口
     */
    public static void deviceLogin(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                   String tag, String jsonBody) {
        // Uses HttpRequestTag.LOGIN, the same tag as generateQRCode and login, so a listener
        // cannot tell these replies apart by tag alone.
        HttpUtils.postBodyData(DEVICE_LOGIN_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.LOGIN, false);
    }

    /**
     * 生成二维码接口
     */
    public static void generateQRCode(Response.Listener<String> successListener, Response.ErrorListener errorListener, String tag) {
        // The body is always the fixed empty JSON object, so callers supply no parameters.
        HttpUtils.postBodyData(GENERATE_QRCODE_URL, successListener, errorListener,
                "{}", header, "application/json", tag, HttpRequestTag.LOGIN, false);
    }

    /**
     * 校验二维码接口
     */
    public static void checkQRCode(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                   String tag, String jsonBody) {
        HttpUtils.postBodyData(CHECK_QRCODE_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.CHECK_QRCODE, false);
    }

    /**
     * 文字转换语音接口
     */
    public static void voiceTextGenerator(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                          String tag, String jsonBody) {
        HttpUtils.postBodyData(VOICE_TEXT_GENERATOR_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.VOICE_TEXT_GENERATOR, false);
    }

    public static void login(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                             String jsonBody, String tag, int loginType) {
        // A loginType of 1 selects LOGIN_URL. Any other value, such as 0 or 2, selects
        // LOGIN_BY_ACCOUNT_NO_URL.
        HttpUtils.postBodyData(loginType == 1 ? LOGIN_URL : LOGIN_BY_ACCOUNT_NO_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.LOGIN, false);
    }

    public static void getQiniuToken(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                     String tag, String product, String source, String saveKey) {
        // All three values are put even when null, and HttpUtils receives them as query parameters
        // of the GET.
        Map<String, String> params = new HashMap<>(3);
        params.put("product", product);
        params.put("source", source);
        params.put("saveKey", saveKey);
        HttpUtils.httpGet(GET_QINIU_TOKEN_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_QINIU_TOKEN, false);
    }

    /**
     * 获取商铺房间别名
     */
    public static void getRoomTypeNames(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                        String tag, String state) {
        // custId and compId come from AppGlobalData at call time, so they must be set before this
        // runs.
        Map<String, String> params = new HashMap<>(3);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);

        // Only a null state is left out. An empty string is still sent as a parameter.
        if (state != null) {
            params.put("state", state);
        }

        HttpUtils.httpGet(GET_ROOM_TYPE_NAMES_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_ROOM_TYPE_NAMES, false);
    }

    /**
     * 足浴房获取信息房间信息
     */
    public static void getFootRooms(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, String roomTypeName) {
        Map<String, String> params = new HashMap<>(3);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);

        // Unlike state above, roomTypeName is left out whenever CommonUtil.isNotNull rejects it,
        // not only when it is null.
        if (CommonUtil.isNotNull(roomTypeName)) {
            params.put("roomTypeName", roomTypeName);
        }

        HttpUtils.httpGet(GET_FOOT_ROOMS_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_FOOT_ROOMS, false);
    }

    //获取TV信息
    public static void getFootRoomsTv(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                      String tag) {
        // The empty map means the request carries no query parameters. The server identifies the
        // TV from the shared headers.
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(GET_FOOT_ROOMS_TV_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_FOOT_ROOMS_TV, false);
    }

    /**
     * 单一房间信息
     */
    public static void getSingleRoom(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                     String tag, String index) {
        Map<String, String> params = new HashMap<>(1);


        // index is put even when null.
        params.put("index", index);
        HttpUtils.httpGet(GET_SINGLE_ROOM_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_SINGLE_ROOM, false);
    }

    /**
     * 获取排钟设置
     */
    public static void getQueueSettings(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                        String tag) {

        // Both placeholders are filled from AppGlobalData. With custId "c1" and compId "p2", the
        // path becomes "/footbath/queue/v2/c1/comp/p2/foot/setting". No params are passed.
        HttpUtils.httpGet(String.format(GET_QUEUE_SETTINGS_URL, AppGlobalData.custId, AppGlobalData.compId),
                successListener, errorListener, header, null, tag, HttpRequestTag.GET_QUEUE_SETTINGS, false);
    }

    public static void getQueueEmps(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, String queueId, boolean isFilterStatus) {
        Map<String, String> params = new HashMap<>(1);
        params.put("queueId", queueId);
        // The boolean is sent as the text "true" or "false".
        params.put("isFilterStatus", String.valueOf(isFilterStatus));
        HttpUtils.httpGet(String.format(GET_QUEUE_EMPS_URL, AppGlobalData.custId, AppGlobalData.compId),
                successListener, errorListener, header, params, tag, HttpRequestTag.GET_QUEUE_EMPS, false);
    }

    public static void getBillingByIds(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                       String tag, String billingIds) {
        Map<String, String> params = new HashMap<>(1);
        // billingIds goes as a single string parameter. Any joining of several ids is the caller's
        // job.
        params.put("billingIds", billingIds);
        HttpUtils.httpGet(GET_BILLING_BY_IDS_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_BILLING_BY_IDS, false);
    }

    /**
     * 获取所有排钟列表
     */
    public static void getQueueList(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, int queueType) {
        Map<String, String> params = new HashMap<>(1);
        // The request sends only the custId/compId path and an empty parameter map. The queueType
        // argument is not part of it.
        HttpUtils.httpGet(String.format(GET_QUEUE_EMPS_JOB_URL, AppGlobalData.custId, AppGlobalData.compId),
                successListener, errorListener, header, params, tag, HttpRequestTag.GET_QUEUE_EMPS_JOB, false);
    }

    /**
     * 获取已写轮牌人员
     */
    public static void getShiftEmpList(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                       String tag, String shiftId, String id, String queueId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        // Each of the three optional filters is added only when CommonUtil.isNotNull accepts it.
        // With all three rejected, only custId and compId are sent.
        if (CommonUtil.isNotNull(shiftId)) {
            params.put("shiftId", shiftId);
        }
        if (CommonUtil.isNotNull(id)) {
            params.put("id", id);
        }
        if (CommonUtil.isNotNull(queueId)) {
            params.put("queueId", queueId);
        }

        // GET_SHIFT_EMP_LIST_URL has no %s, so String.format returns it unchanged and the ids go
        // only as query parameters.
        HttpUtils.httpGet(String.format(GET_SHIFT_EMP_LIST_URL, AppGlobalData.custId, AppGlobalData.compId),
                successListener, errorListener, header, params, tag, HttpRequestTag.GET_SHIFT_EMP_LIST, false);
    }

    /**
     * 获取职务下员工
     */
    public static void getEmpListByJobLevel(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                            String tag, String jobLevelId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        // The same id is sent under both jobLevelId and jobTitleId.
        params.put("jobLevelId", jobLevelId);
        params.put("jobTitleId", jobLevelId);
        HttpUtils.httpGet(GET_EMP_LIST_BY_JOB_LEVEL_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_EMP_LIST_BY_JOB_LEVEL, false);
    }

    //获取可轮牌人员
    public static void queueRestEmp(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, String status, String shiftIds) {
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        params.put("status", status);
        params.put("shiftIds", shiftIds);

        HttpUtils.httpGet(GET_QUEUE_REST_EMP_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_QUEUE_REST_EMP, false);
    }

    /**
     * 获取商户详情
     */
    public static void getShopInfo(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                   String tag) {
        Map<String, String> params = new HashMap<>(1);

        // The shopId is placed in the path. With shopId "s7", the path becomes
        // "/shop/get/foot/s7".
        HttpUtils.httpGet(String.format(GET_SHOP_INFO_URL, AppGlobalData.shopId), successListener, errorListener,
                header, params, tag, HttpRequestTag.GET_SHOP_INFO, false);
    }

    /**
     * 轮牌初始化
     */
    public static void shiftInit(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                 String tag, String queueId) {
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        // shopId is sent alongside custId and compId, so all three must be set in AppGlobalData.
        params.put("shopId", AppGlobalData.shopId);
        params.put("queueId", queueId);
        HttpUtils.httpGet(GET_SHIFT_INIT_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_SHIFT_INIT, false);
    }

    /**
     * 获取当天的预约项目
     */
    public static void getReserveInfo(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                      String keyword, String tag) {
        // Unlike its neighbours, this method takes keyword before tag, so callers must keep that
        // argument order.
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        if (CommonUtil.isNotNull(keyword)) {
            params.put("keyword", keyword);
        }
        // The date is taken from DateUtils at send time, so the request always asks for the
        // current day's reservations.
        params.put("date", DateUtils.currentDate());

        HttpUtils.httpGet(GET_RESERVE_INFO_URL, successListener, errorListener, header, params, tag, 1014, false);
    }

    /**
     * 获取员工组字
     */
    public static void getGroupEmps(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, String queueId) {
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        // queueId is optional. Without it, the request covers custId and compId only.
        if (CommonUtil.isNotNull(queueId)) {
            params.put("queueId", queueId);
        }

        HttpUtils.httpGet(GET_GROUP_EMPS_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_GROUP_EMPS, false);
    }

    /**
     * 获取员工项目数
     */
    public static void getEmpProjectNum(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                        String tag) {
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);

        // Only custId and compId are sent, so the result is for the whole company, not one
        // employee.
        HttpUtils.httpGet(GET_EMPLOYEE_PROJECT_NUM_URL, successListener, errorListener, header, params, tag, HttpRequestTag.GET_EMPLOYEE_PROJECT_NUM, false);
    }

    /**
     * 保存开单
     */
    public static void postSaveBilling(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                       String tag, String jsonBody) {
        // The POST methods below differ only in URL and request tag. Each passes the caller's JSON
        // body and the shared header through unchanged.
        HttpUtils.postBodyData(POST_SAVE_BILLING_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_SAVE_BILLING, false);
    }

    public static void postChangeBilling(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                         String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_CHANGE_BILLING_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_CHANGE_BILLING, false);
    }

    public static void postMoveEmp(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                   String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_MOVE_EMP_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_MOVE_EMP, false);
    }

    public static void postMoveEmpEx(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                     String tag, String jsonBody) {
        // Targets the "/queue/v2" variant of the move endpoint and has its own request tag,
        // POST_MOVE_EMP_EX.
        HttpUtils.postBodyData(POST_MOVE_EMP_EX_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_MOVE_EMP_EX, false);
    }

    //保存轮牌设置
    public static void postSaveShift(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                     String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_SAVE_SHIFT_URL, successListener, errorListener, jsonBody, header, "application/json",
                tag, HttpRequestTag.POST_SAVE_SHIFT, false);
    }

    // 保存轮牌人员
    public static void postSaveShiftEmp(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                        String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_SAVE_SHIFT_EMP_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_SAVE_SHIFT_EMP, false);
    }

    //查询类型功能
    public static void postTypeFind(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                    String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_TYPE_FIND_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_TYPE_FIND, false);
    }

    /**
     * 查询轮牌
     */
    public static void postShiftFind(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                     String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_SHIFT_FIND_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_SHIFT_FIND, false);
    }

    /**
     * 修改员工排钟状态
     */
    public static void postChangeEmpStatus(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                           String tag, String queueId, String empId, int workStatus, Integer serviceStatus,
                                           Long datetime, Integer buyTimeNum, String custId, String compId, Integer oldWorkStatus,
                                           String roomNum, Integer overTimeFlag) {
        // queueId and empId fill the path placeholders in that order. With "q1" and "e9", the path
        // reads "/queue/q1/upg/emp/e9/foot/changeQueueEmpStatusNew".
        String url = String.format(POST_CHANGE_EMP_STATUS_URL, queueId, empId);
        Map<String, String> params = new HashMap<>(1);
        // workStatus is a primitive and is always sent. Each boxed argument below is added only
        // when non-null, so callers pass null to leave a field out.
        params.put("workStatus", String.valueOf(workStatus));
        if (oldWorkStatus != null) {
            params.put("oldWorkStatus", String.valueOf(oldWorkStatus));
        }
        if (serviceStatus != null) {
            params.put("serviceStatus", String.valueOf(serviceStatus));
        }
        if (datetime != null) {
            params.put("datetime", String.valueOf(datetime));
        }
        if (buyTimeNum != null) {
            params.put("buyTimeNum", String.valueOf(buyTimeNum));
        }
        if (custId != null) {
            params.put("custId", custId);
        }
        if (compId != null) {
            params.put("compId", compId);
        }
        if (roomNum != null) {
            params.put("roomNum", roomNum);
        }
        if (overTimeFlag != null) {
            params.put("overTimeFlag", String.valueOf(overTimeFlag));
        }
        // The parameters are appended to the URL as a query string and the POST body is null, so
        // the server reads every value from the URL.
        url = HttpUtils.getUrlWithParams(url, params);
        HttpUtils.postBodyData(url, successListener, errorListener, null, header,
                "application/json", tag, HttpRequestTag.POST_CHANGE_EMP_STATUS, false);
    }

    /**
     * 员工申请中操作接口
     */
    public static void postOperateStatus(Response.Listener<String> successListener, Response.ErrorListener errorListener,
                                         String tag, String jsonBody) {
        HttpUtils.postBodyData(POST_OPERATE_STATUS_URL, successListener, errorListener,
                jsonBody, header, "application/json", tag, HttpRequestTag.POST_OPERATE_STATUS, false);
    }

    /**
     * 相关操作---------------------------------------------------------------------------------------------
     */
    public static void getVersion(Response.Listener<String> successListener, Response.ErrorListener errorListener, String tag) {
        // The product and channel values are already in NEW_VERSION_URL, so no params are passed.
        HttpUtils.httpGet(NEW_VERSION_URL, successListener, errorListener, header, null, tag, HttpRequestTag.GET_VERSION, false);
    }


    public static void getWeatherCity(Response.Listener<String> successListener, Response.ErrorListener errorListener, String tag) {
        // Passes a new empty header map instead of the shared one, so the app's token and device
        // headers are not sent to the external weather service.
        HttpUtils.httpGet("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_KEY",
                successListener, errorListener, new HashMap<String, String>(), null, tag, HttpRequestTag.GET_WEATHER_CITY, false);
    }

    public static void getWeather(Response.Listener<String> successListener, Response.ErrorListener errorListener, String tag, String city) {
        // The city is concatenated as given. HttpUtils receives a URL that already contains it,
        // plus an empty header map and null params.
        HttpUtils.httpGet("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + city,
                successListener, errorListener, new HashMap<String, String>(), null, tag, HttpRequestTag.GET_WEATHER, false);
    }

    /**
     * 解析标准格式的返回结果, 并根据返回码回调成功或失败
     */
    public static <T> T getResult(String url, String json, Type type, HttpCallBack<T> httpCallBack) {
        // Expects the reply to be wrapped in BaseResponse, and the type argument must describe
        // BaseResponse<T> for the cast to hold. The status is judged by the code field, and the
        // payload is read from the result field.
        BaseResponse<T> result = null;
        try {
            long startTime = System.currentTimeMillis();
            // The duration of this parse is measured in milliseconds and logged with the url.
            result = JSON.parseObject(json, type);
            LogUtils.d(url + " (JSON解析时间)" + " getResult time = " + (System.currentTimeMillis() - startTime));
            LogUtils.d(url, json);
        } catch (JsonSyntaxException e) {
            LogUtils.d("在请求[" + url + "]接口时发生了json转换的错误!错误详情是\n" + e.getMessage());
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            if (httpCallBack != null) {
                httpCallBack.failed(url, 0, "数据格式不匹配");
            }
            return null;
        }
        // With no callback, the method logs and returns null even when parsing succeeded, so
        // callers that want the payload must pass a callback.
        if (httpCallBack == null || result == null) {
            LogUtils.d("结果为空");
        } else {
            // Only code 200 counts as success. For example, code 500 with an empty msg calls
            // failed(url, 500, fixed unknown-error text).
            if (result.getCode() != 200) {
                if (!TextUtils.isEmpty(result.getMsg())) {
                    httpCallBack.failed(url, result.getCode(), result.getMsg());
                } else {
                    httpCallBack.failed(url, result.getCode(), "服务器发生了未知错误!");
                }
            } else {
                httpCallBack.success(url, result.getResult());
            }
            // The payload is returned on failure codes as well, so a non-null return does not by
            // itself mean code 200.
            return result.getResult();
        }
        return null;
    }


    /**
     * 在返回结果不是标准格式的时候可以调用此接口
     */
    public static <T> T getResultEx(String url, String json, Type type, HttpCallBack<T> httpCallBack) {
        // Here type describes T itself, not a BaseResponse wrapper, and no status code is checked.
        T result = null;
        // The raw reply is logged before parsing, so it appears in the log even when parsing
        // fails.
        LogUtils.i(url, json);
        try {
            result = JSON.parseObject(json, type);
        } catch (JsonSyntaxException e) {
            LogUtils.d("在请求" + url + "接口时发生了json转换的错误!错误详情是\n" + e.getMessage());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            if (httpCallBack != null) {
                httpCallBack.failed(url, 0, "数据格式不匹配");
            }
            return null;
        }
        // A non-null parse with a callback always counts as success. A missing callback makes the
        // method return null, whatever was parsed.
        if (httpCallBack == null || result == null) {
            LogUtils.d("结果为空");
        } else {
            httpCallBack.success(url, result);
            return result;
        }
        return null;
    }
}
