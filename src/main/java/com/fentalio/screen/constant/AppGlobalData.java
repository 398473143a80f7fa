/*
 * Holds app-wide state in public static fields: the application Context, device and version info,
 * customer, group and shop ids, the current shop, chime mode, access token and a QR-code prompt
 * map. init must run with a Context before anything reads versionName, versionCode or the map,
 * because it stores the context, fills the map and reads version info in that order. The id fields
 * start as empty strings and init does not set them.
 */
package com.fentalio.screen.constant;

import android.content.Context;

import com.fentalio.screen.bean.Shop;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class AppGlobalData {

    public static final String KEY_CHANGE_COMP = "CHANGE_COMP";
    // AppApplication上下文，供全局调用
    private static Context appContext;
    // 默认的设备ID，保存获取在获取不到序列号时使用
    public static String deviceId =  "lavipeditumTV";
    // 获取本机的软件，硬件信息
    public static int versionCode;
    public static String versionName;
    // 客户短编码
    public static String custId = "";
    // 集团
    public static String compId = "";
    // 门店
    public static String shopId = "";
    // 门店名
    public static String shopName = "";
    // 短门店名
    public static String shopNameShort = "";
    // 商户
    public static Shop shop;
    // 配置文件检查状态
    public static volatile boolean checkFlag;
    /**
     * Starts in flow mode; as a mutable public static, any write changes it app-wide.
     */
    public static String chimeModel = AppConstant.CHIME_MODEL_FLOW;
    /**
     * 二维码状态映射表
     */
    public static Map<String, String> qrcodeStatusMap = new HashMap<>();
    // token
    public static String accessToken = "";

    /**
     * 初始化工作
     */
    public static void init(Context context) {
        LogUtils.v("AppGlobalData init......");
        // Stored before getVersionInfo, which reads appContext; on a first call the reverse order
        // would pass null to DeviceUtils.
        AppGlobalData.appContext = context;
        // If init runs again, the six puts overwrite the same keys, so the map never grows beyond
        // six entries.
        initQrcodeStatusMap();
        // 获取版本信息
        getVersionInfo();
        // 打印客户代码，门店信息
        LogUtils.i(custId + ", compId = " + compId + ", shopId = " + shopId);
        LogUtils.v("screen width = " + UIUtils.getScreenWidth(context) + ", screen height = " + UIUtils.getScreenHeight(context));
    }

    private static void initQrcodeStatusMap() {
        qrcodeStatusMap.put(AppConstant.QRCODE_NEW, "请用管理足友宝扫码登录");
        qrcodeStatusMap.put(AppConstant.QRCODE_SCANED, "已扫码，请在管理足友宝点击登录");
        qrcodeStatusMap.put(AppConstant.QRCODE_CONFIRMED, "已确认，登录中");
        qrcodeStatusMap.put(AppConstant.QRCODE_REFUSED, "已拒绝登录，请重新扫码");
        qrcodeStatusMap.put(AppConstant.QRCODE_EXPIRED, "二维码已失效，请刷新");
        qrcodeStatusMap.put(AppConstant.QRCODE_INVALID, "无效二维码，请重新扫码");
    }

    /**
     * 获取APP的版本信息
     */
    private static void getVersionInfo() {
        // Any exception is printed and swallowed, leaving versionName null and versionCode 0 on a
        // first failure.
        try {
            versionName = DeviceUtils.getVersionName(appContext);
            versionCode = DeviceUtils.getVersionCode(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备ID
     *
     * @return 设备序列号
     */
    private static String getDeviceId() {
        // Overwrites the public deviceId default, so whatever the serial lookup returns becomes
        // the global value.
        deviceId = DeviceUtils.getSerialNumber();
        return deviceId;
    }

}
