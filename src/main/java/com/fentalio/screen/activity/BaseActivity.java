/*
 * Shared base for the app's screens. It keeps the screen on, connects the push-message store,
 * listens for push broadcasts and network changes, and runs a periodic version check that may open
 * an update dialog. Push messages that pass the customer and shop filters either go straight to
 * the hall handler or wait in the static mediaBufferQueue. A single-thread scheduler drains that
 * queue one item every three seconds on the main thread while the screen is in front, and
 * subclasses decide what a drained message means. handleMsg saves selected types, drops messages
 * ten minutes old or more, and passes announcement-worthy ones to speechMsg; speech then runs
 * through mediaQueue as a chime followed by synthesized text, repeated by loopPlayMedia until the
 * queue is empty.
 */
package com.fentalio.screen.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.fentalio.screen.MainApp;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.bean.CommonType;
import com.fentalio.screen.bean.DaoSession;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.bean.UpdateVersion;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.ClockEmpList;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.dialog.DialogCommon;
import com.fentalio.screen.dialog.DialogUpdate;
import com.fentalio.screen.dialog.MyProgressDialog;
import com.fentalio.screen.jpush.JpushUtil;
import com.fentalio.screen.receiver.MyReceiver;
import com.fentalio.screen.service.UploadService;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.FileUtil;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.fentalio.screen.utils.UIUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Activity的基类
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Card groups chosen for display, keyed by type id. The map is rebuilt from the KEY_FLOW_DATA
     * preference on each onResume and stays null until that preference holds data.
     * getQueueListBase keeps only clocks whose group is present here and marked clicked.
     */
    public Map<String, CommonType> commonTypeMap;

    public boolean isHaveFragment = false;
    /**
     * App是否在前台
     */
    public volatile boolean isFront = false;

    /**
     * Created in onCreate on the main thread, so runnables the drain scheduler posts here run on
     * the UI thread.
     */
    public Handler myHandler;
    /**
     * Gate for all speech: handleMsg and speechMsg queue nothing while it is false, and onPause
     * clears it. Nothing in this class sets it to true, so a subclass must turn it on for
     * announcements to play.
     */
    volatile boolean bVoiceFlag = false;
    /**
     * Null when the application has no DAO session. handleMsg then skips all saving, and
     * getLocalMsg is reached only through that non-null check.
     */
    public PushMsgDao pushMsgDao;
    /**
     * Selects hall mode. Pushes then skip the buffer queue and go straight to
     * filterHallSpeakMessage, and handleMsg checks the KEY_HALL_* preference switches instead of
     * the flow ones.
     */
    public volatile boolean hallFlag = false;

    private MessageReceiver mMessageReceiver;
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TITLE = "title";
    /**
     * Action a local broadcast must carry; the receiver ignores any other action even if it is
     * delivered.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    /**
     * Recreated on every onStart for the current window; until then showLoading and hideLoading do
     * nothing.
     */
    public MyProgressDialog progressDialog;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Set by handleNetworkN or handleNetworkLollipop. When it is non-null, onDestroy unregisters
     * this exact instance from the connectivity service.
     */
    private ConnectivityManager.NetworkCallback networkCallback;
    private final String NET_TAG = "netState";
    /**
     * Static, so buffered pushes are shared by every BaseActivity instance. The receiver adds on
     * arrival, the drain task polls one per tick, and onStop on any screen clears it for all of
     * them.
     */
    public static volatile Queue<PushMsg> mediaBufferQueue = new ConcurrentLinkedQueue<>();
    public ScheduledExecutorService baseExecService;
    public ScheduledExecutorService updateExecService;
    public DialogUpdate dialogUpdate;

    /**
     * Maximum age of a push message in milliseconds: 10 * 60 * 1000 = 600000. A message dated ten
     * minutes or more away from now, in either direction, is not announced.
     */
    private long timeDiff = 10 * 60 * 1000;
    /**
     * initDao runs before initView, so a subclass's view setup already sees pushMsgDao, or null.
     * The update check is scheduled only here: onStop shuts it down and nothing in this class
     * schedules it again on a later start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //初始化hander
        myHandler = new Handler();
        // 初始化数据库
        initDao();
        // 初始化视图
        initView();
        // 监听推送消息
        registerMessageReceiver();

        LogUtils.e("Build.VERSION = " + Build.VERSION.SDK_INT);
        // 网络状态监听,兼容高版本
        handleNetwork();
        // 初始化统一自动更新
        initUpdateService();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new dialog is built on every start, so it always belongs to the activity's current
        // window.
        progressDialog = new MyProgressDialog(this);
    }

    private void initDao() {
        DaoSession daoSession = ((MainApp) getApplication()).getDaoSession();
        if (null != daoSession) {
            pushMsgDao = daoSession.getPushMsgDao();
        }else {
            LogUtils.e("daoSession is null");
        }
    }

    /**
     * Parses the JSON array stored under KEY_FLOW_DATA into CommonType entries and indexes them by
     * type id, so a later entry with a duplicate id replaces the earlier one. When
     * CommonUtil.isNotNull rejects the string, the map keeps what it held before, which is null on
     * the first resume.
     */
    private void initShowClock() {
        String flowData = PreferencesUtils.getInstance().getString("KEY_FLOW_DATA");
        LogUtils.i("保存显示的牌组："+flowData);
        if (CommonUtil.isNotNull(flowData)) {
            commonTypeMap = new HashMap<>(16);
            for (CommonType commonType : JSON.parseArray(flowData, CommonType.class)) {
                commonTypeMap.put(commonType.getTypeId(), commonType);
            }
        }
    }

    /**
     * Android 7.0 and later follow the default network. API 21 and 22 use requestNetwork. API 23
     * and anything below 21 fall back to the CONNECTIVITY_ACTION broadcast. onDestroy unregisters
     * whichever was registered.
     */
    private void handleNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            handleNetworkN();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && (Build.VERSION.SDK_INT != Build.VERSION_CODES.M)) {
            handleNetworkLollipop();
        } else {
            registerNetworkChangeReceiver();
        }
    }

    /**
     * Follows the system default network: onAvailable and onLost drive the dialog hooks,
     * onUnavailable counts as loss, and the remaining callbacks are only logged.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private void handleNetworkN() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service no callback is registered and networkCallback stays null, so
        // onDestroy skips unregistering it.
        if (connectivityManager == null) return;
        // The callback is stored in networkCallback inside the same expression, so onDestroy can
        // unregister the instance that was actually registered.
        connectivityManager.registerDefaultNetworkCallback(networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                onNetAvailable();
                LogUtils.i(NET_TAG, "onAvailable: " + network);
            }

            @Override
            public void onLosing(@NonNull Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                LogUtils.i(NET_TAG, "onLosing: " + network);
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                onNetUnavailable();
                LogUtils.i(NET_TAG, "onLost: " + network);
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                onNetUnavailable();
                LogUtils.i(NET_TAG, "onUnavailable: ");
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                LogUtils.d(NET_TAG, "onCapabilitiesChanged: " + network);
            }

            @Override
            public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                LogUtils.i(NET_TAG, "onLinkPropertiesChanged: " + network);
            }
        });
    }

    /**
     * Requests a network built from the default builder settings and keeps the returned callback.
     * Availability, loss and unavailability of the matched network call the same hooks as the
     * newer path.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleNetworkLollipop() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return;
        connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                onNetAvailable();
                LogUtils.i(NET_TAG, "onAvailable");
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                onNetUnavailable();
                LogUtils.i(NET_TAG, "onLost");
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                super.onLinkPropertiesChanged(network, linkProperties);
                LogUtils.i(NET_TAG, "onLinkPropertiesChanged");
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities);
                LogUtils.d(NET_TAG, "onCapabilitiesChanged");
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                super.onLosing(network, maxMsToLive);
                LogUtils.i(NET_TAG, "onLosing");
            }

            @Override
            public void onUnavailable() {
                super.onUnavailable();
                onNetUnavailable();
                LogUtils.i(NET_TAG, "onUnavailable");
            }
        });
    }


    /**
     * Shuts down any previous scheduler first, so repeated onResume calls do not leave two drain
     * loops running. ScheduledThreadPoolExecutor by default stops periodic tasks on shutdown. The
     * worker thread only posts to myHandler, so the poll and the filter call run on the main
     * thread.
     */
    public void initBaseService() {
        shutdownBaseService();
        baseExecService = new ScheduledThreadPoolExecutor(1);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // At most one buffered message is taken per three-second tick, and none
                        // while the screen is in the background, so messages wait rather than
                        // being lost until onStop clears them. hallFlag is read when the message
                        // is polled, not when it was queued.
                        if (isFront) {
                            if (mediaBufferQueue != null && mediaBufferQueue.size() > 0) {
                                if(!hallFlag){
                                    filterFlowSpeakMessage(mediaBufferQueue.poll());
                                }else {
                                    filterHallSpeakMessage(mediaBufferQueue.poll());
                                }
                            }
                        }
                    }
                });
            }
        };
        // 3秒执行一次，1秒后开始执行
        baseExecService.scheduleAtFixedRate(runnable, 1, 3, TimeUnit.SECONDS);
    }

    /**
     * Called from onCreate after the DAO is connected and before the push receiver and network
     * listeners are registered; subclasses build their layout here.
     */
    public abstract void initView();

    /**
     * Uses a separate single-thread scheduler so the version check never delays the drain loop.
     */
    public void initUpdateService() {
        shutdownUpdateService();
        updateExecService = new ScheduledThreadPoolExecutor(1);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // checkVersion returns at once while checkFlag is true, and no response handler
                // clears it, so each scheduled run resets it first to get a fresh check.
                AppGlobalData.checkFlag = false;
                checkVersion();
            }
        };
        // 20秒后开始检查，之后每8小时检查一次
        updateExecService.scheduleAtFixedRate(runnable, 20, 8 * 60 * 60, TimeUnit.SECONDS);
    }

    /**
     * Called by the drain task for each buffered message outside hall mode. This base version only
     * logs, so subclasses override it to decide whether and how to announce.
     */
    public void filterFlowSpeakMessage(PushMsg msg) {
        LogUtils.i("缓存队列拿出的消息："+JSON.toJSONString(msg));
    }

    /**
     * Hall-mode entry point, reached directly from the receiver and from the drain task; empty
     * here.
     */
    public void filterHallSpeakMessage(PushMsg msg) {
    }

    /**
     * Receives the filtered clock list from getQueueListBase before filterEmp runs, so a subclass
     * can redraw from the same list that is used for matching.
     */
    public void onClockRefreshBase(List<Clock> list) {
    }

    /**
     * Appointment messages are matched against every clock in filterEmp, whatever their group
     * code; msg must be non-null.
     */
    public boolean isAppointMsg(PushMsg msg) {
        return "addAppointment".equals(msg.getType())
                || "cancelAppointment".equals(msg.getType());
    }

    /**
     * Hook called by loopPlayMedia when mediaQueue runs empty, before currMsg is cleared and
     * isPlaying drops.
     */
    public void speechLoopFinish() {
    }

    /**
     * Each message plays in MediaPlayer steps. The chime started by playMedia completes with
     * isPlayText false, which starts speechEx. A synthesized file loaded by getSpeechText
     * completes with isPlayText true, which clears the flag and moves on to the next queued
     * message.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.i("music onCompletion .. "+JSON.toJSONString(currMsg));
        LogUtils.i("music onCompletion .. isPlayText:" + isPlayText);
        if (isPlayText) {
            isPlayText = false;
            loopPlayMedia();
        }else {
            speechEx();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtils.i("music onPrepared .. ");
        mp.start();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * speechEx still speaks the text, so a failed chime does not cost the announcement.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.e("music play error, mp = " + mp + ", what = " + what + ", extra = " + extra);
        speechEx();
        return true;
    }

    /**
     * shutdown lets a running tick finish but stops further periodic runs. The field is not
     * cleared, and initBaseService replaces it.
     */
    private void shutdownBaseService() {
        LogUtils.i("shutdownBaseService ================= ");
        if (baseExecService != null) {
            baseExecService.shutdown();
        }
    }

    private void shutdownUpdateService() {
        LogUtils.i("shutdownUpdateService ================= ");
        if (updateExecService != null) {
            updateExecService.shutdown();
        }
    }

    /**
     * isFront and the group map are set before the drain scheduler starts, so the first tick one
     * second later sees the screen in front with the current selection.
     */
    @Override
    public void onResume() {
        isFront = true;
        initShowClock();
        super.onResume();
        initBaseService();
    }

    /**
     * Clearing bVoiceFlag stops handleMsg and speechMsg from queuing speech while in the
     * background. checkFlag is reset so that a request left pending does not block the next check.
     */
    @Override
    public void onPause() {
        isFront = false;
        bVoiceFlag = false;
        super.onPause();
        AppGlobalData.checkFlag = false;
    }

    /**
     * Pending speech and buffered pushes are discarded, not kept. isPlaying is cleared only after
     * releaseMediaPlayer, which reads it to decide whether to stop. Once it is false, the next
     * speechMsg calls playMedia again, which builds a fresh player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        shutdownBaseService();
        shutdownUpdateService();

        if (mediaQueue != null) {
            mediaQueue.clear();
        }
        if (mediaBufferQueue != null) {
            mediaBufferQueue.clear();
        }
        releaseMediaPlayer();
        isPlaying = false;
    }

    /**
     * Each listener is unregistered only if it was registered, matching whichever branch
     * handleNetwork took. The push receiver belongs to the local broadcast manager and the network
     * receiver to this context.
     */
    @Override
    protected void onDestroy() {
        if (mMessageReceiver != null)
            LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(mMessageReceiver);
        if (networkChangeReceiver != null)
            unregisterReceiver(networkChangeReceiver);
        if (networkCallback != null)
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }


    /**
     * HOME ends the whole process. BACK runs onBackPressed and the event still reaches super.
     * POWER calls onPause directly, clearing isFront and bVoiceFlag without a lifecycle change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                // 监听HOME键
                System.runFinalization();
                System.exit(0);
                break;
            case KeyEvent.KEYCODE_BACK:
                // 监听返回键
                onBackPressed();
                break;
            case KeyEvent.KEYCODE_POWER:
                // 监听电源键
                onPause();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows only when a dialog exists and is not already showing; any exception from show is
     * printed and swallowed, so callers never fail here.
     */
    public void showLoading() {
        try {
            if ((progressDialog != null) && (!progressDialog.isShowing())) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            if ((progressDialog != null) && (progressDialog.isShowing())) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.e("hideLoading", e);
        }
    }


    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Hides the keyboard through the focused view's window token; with no focused view, nothing
     * happens.
     */
    public void hideIMEx() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // 隐藏输入法
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Registered once in onCreate and removed in onDestroy, so it stays registered while the
     * screen is stopped, but onReceive ignores broadcasts unless isFront is set.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);

        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Called by handleMsg for each message that passes the age check, before the speech decision
     * and whatever bVoiceFlag holds.
     */
    public void onGetMsg(PushMsg msg) {
        LogUtils.i(getLocalClassName(), "onGetMsg = " + JSON.toJSONString(msg));
    }

    /**
     * Called by playMedia once the chime for currMsg is being prepared, so a subclass can show
     * what is being announced.
     */
    public void setCurrentPlayMsg(PushMsg msg) {
        LogUtils.i(getLocalClassName(), "setCurrentMsg = " + JSON.toJSONString(msg));
    }

    /**
     * Turns a push broadcast into a PushMsg parsed from the extras JSON. Messages addressed to
     * another customer code or shop are dropped, while a missing code or shop id is accepted.
     * televisionBeginWork messages are never queued here, and others take the broadcast's message
     * text when their own text is empty.
     */
    public class MessageReceiver extends MyReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (isFront && MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge);
                    if (!JpushUtil.isEmpty(extras)) {
                        // 接收到的消息
                        PushMsg pushMsg = JSON.parseObject(extras, PushMsg.class);
                        LogUtils.d(getLocalClassName() + " pushMsg : " + JSON.toJSONString(pushMsg));
                        if (pushMsg != null) {
                            if (CommonUtil.isNotNull(pushMsg.getC_code()) && !pushMsg.getC_code().equals(AppGlobalData.custId)){
                                return;
                            }

                            if (CommonUtil.isNotNull(pushMsg.getShop_id()) && !pushMsg.getShop_id().equals(AppGlobalData.shopId)){
                                return;
                            }

                            // Example: extras with c_code equal to AppGlobalData.custId, no
                            // shop_id and type addAppointment pass both filters. Outside hall mode
                            // the message then waits in mediaBufferQueue for the next drain tick.
                            if (!"televisionBeginWork".equals(pushMsg.getType())) {
                                if(CommonUtil.isNull(pushMsg.getText())){
                                    pushMsg.setText(messge);
                                }
                                if(hallFlag){
                                    filterHallSpeakMessage(pushMsg);
                                }else {
                                    mediaBufferQueue.add(pushMsg);
                                }
                            }
                        }
                    }
                    LogUtils.d(getLocalClassName() + " main : " + showMsg.toString());
                }
            } catch (Exception e) {
                LogUtils.e("onReceive", e);
            }
        }
    }

    /**
     * Returns the newest stored televisionBeginWork message for this customer, shop and employee,
     * or null if there is none. Rows are ordered by date, descending, with the result limited to
     * one. Callers must ensure pushMsgDao is set.
     */
    private PushMsg getLocalMsg(String empId) {
        List<PushMsg> localMsgs = pushMsgDao.queryBuilder()
                .where(PushMsgDao.Properties.C_code.eq(AppGlobalData.custId))
                .where(PushMsgDao.Properties.Shop_id.eq(AppGlobalData.shopId))
                .where(PushMsgDao.Properties.Type.eq("televisionBeginWork"))
                .where(PushMsgDao.Properties.Emp_id.eq(empId))
                .orderDesc(PushMsgDao.Properties.Date).limit(1).list();
        if (CommonUtil.isNotEmpty(localMsgs)) {
            return localMsgs.get(0);
        }
        return null;
    }

    /**
     * Steps, in order: read the per-type switches (0, the default, means enabled), save certain
     * types, drop stale messages, notify onGetMsg, then decide on speech. Saving comes before the
     * age check, so even old messages are stored.
     */
    public void handleMsg(PushMsg msg) {
        LogUtils.i("handleMsg : " + JSON.toJSONString(msg));
        boolean flag;

        // 呼叫保洁
        boolean cleanFlag = "televisionCallForSweep".equals(msg.getType())
                && PreferencesUtils.getInstance().getInt("KEY_CLEAN_VOICE_PLAY", 0) == 0;
        // 预约
        boolean appFlag = "addAppointment".equals(msg.getType())
                && PreferencesUtils.getInstance().getInt("KEY_FLOW_APPOINTMENT_PLAY", 0) == 0;
        // 取消预约
        boolean cancelAppFlag = "cancelAppointment".equals(msg.getType())
                && PreferencesUtils.getInstance().getInt("KEY_FLOW_CANCEL_APPOINTMENT_PLAY", 0) == 0;
        // 轻服务
        boolean minorFlag = "minorService".equals(msg.getType())
                && PreferencesUtils.getInstance().getInt("KEY_FLOW_MINOR_SERVICE", 0) == 0;

        // televisionBeginWork keeps one row per employee: an existing row's local id is copied
        // onto msg, so update overwrites that row instead of adding another. Sweep calls are saved
        // only while their switch is on, and minor-service messages only when also outside hall
        // mode.
        if (pushMsgDao != null) {
            LogUtils.d("save msg + " + JSON.toJSONString(msg));
            boolean minorSaveFlag = minorFlag && "minorService".equals(msg.getType()) && !hallFlag;
            boolean cleanSaveFlag = cleanFlag && "televisionCallForSweep".equals(msg.getType());
            // 开钟时保存到数据库
            if ("televisionBeginWork".equals(msg.getType())) {
                PushMsg localPushMsg = getLocalMsg(msg.getEmp_id());
                if(localPushMsg!=null){
                    msg.setLocalId(localPushMsg.getLocalId());
                    pushMsgDao.update(msg);
                }else {
                    pushMsgDao.save(msg);
                }
            } else if (cleanSaveFlag || minorSaveFlag) {
                pushMsgDao.save(msg);
            }
        }

        if (msg.getDate() != null) {
            LogUtils.i("推送数据间隔：（分钟） " + (System.currentTimeMillis() - msg.getDate().getTime()) /1000/60);
        }
        //10分钟内消息
        if(msg.getDate() == null || Math.abs(System.currentTimeMillis() - msg.getDate().getTime()) >= timeDiff){
            return;
        }
        onGetMsg(msg);
        // Outside hall mode, televisionBeginWork and warn messages always speak. Sweep,
        // appointment, cancel-appointment, minor-service and cancel-work or room-change messages
        // speak only when their KEY_FLOW_* or KEY_CLEAN_VOICE_PLAY switch is 0.
        if (bVoiceFlag) {
            if(!hallFlag) {
                boolean returnWorkFlag = ("bigScreenCancelWork".equals(msg.getType()) || "televisionChangeRoom".equals(msg.getType()))
                        && PreferencesUtils.getInstance().getInt("KEY_FLOW_CANCEL_WORK", 0) == 0;
                flag = "televisionBeginWork".equals(msg.getType())
                        || "warn".equals(msg.getType())
                        || cleanFlag
                        || appFlag
                        || cancelAppFlag
                        || minorFlag
                        || returnWorkFlag;
            }else {
                if(!hallFlag){
                    flag = false;
                }else {
                    // In hall mode each listed type has its own KEY_HALL_* switch. Start-work goes
                    // through isHallStartWorkPlay so a subclass can change that rule, and any type
                    // not listed stays silent.
                    boolean hallStartFlag = "bigScreenStartWork".equals(msg.getType())
                            && isHallStartWorkPlay();
                    boolean hallFinishFlag = "bigScreenFinishWork".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_FINISH_WORK_PLAY", 0) == 0;
                    boolean hallCancelWorkFlag = "bigScreenCancelWork".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_CANCEL_WORK_PLAY", 0) == 0;
                    boolean hallExtraWorkFlag = "bigScreenExtraWork".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_EXTRA_WORK_PLAY", 0) == 0;
                    boolean hallChangeRoomtFlag = "televisionChangeRoom".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_CHANGE_ROOM_PLAY", 0) == 0;

                    boolean hallCleanFlag = "televisionCallForSweep".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_CLEAN_VOICE_PLAY", 0) == 0;
                    boolean hallCallFlag = "televisionCallForService".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_BELL_VOICE_PLAY", 0) == 0;
                    boolean hallApptFlag = "addAppointment".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_APPOINTMENT_PLAY", 0) == 0;
                    boolean hallCancelApptFlag = "cancelAppointment".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_CANCEL_APPOINTMENT_PLAY", 0) == 0;
                    boolean hallMoneyReceiptFlag = "moneyReceipt".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_MONEY_RECEIPT_PLAY", 0) == 0;
                    boolean hallRoomPayServiceFlag = "roomPayService".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_ROOM_PAY_SERVICE", 0) == 0;
                    boolean hallProductServiceFlag = "productService".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_PRODUCT_SERVICE_PLAY", 0) == 0;
                    boolean hallMinorServiceFlag = "minorService".equals(msg.getType())
                            && PreferencesUtils.getInstance().getInt("KEY_HALL_MINOR_SERVICE", 0) == 0;

                    flag = hallCleanFlag
                            || hallCallFlag
                            || hallStartFlag
                            || hallFinishFlag
                            || hallCancelWorkFlag
                            || hallExtraWorkFlag
                            || hallChangeRoomtFlag
                            || hallApptFlag
                            || hallCancelApptFlag
                            || hallMoneyReceiptFlag
                            || hallRoomPayServiceFlag
                            || hallProductServiceFlag
                            || hallMinorServiceFlag;

                }
            }
            LogUtils.e("handleMsg flag = " + flag);
            if (flag){
                speechMsgSyn(msg);
            }
        }
    }

    /**
     * Overridable hall start-work rule; the base reads KEY_HALL_CLOCK_VOICE_PLAY, which is on when
     * 0 or unset.
     */
    public boolean isHallStartWorkPlay() {
        return PreferencesUtils.getInstance().getInt("KEY_HALL_CLOCK_VOICE_PLAY", 0) == 0;
    }

    /**
     * Synchronized on the activity, the same lock playMedia uses, so enqueueing and starting
     * playback do not interleave with another caller doing the same.
     */
    public synchronized void speechMsgSyn(PushMsg msg){
        speechMsg(msg);
    }

    /**
     * Adds msg to mediaQueue and starts playMedia only when nothing is playing; while a loop is
     * running, loopPlayMedia picks the message up. The null check rebuilds the queue if a subclass
     * cleared the field.
     */
    public void speechMsg(PushMsg msg){
        if(!bVoiceFlag){
            LogUtils.i("不需要播报");
            return;
        }
        if(mediaQueue == null){
            LogUtils.e("******************** mediaQueue is null");
            mediaQueue = new ConcurrentLinkedQueue<>();
        }
        LogUtils.e("speechMsg, isPlaying = " + isPlaying + ", mediaQueue size = " + mediaQueue.size());

        mediaQueue.add(msg);
        if(!isPlaying){
            playMedia();
        }
    }

    /**
     * Fetches the current clock list and keeps the clocks whose group is selected, or all clocks
     * when no groups are stored. The list passes through BusinessUtil.filterFakeEmp, goes to
     * onClockRefreshBase, and is then matched against pushMsg by filterEmp, which calls handleMsg
     * on a match. A failed result goes to tokenInvalid; a network error shows the common dialog.
     */
    public void getQueueListBase(PushMsg pushMsg) {
        JSONObject jsonObject = new JSONObject();

        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询排钟列表过滤", response,
                        new TypeToken<BaseResponse<ClockEmpList>>() {
                        }.getType(), new HttpCallBack<ClockEmpList>() {
                            @Override
                            public void success(String tag, ClockEmpList clockEmpList) {
                                if (clockEmpList == null) {
                                    return;
                                }
                                List<Clock> list = clockEmpList.getList();
                                if (!CommonUtil.isNotEmpty(list)) {
                                    return;
                                }

                                List<Clock> clocks = null;
                                LogUtils.i("显示的牌组："+JSON.toJSONString(commonTypeMap));
                                if (commonTypeMap != null && commonTypeMap.size() > 0) {
                                    clocks = new ArrayList<>();
                                    for (Clock clock : list) {
                                        // Example: with group A stored as clicked and group B as
                                        // not clicked, a clock coded A is kept, one coded B is
                                        // dropped, and one with an unknown code C is dropped as
                                        // well.
                                        CommonType commonType = commonTypeMap.get(clock.getD_code());
                                        if(commonType != null && commonType.isClicked()){
                                            clocks.add(clock);
                                        }
                                    }
                                }else {
                                    LogUtils.i("显示的牌组为空，都播报");
                                    clocks = list;
                                }
                                BusinessUtil.filterFakeEmp(clocks);
                                onClockRefreshBase(clocks);
                                filterEmp(pushMsg, clocks, true);
                            }

                            @Override
                            public void failed(String tag, int code, String errorMsg) {
                                LogUtils.e("查询流水牌列表失败," + errorMsg);
                                tokenInvalid(code);
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("网络异常,查询流水牌列表失败");
                showCommonDialog("网络异常,查询流水牌列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * checkFlag stays true once a request is sent, so later calls return at once until onPause or
     * the scheduled task resets it. The update dialog opens only if none is showing, so repeated
     * checks do not stack dialogs.
     */
    public void checkVersion() {
        if(AppGlobalData.checkFlag)
            return;
        AppGlobalData.checkFlag = true;
        NetUtils.getVersion(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取升级接口", response,
                        new TypeToken<BaseResponse<UpdateVersion>>() {
                        }.getType(), new HttpCallBack<UpdateVersion>() {
                            @Override
                            public void success(String tag, UpdateVersion version) {
                                if (isNeedUp(version)) {
                                    // An exception from getDesc leaves the description empty
                                    // rather than stopping the dialog.
                                    String desc = "";
                                    try{
                                        desc = version.getDesc();
                                    }catch (Exception e){

                                    }
                                    String url = version.getUrl();
                                    if (dialogUpdate == null || !dialogUpdate.isShowing()) {
                                        dialogUpdate = new DialogUpdate(BaseActivity.this, url, desc);
                                        dialogUpdate.show();
                                    }
                                }
                            }

                            @Override
                            public void failed(String tag, int code, String errorMsg) {
                                showToast("检查更新失败");
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast("网络异常,获取应用更新信息失败");
            }
        }, getClass().getName());
    }

    /**
     * Compares the server's verCode, parsed as a decimal integer, with the installed version code;
     * a null version returns false. Example: server 12 against installed 11 returns true, and 11
     * against 11 returns false.
     */
    private boolean isNeedUp(UpdateVersion version) {
        if (version == null) {
            return false;
        }
        boolean isNeedUp = false;
        int verCode = Integer.parseInt(version.getVerCode());
        int appVersionCode = DeviceUtils.getVersionCode(this);
        if (verCode > appVersionCode) {
            isNeedUp = true;
        }
        return isNeedUp;
    }

    /**
     * Walks the clocks in order. Non-appointment messages with a group code look only at clocks of
     * that group, while appointment messages look at all of them. A matching employee id triggers
     * handleMsg when isCurr is set, then returns true if isShowInMsg holds; otherwise the walk
     * stops at the next clock it would examine and returns false.
     */
    public boolean filterEmp(PushMsg pushMsg, List<Clock> clockList, boolean isCurr) {
        boolean finish = false;
        for (Clock clock : clockList) {
            if(!isAppointMsg(pushMsg)){
                if(CommonUtil.isNotNull(pushMsg.getD_code()) && !clock.getD_code().equals(pushMsg.getD_code())){
                    continue;
                }
            }
            if (finish) {
                break;
            }
            List<Emp> empList = clock.getEmpList();
            if (CommonUtil.isNotEmpty(empList)) {
                for (Emp emp : empList) {
                    if (emp.getEmp_id().equals(pushMsg.getEmp_id())) {
                        if (isCurr) {
                            handleMsg(pushMsg);
                        }
                        LogUtils.e("匹配到需要播报的员工:"+JSON.toJSONString(emp));
                        //已开钟，未下钟状态
                        if (isShowInMsg(emp)) {
                            return true;
                        } else {
                            finish = true;
                        }
                    }
                }
            }
        }
        LogUtils.w("过滤是否需要播报: finish, 未匹配到需要播报的员工，"+JSON.toJSONString(pushMsg));
        return false;
    }

    /**
     * True when the chime clock status is anything but Y and the normal status is inservice;
     * filterEmp reports only such employees as a match.
     */
    public boolean isShowInMsg(Emp emp) {
        return !"Y".equals(emp.getChime_clock_status()) &&
                "inservice".equals(emp.getChime_normal_status());
    }

    public boolean isInService(Emp emp){
        return "inservice".equals(emp.getChime_normal_status());
    }

    /**
     * An empty access token is treated as code 403. On 403 the saved login response is cleared,
     * the login screen opens and this activity finishes, returning true. Example: code 500 with a
     * token set returns false and changes nothing, while code 500 with no token logs out.
     */
    public boolean tokenInvalid(int code) {
        if (CommonUtil.isNull(AppGlobalData.accessToken)) {
            code = 403;
        }
        if (403 == code) {
            // 移除商铺信息
            PreferencesUtils.getInstance().commitString("loginRes", null);
            UIUtils.startActivity(this, LoginActivity.class);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Per-activity speech queue, unlike the static buffer queue. playMedia takes items from the
     * head as currMsg, and several failure paths put currMsg back at the tail.
     */
    public volatile Queue<PushMsg> mediaQueue = new ConcurrentLinkedQueue<>();
    /**
     * Created lazily by playMedia with this activity as its completion, prepared and error
     * listener; onStop releases and nulls it.
     */
    private volatile MediaPlayer mPlayer = null;
    /**
     * The message currently being played; loopPlayMedia clears it when the queue empties.
     */
    public volatile PushMsg currMsg;
    /**
     * True from the first playMedia until loopPlayMedia finds the queue empty; speechMsg reads it
     * to avoid starting a second loop.
     */
    public volatile boolean isPlaying = false;
    /**
     * Tells onCompletion which step just ended: true after a synthesized audio file, false after
     * the chime.
     */
    private volatile boolean isPlayText = false;

    private String musicUrl = "https://static.example/foot-bath-room/dingdong.mp3";

    /**
     * Plays the next queued item or ends the loop. isPlaying also drops in the network-error
     * handlers of the two speech requests, which re-queue currMsg without continuing; that message
     * then waits for the next speechMsg.
     */
    public void loopPlayMedia() {
        if (mediaQueue != null && mediaQueue.size() > 0) {
            LogUtils.i("轮询播报查询：mediaQueue size = " + mediaQueue.size());
            playMedia();
        } else {
            LogUtils.i("轮询播报完成");
            speechLoopFinish();
            currMsg = null;
            isPlaying = false;
        }
    }

    public String againTextCn = "再播报一遍";
    public String againTextEn = "repeat";
    /**
     * Sends the base64 payload to the speech endpoint and strips the data:audio/mp3;base64, prefix
     * from the reply. The rest is written to a file named after the original text and played with
     * isPlayText set, so its completion advances the queue. An empty reply, a missing player or a
     * conversion failure re-queues currMsg and continues.
     */
    private void getSpeechText(String oriStr, String base64) {
        long startTime = System.currentTimeMillis();
        NetUtils.getSpeechText(base64, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.i("语音服务接口获取耗时：" + (System.currentTimeMillis() - startTime));
                LogUtils.i("语音服务接口获取结果："+ JSON.toJSONString(currMsg) + ":" + response);

                if (CommonUtil.isNull(response)) {
                    LogUtils.e("语音服务接口获取失败:数据为空 :" + JSON.toJSONString(currMsg));
                    mediaQueue.add(currMsg);
                    loopPlayMedia();
                    return;
                }
                if (mPlayer == null) {
                    LogUtils.e("语音服务接口获取失败:mPlayer为空 :" + JSON.toJSONString(currMsg));
                    mediaQueue.add(currMsg);
                    loopPlayMedia();
                    return;
                }
                try {
                    long start = System.currentTimeMillis();
                    String filePath = response.replace("data:audio/mp3;base64,","");
                    LogUtils.i("语音服务接口获取结果去除文件标记信息："+ JSON.toJSONString(currMsg) + ":" + filePath);
                    final File file = FileUtil.base64ToFile(BaseActivity.this, oriStr, filePath);
                    LogUtils.i("语音服务接口文件转换耗时：" + (System.currentTimeMillis() - start));
                    if (file.exists()) {
                        mPlayer.reset();
                        isPlayText = true;
                        mPlayer.setDataSource(file.getPath());
                        mPlayer.prepareAsync();
                        mPlayer.setLooping(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("语音服务接口获取失败:转换异常"+ JSON.toJSONString(currMsg) + ":"+ JSON.toJSONString(e));
                    mediaQueue.add(currMsg);
                    loopPlayMedia();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("语音服务接口获取失败:网络异常"+ JSON.toJSONString(currMsg) + ":"+ error.getMessage());
                mediaQueue.add(currMsg);
                isPlaying = false;
            }
        }, this.getClass().getName());
    }

    /**
     * Posts the text with fixed volume, voice type and speed values plus the company id. A
     * non-empty base64 result goes on to getSpeechText, while an empty result or a failed call
     * re-queues currMsg and continues the loop.
     */
    private void speechTencent(String originalText) {
        Map<String, String> singInfo = new HashMap<>(2);
        singInfo.put("text", originalText);
        singInfo.put("volume", "8");
        singInfo.put("voiceType", "7");
        singInfo.put("speed", "0");
        singInfo.put("compId", AppGlobalData.compId);
        String json = JSON.toJSONString(singInfo);
        long startTime = System.currentTimeMillis();
        NetUtils.voiceTextGenerator(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("语音服务接口转换接口", response,
                        new TypeToken<BaseResponse<String>>() {
                        }.getType(), new HttpCallBack<String>() {
                            @Override
                            public void success(String tag, String base64) {
                                LogUtils.i("语音服务接口转换耗时：" + (System.currentTimeMillis() - startTime));
                                LogUtils.i("语音服务接口转换结果："+ JSON.toJSONString(currMsg) + ":" + base64);
                                if(CommonUtil.isNull(base64)){
                                    LogUtils.e("语音服务接口转换失败:数据为空，" + JSON.toJSONString(currMsg));
                                    mediaQueue.add(currMsg);
                                    loopPlayMedia();
                                }else {
                                    getSpeechText(originalText, base64);
                                }
                            }

                            @Override
                            public void failed(String tag, int code, String errorMsg) {
                                LogUtils.e("语音服务接口转换失败:" + JSON.toJSONString(currMsg) + ":"+ code + ":" + errorMsg);
                                mediaQueue.add(currMsg);
                                loopPlayMedia();
                            }
                        });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("语音服务接口转换失败:网络异常"+ JSON.toJSONString(currMsg) + ":"+ error.getMessage());
                mediaQueue.add(currMsg);
                isPlaying = false;
            }
        }, this.getClass().getName(), json);
    }

    /**
     * Builds the spoken string for currMsg and hands it to CommonUtil.speechEx. The listener's
     * onSpeechFinish or onError continues the loop, and a message without text skips straight to
     * the next item.
     */
    private void speechEx(){
        LogUtils.i("speechEx开始播报语音："+ JSON.toJSONString(currMsg));
        if(currMsg == null || CommonUtil.isNull(currMsg.getText())){
            loopPlayMedia();
            return;
        }
        // televisionBeginWork repeats KEY_VOICE_TIMES times, default 2. Other types use the repeat
        // field when it parses as an integer, and otherwise speak once.
        int voiceTimes = 1;
        if("televisionBeginWork".equals(currMsg.getType())){
            voiceTimes = PreferencesUtils.getInstance().getInt("KEY_VOICE_TIMES", 2);
        }else {
            if (CommonUtil.isNotNull(currMsg.getRepeat())) {
                try {
                    voiceTimes = Integer.valueOf(currMsg.getRepeat());
                } catch (NumberFormatException e) {
                    LogUtils.e("speechEx repeat 异常");
                }
            }
        }
        StringBuilder sb = new StringBuilder(currMsg.getText());
        // Y in show_en selects the English phrase, anything else the Chinese one. Example: text T
        // with repeat 3 gives T followed twice by the ~~~~~ marker, the phrase, the marker and T.
        // A count of 0 or less still speaks T once.
        String again = "Y".equals(currMsg.getShow_en()) ? "repeat" : "再播报一遍";
        for (int i = 1; i < voiceTimes; i++) {
            sb.append("~~~~~");
            sb.append(again);
            sb.append("~~~~~");
            sb.append(currMsg.getText());
        }
        CommonUtil.speechEx(",,,,,,"+sb.toString(), new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {

            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

            }

            @Override
            public void onSynthesizeFinish(String s) {

            }

            @Override
            public void onSpeechStart(String s) {

            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {

            }

            @Override
            public void onSpeechFinish(String s) {
                LogUtils.e("onSpeechFinish：" + currMsg.getText());
                loopPlayMedia();
            }

            @Override
            public void onError(String s, SpeechError speechError) {
                LogUtils.e("语音合成失败！" +currMsg.getText());
                LogUtils.e("语音合成失败:" +JSON.toJSONString(speechError));
                // Each failure raises the message's failTimes. The message is put back in the
                // queue only while that count is below 3, so the third failure drops it; the loop
                // goes on either way.
                int failTimes = currMsg.getFailTimes();
                currMsg.setFailTimes(failTimes+1);
                LogUtils.e("语音合成失败！重试次数："+currMsg.getFailTimes());
                if(currMsg.getFailTimes()<3){
                    mediaQueue.add(currMsg);
                }
                loopPlayMedia();
            }
        });
    }


    /**
     * Takes the head of mediaQueue as currMsg and plays the bundled dingdong.mp3 asset as a chime;
     * onPrepared starts it, and its completion then speaks the text. The player is built once and
     * reset for each message.
     */
    public synchronized void playMedia() {
        if (mediaQueue != null) {
            LogUtils.e("播放队列 size = " + mediaQueue.size());
        }else {
            LogUtils.e("播放队列 mediaQueue is null");
        }
        if(mPlayer == null){
            mPlayer = getMediaPlayer(this);
            mPlayer.setOnCompletionListener(this);
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnErrorListener(this);
        }
        try {
            currMsg = mediaQueue.poll();
            isPlaying = true;
            // When getWorkMsgSpeechFlag returns false, begin-work messages are dropped without
            // sound and the loop moves on.
            if("televisionBeginWork".equals(currMsg.getType())){
                if(!getWorkMsgSpeechFlag()){
                    loopPlayMedia();
                    return;
                }
            }
            // A message without text is skipped. The asset descriptor can be closed right after
            // setDataSource returns, because the player no longer needs the caller's descriptor.
            if (currMsg != null && CommonUtil.isNotNull(currMsg.getText())) {
                LogUtils.i("play url " + currMsg.getText());
                mPlayer.reset();
                AssetFileDescriptor afd = getAssets().openFd("dingdong.mp3");
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mPlayer.prepareAsync();
                setCurrentPlayMsg(currMsg);
            } else {
                loopPlayMedia();
            }
        } catch (Exception e) {
            LogUtils.e("playMedia error, 播放异常" + e.getMessage());
            mediaQueue.add(currMsg);
            loopPlayMedia();
        }
    }

    /**
     * Hook a subclass can override to silence begin-work messages; the base always allows them.
     */
    public boolean getWorkMsgSpeechFlag(){
        return true;
    }

    /**
     * stop is attempted only while isPlaying; reset and release follow either way. The field is
     * nulled so the next playMedia builds a fresh player.
     */
    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            if (isPlaying) {
                mPlayer.stop();
            }
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * From KitKat on, it reflectively builds a SubtitleController, puts a Handler of the calling
     * thread into its mHandler field, and sets it as the player's subtitle anchor. If any of those
     * hidden classes or members is missing, the exception is logged and the plain player is
     * returned.
     */
    private MediaPlayer getMediaPlayer(Context context) {
        MediaPlayer mp = new MediaPlayer();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return mp;
        }
        try {
            Class cMediaTimeProvider = Class.forName( "android.media.MediaTimeProvider" );
            Class cSubtitleController = Class.forName( "android.media.SubtitleController" );
            Class iSubtitleControllerAnchor = Class.forName( "android.media.SubtitleController$Anchor" );
            Class iSubtitleControllerListener = Class.forName( "android.media.SubtitleController$Listener" );

            Constructor constructor = cSubtitleController.getConstructor(new Class[]{Context.class, cMediaTimeProvider, iSubtitleControllerListener});

            Object subtitleInstance = constructor.newInstance(context, null, null);

            Field f = cSubtitleController.getDeclaredField("mHandler");

            f.setAccessible(true);
            try {
                f.set(subtitleInstance, new Handler());
            }
            catch (IllegalAccessException e) {return mp;}
            finally {
                f.setAccessible(false);
            }

            Method setsubtitleanchor = mp.getClass().getMethod("setSubtitleAnchor", cSubtitleController, iSubtitleControllerAnchor );

            setsubtitleanchor.invoke(mp, subtitleInstance, null);
        } catch (Exception e) {
            LogUtils.e("getMediaPlayer", e);
        }
        return mp;
    }

    /**
     * Starts UploadService with an explicit intent; a repeated call delivers another start to the
     * running service rather than creating a second one.
     */
    public void startUploadService(){
        Intent intent = new Intent(this, UploadService.class);
        startService(intent);
    }

    // 网络异常提示
    public DialogCommon dialogCommon;

    /**
     * Ignored while in the background. A dialog that is already showing only gets new text, so
     * repeated errors do not stack dialogs, while a dismissed one is replaced.
     */
    public void showCommonDialog(String msg) {
        if (!isFront) {
            return;
        }

        if (dialogCommon == null || !dialogCommon.isShowing()) {
            dialogCommon = new DialogCommon(BaseActivity.this);
            dialogCommon.show();
        }
        dialogCommon.setMessage(msg);
    }

    public void dismissCommonDialog() {
        if (dialogCommon != null) dialogCommon.dismiss();
    }

    /**
     * Called from whichever network listener handleNetwork registered; subclasses can override
     * this and onNetUnavailable, and the base versions only toggle the common dialog.
     */
    public void onNetAvailable(){
        dismissCommonDialog();
    };

    public void onNetUnavailable(){
        showCommonDialog("网络连接失败，请检查网络");
    };

    /**
     * Fallback path for releases without a usable network callback; the receiver is stored so
     * onDestroy can unregister it.
     */
    private void registerNetworkChangeReceiver() {
        // 动态注册网络变化广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    // 主线程中按1920的设计尺寸适配屏幕密度
    @Override
    public Resources getResources() {
        // Density is reconverted on every main-thread call, so views inflated later still get
        // adapted metrics. The 1920 design size applies to width when the screen is wider than
        // high, and to height otherwise.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1920,
                    AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight());
        }
        return super.getResources();
    }

    // 横屏时重新适配屏幕密度
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    /**
     * Checks the live connection state on each broadcast instead of reading the intent, so a
     * duplicate broadcast just repeats the same hook call.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetAvailable = DeviceUtils.isNetworkConnected(BaseActivity.this);
            if (isNetAvailable) {
                onNetAvailable();
                LogUtils.i(NET_TAG, "收到广播：网络可用");
            } else {
                onNetUnavailable();
                LogUtils.i(NET_TAG, "收到广播：网络不可用");
            }
        }

    }

    /**
     * Queues msgArrays[0] through speechMsg off the main thread; any exception is logged and
     * onPostExecute does nothing.
     */
    class PlayAsyncTask extends AsyncTask<PushMsg, Void, Void> {
        @Override
        protected Void doInBackground(PushMsg... msgArrays) {
            try {
                speechMsg(msgArrays[0]);
            }catch (Exception e){
                LogUtils.e("PlayAsyncTask",e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
        }
    }

    /**
     * params[0] is the text and the optional params[1] a repeat count. Example: ("hello", "3")
     * speaks three times with a one-second sleep after each, while no count, an empty count, or 0
     * or less speaks once. A non-numeric count throws before any speech, and the exception is
     * logged.
     */
    class BaseAsyncTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            try {
                int times = 0;
                if(params.length>1){
                    String temp = params[1];
                    if(CommonUtil.isNotNull(temp)){
                        times = Integer.valueOf(temp);
                    }
                }

                if(times>0){
                    for (int i = 0; i < times; i++) {
                        speech(params[0]);
                        Thread.sleep(1*1000);
                    }
                }else {
                    speech(params[0]);
                }


            }catch (Exception e){
                LogUtils.e("BaseAsyncTask",e);
            }
            return null;
        }

        /**
         * Empty text is skipped without calling the speech engine.
         */
        private void speech(String msg){
            if (CommonUtil.isNotNull(msg)) {
                CommonUtil.speech(msg);
            }
        }

        @Override
        protected void onPostExecute(Void v) {
        }
    }
}
