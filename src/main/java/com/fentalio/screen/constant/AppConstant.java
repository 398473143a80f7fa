/*
 * Collects the constants the screen app shares: key strings, login and QR-code states, chime
 * modes, technician and room states, room colours, and socket message types. Every field is public
 * static final, but one of them, CHIME_TECHNICIAN_OFFDUTY_MAP, is a mutable map that the static
 * block fills when the class is first initialised. The string values must match the strings
 * received or stored exactly for any equality check against them to succeed, so editing a value
 * changes what the app recognises.
 */
package com.fentalio.screen.constant;

import java.util.HashMap;
import java.util.Map;

public class AppConstant {

    /**
     * Key strings used for lookups. If a key's value changes, anything saved or looked up under
     * the old string is no longer found under the new one.
     */
    public final static String KEY_LOGIN_RES = "loginRes";

    public final static String KEY_SPLIT_CNT = "KEY_SPLIT_CNT";
    public final static String KEY_FULL_CNT = "KEY_FULL_CNT";
    public final static String KEY_FULL_SCREEN_TIME = "KEY_FULL_SCREEN_TIME";
    public static final String KEY_SECOND_INTERVAL = "KEY_SECOND_INTERVAL";
    public static final String KEY_VOICE_TIMES = "KEY_VOICE_TIMES";
    public static final String KEY_SECOND_VOICE_TIMES = "KEY_SECOND_VOICE_TIMES";
    public static final String KEY_POLICY_READ = "KEY_POLICY_READ";
    public static final String KEY_POLICY_STATUS = "KEY_POLICY_STATUS";
    public static final String KEY_LOGIN_OUT = "KEY_LOGIN_OUT";
    public static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
    public static final String KEY_FLOW_MODEL = "KEY_FLOW_MODEL";
    public static final String KEY_FLOW_DATA = "KEY_FLOW_DATA";
    public static final String KEY_HOME_SOURCE = "KEY_HOME_SOURCE";
    public static final String KEY_TIME_CNT_SHOW = "KEY_TIME_CNT_SHOW";
    /**
     * Login types and QR-code states. The six QRCODE_ values are exactly the keys that
     * AppGlobalData.initQrcodeStatusMap fills with prompt texts, so adding a state also needs a
     * matching entry there, or the lookup returns null.
     */
    public static final String LOGIN_TYPE_ACCOUNT = "account";
    public static final String LOGIN_TYPE_QRCODE = "qrcode";
    /**
     * Same "Y" value as CHIME_CLOCK_STATUS_Y and as the room_guest_status sample in Room.
     */
    public static final String STATUS_YES = "Y";
    public static final String QRCODE_NEW = "new";
    public static final String QRCODE_SCANED = "scaned";
    public static final String QRCODE_CONFIRMED = "confirmed";
    public static final String QRCODE_REFUSED = "refused";
    public static final String QRCODE_EXPIRED = "expired";
    public static final String QRCODE_INVALID = "invalid";
    /**
     * 设备模式
     */
    public static final String CHIME_MODEL_FLOW = "flow";// 流水号
    /**
     * CHIME_MODEL_FLOW above is also the starting value of AppGlobalData.chimeModel.
     */
    public static final String CHIME_MODEL_NUMBER = "number";// 叫号
    /**
     * 设备铃声状态
     */
    public static final String CHIME_TECHNICIAN_VACANCY = "vacancy";// 空号
    /**
     * Only "vacancy" overlaps between these technician states and the room states:
     * CHIME_TECHNICIAN_VACANCY and ROOM_STATUS_VACANCY hold the same string, so a bare value does
     * not say which kind it is.
     */
    public static final String CHIME_TECHNICIAN_INSERVICE = "inservice";// 在位
    public static final String CHIME_TECHNICIAN_OFFDUTY = "offduty";// 下班
    public static final String CHIME_TECHNICIAN_LOCATION_AWARD = "award";// 反牌
    public static final String CHIME_TECHNICIAN_LOCATION_COMPENSATION = "compensation";// 补位
    public static final String CHIME_TECHNICIAN_NOWORK = "nowork";// 无记录
    /**
     * Same "flow" value as CHIME_MODEL_FLOW, so a bare "flow" string alone does not tell whether
     * it names a chime mode or a default page.
     */
    public static final String DEFAULT_PAGE_FLOW = "flow";// 默认页 流水
    public static final String DEFAULT_PAGE_HALL = "hall";// 默认页 大厅
    public static final String KEY_DEFAULT_PAGE = "KEY_DEFAULT_PAGE";// 默认页Key
    public static final String KEY_HALL_ROOM_DATA = "KEY_HALL_ROOM_DATA";// 大厅房态列表数据
    public static final String KEY_HALL_FLOW_DATA = "KEY_HALL_FLOW_DATA";// 大厅流水列表数据
    public static final String KEY_HALL_ROOM_CNT = "KEY_HALL_ROOM_CNT";// 大厅房态分页
    public static final String KEY_HALL_FLOW_CNT = "KEY_HALL_FLOW_CNT";// 大厅流水分页
    /**
     * The name and value differ here: KEY_HALL_START_WORK_PLAY holds "KEY_HALL_CLOCK_VOICE_PLAY",
     * and the next constant holds "KEY_HALL_APPOINTMENT_PLAY". Anything saved under these keys is
     * found by those value strings, not by the constant names.
     */
    public static final String KEY_HALL_START_WORK_PLAY = "KEY_HALL_CLOCK_VOICE_PLAY";// 点钟开钟声音提示
    public static final String KEY_HALL_ADD_APPOINTMENT_PLAY = "KEY_HALL_APPOINTMENT_PLAY";// 预约
    public static final String KEY_HALL_FINISH_WORK_PLAY = "KEY_HALL_FINISH_WORK_PLAY";// 点钟停钟
    public static final String KEY_HALL_PRODUCT_SERVICE_PLAY = "KEY_HALL_PRODUCT_SERVICE_PLAY";// 点钟预约声音提示
    public static final String KEY_HALL_CANCEL_WORK_PLAY = "KEY_HALL_CANCEL_WORK_PLAY";// 点钟取消
    public static final String KEY_HALL_CANCEL_APPOINTMENT_PLAY = "KEY_HALL_CANCEL_APPOINTMENT_PLAY";// 取消预约
    public static final String KEY_HALL_CLEAN_VOICE_PLAY = "KEY_HALL_CLEAN_VOICE_PLAY";// 清洁提示
    public static final String KEY_HALL_BELL_VOICE_PLAY = "KEY_HALL_BELL_VOICE_PLAY";// 到钟提示
    public static final String KEY_HALL_ROOM_PAY_SERVICE = "KEY_HALL_ROOM_PAY_SERVICE";// 待结帐提示
    public static final String KEY_HALL_CHANGE_ROOM_PLAY = "KEY_HALL_CHANGE_ROOM_PLAY";// 转房
    public static final String KEY_HALL_MONEY_RECEIPT_PLAY = "KEY_HALL_MONEY_RECEIPT_PLAY";// 结帐
    public static final String KEY_HALL_EXTRA_WORK_PLAY = "KEY_HALL_EXTRA_WORK_PLAY";// 加钟
    public static final String KEY_HALL_MINOR_SERVICE = "KEY_HALL_MINOR_SERVICE";// 小钟
    public static final String KEY_HALL_AVATAR_SHOW = "KEY_HALL_AVATAR_SHOW";// 头像
    public static final String KEY_HALL_CLOCK_TIME_SHOW = "KEY_HALL_CLOCK_TIME_SHOW";
    public static final String KEY_HALL_NO_WORK_SHOW = "KEY_HALL_NO_WORK_SHOW";// 无记录显示
    public static final String KEY_HALL_OFF_DUTY_SHOW = "KEY_HALL_OFF_DUTY_SHOW";// 下班显示
    public static final String KEY_FLOW_APPOINTMENT_PLAY = "KEY_FLOW_APPOINTMENT_PLAY";// 流水预约
    public static final String KEY_FLOW_CANCEL_APPOINTMENT_PLAY = "KEY_FLOW_CANCEL_APPOINTMENT_PLAY";// 流水预约取消
    public static final String KEY_FLOW_MINOR_SERVICE = "KEY_FLOW_MINOR_SERVICE";// 流水小钟
    public static final String KEY_FLOW_CANCEL_WORK = "KEY_FLOW_CANCEL_WORK";// 流水取消
    public static final String KEY_CLEAN_VOICE_PLAY = "KEY_CLEAN_VOICE_PLAY";
    public static final String KEY_TEXT_REMOVE = "KEY_TEXT_REMOVE";//汉字修改
    /**
     * Initial capacity 4 for the four entries the static block adds. It stays a mutable HashMap,
     * so any later put changes it for every caller.
     */
    public static final Map<String, String> CHIME_TECHNICIAN_OFFDUTY_MAP = new HashMap<>(4);
    /**
     * 空号补位后的下班种类
     */
    // 默认下班
    public static final String CHIME_TECHNICIAN_OFFDUTY_NORMAL = "normal";
    // 离店
    public static final String CHIME_TECHNICIAN_OFFDUTY_RELEASE = "release";
    // 休假
    public static final String CHIME_TECHNICIAN_OFFDUTY_VACATION = "vacation";
    // 休钟
    public static final String CHIME_TECHNICIAN_OFFDUTY_BUY = "buy";
    // 技师锁牌
    public static final String CHIME_TECHNICIAN_LOCKED = "locked";
    // 技师超时
    public static final String CHIME_TECHNICIAN_TIME_OVER = "overtime";
    // 技师延时
    public static final String CHIME_TECHNICIAN_TIME_EXTRA = "extratime";
    static {
        // Maps four off-duty kinds to display labels. Locked, overtime and extratime get no entry,
        // so looking them up returns null. The "buy" key is the same string as
        // TECHNICIAN_TYPE_BUY.
        CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_NORMAL, "停牌");
        CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_RELEASE, "临停");
        CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_VACATION, "请假");
        CHIME_TECHNICIAN_OFFDUTY_MAP.put(CHIME_TECHNICIAN_OFFDUTY_BUY, "休钟");
    }
    /**
     * Only the Y value is left unmarked; its counterpart N below is deprecated.
     */
    public static final String CHIME_CLOCK_STATUS_Y = "Y";// 有点钟
    @Deprecated
    public static final String CHIME_CLOCK_STATUS_N = "N";// 无点钟
    /**
     * 房间服务铃显示状态
     */
    public static final String ROOM_BELL_STATUS_SHOW = "show";
    /**
     * Bell visibility takes one of two values, show or hidden.
     */
    public static final String ROOM_BELL_STATUS_HIDDEN = "hidden";
    /**
     * 房间紫色预约 红色已开单 黄色小钟 青色结账 蓝色已锁定 绿色等待走钟
     */
    public static final String ROOM_COLOR_STATUS_PURPLE = "purple";
    /**
     * Colour names spelled like the room_color_status values in the Room sample, such as red.
     */
    public static final String ROOM_COLOR_STATUS_RED = "red";
    public static final String ROOM_COLOR_STATUS_YELLOW = "yellow";
    public static final String ROOM_COLOR_STATUS_CYAN = "cyan";
    public static final String ROOM_COLOR_STATUS_BLUE = "blue";
    public static final String ROOM_COLOR_STATUS_GREEN = "green";// 绿色清洁
    /**
     * 房间待支付
     */
    public static final String ROOM_ORDER_STATUS_UNPAID = "unpaid";
    /**
     * 房间已支付
     */
    public static final String ROOM_ORDER_STATUS_PAID = "paid";
    /**
     * 房间空闲
     */
    public static final String ROOM_STATUS_VACANCY = "vacancy";
    /**
     * 房间使用中
     */
    public static final String ROOM_STATUS_INUSE = "inuse";
    /**
     * 房间待打扫
     */
    public static final String ROOM_STATUS_INCLEAN = "inclean";
    /**
     * 号钟
     */
    public static final String TECHNICIAN_TYPE_PICK = "pick";
    /**
     * 点钟
     */
    public static final String TECHNICIAN_TYPE_CHOOSE = "choose";
    /**
     * 钟
     */
    public static final String TECHNICIAN_TYPE_BUY = "buy";
    /**
     * 牌
     */
    public static final String TECHNICIAN_TYPE_CALL = "call";
    /**
     * 轮牌
     */
    public static final String TECHNICIAN_TYPE_ROUND = "round";

    /**
     * Socket message type names. All are strings except MSG_TYPE_TV_APPOINTMENT_DEFAULT, an int 0,
     * so equals against a type string is never true for it.
     */
    public static final String MSG_TYPE_TV_CHANGE_ROOM = "televisionChangeRoom";
    public static final int MSG_TYPE_TV_APPOINTMENT_DEFAULT = 0;
    public static final String MSG_TYPE_TV_CALL_FOR_SERVICE = "televisionCallForService";
    public static final String MSG_TYPE_TV_CALL_FOR_SWEEP = "televisionCallForSweep";
    public static final String MSG_TYPE_VACANCY_SERVICE = "vacancyService";
    /**
     * 开钟
     */
    public static final String MSG_TYPE_TV_BIG_START_WORK = "bigScreenStartWork";
    /**
     * 续钟
     */
    public static final String MSG_TYPE_TV_BIG_EXTRA_WORK = "bigScreenExtraWork";
    /**
     * 完成走钟
     */
    public static final String MSG_TYPE_TV_BIG_FINISH_WORK = "bigScreenFinishWork";
    /**
     * 后台一般消息
     */
    public static final String MSG_TYPE_TV_BEGIN_WORK = "televisionBeginWork";
    /**
     * These four values carry neither the television nor the bigScreen prefix used by most
     * neighbours, so match them by their exact text.
     */
    public static final String MSG_TYPE_TV_MONEY_RECEIPT = "moneyReceipt";
    public static final String MSG_TYPE_TV_ROOM_PAY_SERVICE = "roomPayService";
    public static final String MSG_TYPE_TV_CANCEL_APPOINTMENT = "cancelAppointment";
    public static final String MSG_TYPE_TV_ADD_APPOINTMENT = "addAppointment";
    /**
     * 取消点钟
     */
    public static final String MSG_TYPE_TV_BIG_CANCEL_WORK = "bigScreenCancelWork";
    public static final String MSG_TYPE_WARN = "warn";

    public static final String MSG_TYPE_TV_MINOR_SERVICE = "minorService";
    public static final String MSG_TYPE_TV_PRODUCT_SERVICE = "productService";
}
