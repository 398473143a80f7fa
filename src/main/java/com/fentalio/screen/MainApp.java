/*
 * Runs app-wide start-up. It reads version and system info, flags debuggable builds, and in the
 * main process initialises screen scaling, toasts, the log collector, push, global data, the
 * network layers, blur, the greenDAO session and Xlog file logging. The static haveInit flag and
 * the process-name check limit that setup to one pass. getDaoSession exposes the session that
 * initGreenDao builds, and onTerminate prints app info and closes the Xlog appender that initXlog
 * opened.
 */
package com.fentalio.screen;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

import cn.jpush.android.api.JPushInterface;

import com.fentalio.screen.bean.DaoMaster;
import com.fentalio.screen.bean.DaoSession;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.utils.Constant;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.HttpUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.MySQLiteOpenHelper;
import com.fentalio.screen.utils.NetUtils;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.hjq.toast.ToastUtils;
import com.qihoo.linker.logcollector.LogCollector;
import com.qihoo.linker.logcollector.upload.HttpParameters;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import io.alterac.blurkit.BlurKit;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.greendao.database.Database;

public class MainApp extends Application {

    // 开发者模式
    public static boolean DEVELOPER_MODE = false;
    /**
     * Assigned in onCreate before the init block runs, and null until then.
     */
    public static Context appContext;
    //线程安全标识，是否已初始化 防止sdk多次初始化
    public static volatile boolean haveInit = false;
    public int versionCode;
    public String appVersion;
    public String phoneVersion;
    //应用单利
    private MainApp _instance = null;

    //日志上传地址
    private static final String UPLOAD_URL = "";
    public static boolean isDebugMode = true;
    public static final boolean ENCRYPTED = false;

    @Override
    public void onCreate() {
        super.onCreate();
        versionCode = DeviceUtils.getVersionCode(this);
        appVersion = DeviceUtils.getVersionName(this);
        phoneVersion = DeviceUtils.getSystemInfo();
        // FLAG_DEBUGGABLE is set on debuggable builds. This check can only turn DEVELOPER_MODE on,
        // never off.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            DEVELOPER_MODE = true;
        }
        appContext = getApplicationContext();
        // Every process of the app creates its own MainApp, so the process name is compared with
        // the package name and only the main process runs the SDK setup. haveInit stops a second
        // pass within the same process.
        if ((!haveInit) && (_instance == null) && getCurProcessName(appContext).equals(DeviceUtils
                .getPackageName(appContext))) {
            _instance = (MainApp) getApplicationContext();
            haveInit = true;
            //屏幕适配多进程初始化
            AutoSize.initCompatMultiProcess(this);
            //toast初始化
            ToastUtils.init(this);
            // 初始化日志收集器
            initLogCollector();
            //极光推送
            JPushInterface.setDebugMode(true);
            // init registers the app with the push service. The value returned by
            // getRegistrationID is not kept.
            JPushInterface.init(this);
            JPushInterface.getRegistrationID(this);
            AppGlobalData.init(appContext);
            NetUtils.init();
            NetUtils.initNetHeader();
            HttpUtils.getInstance().init(appContext);
            BlurKit.init(this);
            // The database and Xlog are set up last. An exception thrown inside initXlog is caught
            // there and does not stop start-up.
            initGreenDao();
            initXlog();
        }
    }
    private DaoSession daoSession;

    /**
     * Opens or creates the writable database "secretary-db" through MySQLiteOpenHelper and keeps
     * one DaoSession on it. getWritableDb runs on the calling thread, which here is the main
     * thread during onCreate.
     */
    private void initGreenDao() {

        MigrationHelper.DEBUG = true; //这个可以在运行状态设置为TRUE，这将显示有关迁移的消息（Logcat）。
        //发布模式时设置为“false”，就不会有日志（Logcat）
        //配置数据库
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(this, "secretary-db", null);
        Database db = helper.getWritableDb();
        //注册数据库到GreenDao
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Returns null in any process where the init block was skipped, since initGreenDao is the only
     * place that assigns daoSession.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
    /**
     * 开启StrictMode模式
     */
    private void strictMode() {
        // Does nothing outside developer mode. When it does run, penaltyDeath kills the process if
        // a leaked SQLite or closeable object is detected.
        if (DEVELOPER_MODE) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build());

            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .penaltyLog()
                    .penaltyDeath()
                    .build());
        }
    }


    /**
     * Finds this process's name by matching its pid against the list of running processes. Returns
     * an empty string when no entry matches.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                LogUtils.i("getCurProcessName = " + appProcess.processName);
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * 初始化LogCollectorSDK
     * <p>
     * 注意：SDK在应用启动时初始化
     */
    private void initLogCollector() {
        //设置调试模式是否开启
        boolean isOpenDebugMode = true;

        //LogCollector中的HttpParameters配置全局log时携带参数信息，将参数信息传入KEY和VALUE对。LogCollector可选配置。
        HttpParameters parameters = new HttpParameters();
        parameters.add("key1", "value1");
        //开启调试，包含网络上传失败后将日志缓存至本地sdcard中
        LogCollector.setDebugMode(isOpenDebugMode);
        LogCollector.init(getApplicationContext(), UPLOAD_URL, parameters);
    }

    private void initXlog() {
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            // The cache directory sits under app-private storage from getFilesDir, while log files
            // go to Constant.XLOG_PATH.
            final String cachePath = getFilesDir() + "/xlog";
            final String logPath = Constant.XLOG_PATH;

            Xlog.XLogConfig logConfig;
            logConfig = new Xlog.XLogConfig();
            logConfig.mode = 0;
            logConfig.logdir = logPath;
            logConfig.nameprefix = "";
            logConfig.pubkey = "";
            logConfig.compressmode = 0;
            logConfig.compresslevel = 0;
            logConfig.cachedir = cachePath;
            logConfig.cachedays = 0;
            logConfig.level = 2;
            Xlog.setConsoleLogOpen(false);
            // The appender is opened before Log is pointed at Xlog, so any call made through Log
            // after the next line is written to logdir.
            Xlog.appenderOpen(logConfig);
            Log.setLogImp(new Xlog());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Android calls onTerminate only in emulated processes, not on production devices, so the app
     * info print and appender close here can't be relied on.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.printAppInfo();
        Log.appenderClose();
    }
}
