/*
 * Drives a shop display screen with three synchronized parts: a flow board of clocks and their
 * employees, a list of stored push messages, and a notice strip. Clock data arrives either from an
 * HTTP query (`getClockEmpList`) or from socket refresh hooks. `handleClockResponseData` filters
 * it by the type selection saved in preferences, updates the status counters and then prunes
 * stored messages whose employee no longer qualifies. Message lists are rebuilt from the local
 * `PushMsgDao` by `refreshMsgData`, which runs after every pruning pass through `MsgHandler`.
 * `onResume` rebuilds the board adapter, reloads data and restarts the periodic timers; `onStop`
 * shuts those timers down.
 */
package com.fentalio.screen.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.FlowLessAdapter;
import com.fentalio.screen.adapter.MessageAdapter;
import com.fentalio.screen.adapter.NoticeAdapter;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.bean.CommonType;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.ClockEmpList;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.callback.SpeechSynthesizerStopCallBack;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityFlowBinding;
import com.fentalio.screen.dialog.DialogWarn;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DateUtils;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.FlowUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.fentalio.screen.utils.PushMsgUtils;
import com.fentalio.screen.utils.UIUtils;
import com.fentalio.screen.view.ScrollSpeedLinearLayoutManger;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FlowActivity extends SocketActivity implements SpeechSynthesizerStopCallBack, DialogWarn.DialogWarnCallback {

    ActivityFlowBinding binding;
    private NoticeAdapter noticeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Volatile because the second-voice reminder task in onGetMsg reads this adapter on an
     * executor thread, not on the UI thread.
     */
    private volatile FlowLessAdapter flowLessAdapter;
    private volatile MessageAdapter messageAdapter;
    /**
     * Set while a clock-list request is in flight; getClockEmpList returns early while it is true,
     * and getQueueListFinish clears it on success, failure and network error alike.
     */
    private boolean isLoading;
    private DialogWarn dialogWarn;
    /**
     * 定时任务服务池
     */
    ScheduledExecutorService service;
    private MsgHandler handler;
    private int messagePos;
    /**
     * Maps a type id to its saved selection; handleClockResponseData matches these keys against
     * each clock's d_code and shows only clocks whose type is clicked.
     */
    private Map<String, CommonType> flowTypeMap;

    /**
     * 本地查询消息的开始时间
     */
    private String baseTime = "07:00:00";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The binding is assigned before super.onCreate, so overridden methods that read binding,
        // such as initView, find it set if the base class calls them during its own setup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow);
        super.onCreate(savedInstanceState);
        setOnClickListener();
        // Created on the UI thread with no explicit Looper, so every Runnable posted to it runs on
        // the main thread.
        handler = new MsgHandler(this);
        binding.tvPushToken.setText(JPushInterface.getRegistrationID(getApplicationContext()));
        binding.tvCurVersion.setText("V" + DeviceUtils.getVersionName(this));
    }

    private void setOnClickListener() {
        binding.tvFull.setOnClickListener(this);
    }

    /**
     * The message code MsgHandler reacts to; sendRefreshMsg uses the same code, and any other
     * value is ignored.
     */
    private int msgType = 99;

    private void refreshData(boolean isShowLoading) {
        refreshMsgData();
        getClockEmpList(isShowLoading);
    }

    /**
     * Calls handleMessage directly rather than sending through the queue, so the message list is
     * refreshed synchronously on the calling thread.
     */
    private void sendRefreshMsg() {
        Message msg = Message.obtain();
        msg.what = msgType;
        handler.handleMessage(msg);
    }

    /**
     * 启动定时任务：刷新排钟列表、流水牌计时、消息计时
     */
    public void initTimer() {

        // 首先关闭任务
        shutdownService();
        // The previous executor is shut down first, so repeated onResume calls never stack
        // duplicate periodic schedules.
        service = new ScheduledThreadPoolExecutor(5);

        Runnable clockRefreshTask = new Runnable() {
            @Override
            public void run() {
                // Each periodic body is posted to the main-thread handler, so adapter data and
                // views are only touched on the UI thread even though the executor runs on pool
                // threads.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getClockEmpList(false);
                    }
                });
            }
        };

        Runnable flowTickTask = new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        FlowUtils.timeTick(flowLessAdapter.getData(), false);
                    }
                });
            }
        };

        Runnable msgTickTask = new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception from the tick is caught, so a bad message does not escape
                        // the posted Runnable.
                        try {
                            PushMsgUtils.timeTick(messageAdapter.getData(), currMsg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        Runnable cleanMsgTask = new Runnable() {
            @Override
            public void run() {
                LogUtils.d("cleanMsgTask run ......................");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (flowLessAdapter != null) {
                            cleanMsg(flowLessAdapter.getData());
                        }
                    }
                });
            }
        };
        // Resulting schedule: clocks are re-queried every 15 s (first after 15 s), flow timers
        // tick every 2 s and message timers every 1 s, both starting after 1 s.
        service.scheduleAtFixedRate(clockRefreshTask, 15, 15, TimeUnit.SECONDS);
        service.scheduleAtFixedRate(flowTickTask, 1, 2, TimeUnit.SECONDS);
        service.scheduleAtFixedRate(msgTickTask, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * 关闭任务服务
     */
    private void shutdownService() {
        LogUtils.e("shutdownService ================= ");
        //关闭定时任务
        if (service != null) {
            // shutdown stops the periodic tasks from repeating. By the executor's default policy,
            // one-shot delayed tasks already queued, such as the second-voice reminders, still
            // run.
            service.shutdown();
        }
    }


    @Override
    public void onDialogWarnConfirm() {
        LogUtils.i("onDialogWarnConfirm------");
        // Confirming the warn dialog only stops the current speech.
        CommonUtil.stopSpeech(this);
    }

    /**
     * Loads up to 50 stored messages, newest first, of the three board types for the current
     * customer and shop, created after the last baseTime boundary.
     */
    private List<PushMsg> getMsgData() {
        String currTime = DateUtils.currentTime();
        LogUtils.d("baseTime = " + baseTime + ", currTime = " + currTime + ", 比较结果 " + baseTime.compareTo(currTime));

        // 当前时间早于 baseTime 时，从前一天的 baseTime 开始查询
        String currDate = (baseTime.compareTo(currTime) > 0 ? DateUtils.addDay(DateUtils.currentDate(), "yyyy-MM-dd", -1)
                : DateUtils.currentDate()) + " " + baseTime;
        Date date = DateUtils.getDatetime(currDate);
        LogUtils.d("currDate = " + currDate + "， date = " + date + "，date = " + DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));

        // Detaching all cached entities makes the query return freshly loaded PushMsg objects
        // rather than instances cached by the DAO session.
        pushMsgDao.detachAll();
        return pushMsgDao.queryBuilder().where(PushMsgDao.Properties.Date.gt(date))
                .where(PushMsgDao.Properties.C_code.eq(AppGlobalData.custId))
                .where(PushMsgDao.Properties.Shop_id.eq(AppGlobalData.shopId))
                .where(PushMsgDao.Properties.Type.in("televisionBeginWork", "televisionCallForSweep", "minorService"))
                .orderDesc(PushMsgDao.Properties.Date)
                .limit(50)
                .list();
    }


    /**
     * 刷新推送消息
     */
    private void refreshMsgData() {
        try {
            List<PushMsg> pushMsgList = getMsgData();
            LogUtils.d("refreshMsgData curMsg = " + JSON.toJSONString(currMsg));
            LogUtils.d("refreshMsgData本地查询到的消息：" + JSON.toJSONString(pushMsgList));
            // An empty result shows the no-message label but still passes the empty list to the
            // adapter below, clearing the old rows.
            if (CommonUtil.isNotEmpty(pushMsgList)) {
                binding.tvNoMsg.setVisibility(View.GONE);
                // Restores the 15-count highlight on the message that is currently playing,
                // because reloading from the DAO produced fresh objects. A begin-work message
                // marks only its first match; the other types mark every match.
                if (currMsg != null && (isBeginWorkMsg(currMsg) || isOtherMsg(currMsg))) {
                    for (PushMsg pushMsg : pushMsgList) {
                        if (PushMsgUtils.isCurMsg(pushMsg, currMsg)) {
                            pushMsg.setShowTimes(15);
                            LogUtils.e("refreshMsgData showtimes = " + pushMsg.getShowTimes());
                            if (!isOtherMsg(currMsg)) {
                                break;
                            }
                        }
                    }
                }
            } else {
                binding.tvNoMsg.setVisibility(View.VISIBLE);
            }

            if (messageAdapter != null) {
                messageAdapter.setData(pushMsgList);
                // The notice strip is told the new count, although its own adapter is not given
                // the new list here.
                binding.rvNotice.setCount(pushMsgList.size());
                PushMsgUtils.timeTick(messageAdapter.getData(), currMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // Both message adapters start out with this one empty list instance.
        List<PushMsg> pushMsgList = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, pushMsgList);
        binding.rvMsg.setAdapter(messageAdapter);
        LinearLayoutManager msgLayoutManager = new LinearLayoutManager(this);
        msgLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMsg.setHasFixedSize(true);
        binding.rvMsg.setLayoutManager(msgLayoutManager);
        noticeAdapter = new NoticeAdapter(this, pushMsgList);
        ScrollSpeedLinearLayoutManger mScrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this);
        mScrollSpeedLinearLayoutManger.setOrientation(LinearLayoutManager.VERTICAL);
        mScrollSpeedLinearLayoutManger.setSmoothScrollbarEnabled(true);
        mScrollSpeedLinearLayoutManger.setAutoMeasureEnabled(true);
        binding.rvNotice.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotice.setHasFixedSize(true);
        binding.rvNotice.setLayoutManager(mScrollSpeedLinearLayoutManger);
        binding.rvNotice.setAdapter(noticeAdapter);

        binding.tvShopName.setText(AppGlobalData.shopName);
    }

    /**
     * Called on every onResume, so the board starts empty until the next clock data arrives.
     */
    private void initFlowAdapter() {
        List<Clock> dataList = new ArrayList<>();
        flowLessAdapter = new FlowLessAdapter(this, dataList, false);
        binding.rvFlow.setAdapter(flowLessAdapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setLayoutManager(layoutManager);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFull) {
            UIUtils.startActivity(this, FlowSettingActivity.class);
        }
    }

    /**
     * 查询排钟列表
     */
    public void getClockEmpList(boolean isShowLoading) {

        // At most one request is in flight. A call made while loading is dropped rather than
        // queued, including its loading indicator.
        if (isLoading) {
            return;
        }
        isLoading = true;
        if (isShowLoading) {
            showLoading();
        }
        // The request body is an empty JSON object; the activity's class name is passed as the
        // request tag.
        JSONObject data = new JSONObject();

        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询排钟列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String response, ClockEmpList data) {
                        // The loading state is cleared before the data is processed, so a new
                        // request may start even if handling below throws.
                        getQueueListFinish();
                        if (data != null) {
                            // Fake employees are filtered only on this HTTP path; the socket path
                            // in onClockRefreshBase passes its list through unchanged.
                            BusinessUtil.filterFakeEmp(data.getList());
                        }
                        handleClockResponseData(data, true);
                    }

                    @Override
                    public void failed(String response, int code, String msg) {
                        getQueueListFinish();
                        showToast("查询排钟列表失败," + msg + ", code = " + code);
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, this.getClass().getName(), data.toJSONString());

    }

    @Override
    public void onClockRefreshBase(List<Clock> clockList) {
        super.onClockRefreshBase(clockList);
        // Wraps the socket-pushed clock list in the same container the HTTP path uses, so both
        // routes share the filtering, counting and message pruning.
        ClockEmpList data = new ClockEmpList();
        data.setList(clockList);
        LogUtils.d("onClockRefresh : " + JSON.toJSONString(clockList));
        handleClockResponseData(data, true);
    }

    @Override
    public void onClockRefresh(List<Clock> clockList) {
        super.onClockRefresh(clockList);
    }

    /**
     * Filters the clocks, shows them on the board, recounts employee states into the status labels
     * and, when isClean is set, prunes stored begin-work messages against the filtered clocks.
     */
    private void handleClockResponseData(ClockEmpList data, boolean isClean) {

        List<Clock> clockList = null;
        if (data != null && CommonUtil.isNotEmpty(data.getList())) {
            // With a saved selection, a clock is kept only if its d_code is a known type that is
            // clicked, so unknown codes are hidden. With no selection, every clock is shown.
            if (flowTypeMap != null && flowTypeMap.size() > 0) {
                clockList = new ArrayList<>();
                for (Clock clock : data.getList()) {
                    CommonType type = flowTypeMap.get(clock.getD_code());
                    if (type != null && type.isClicked()) {
                        clockList.add(clock);
                    }
                }
            } else {
                clockList = data.getList();
            }
        }

        // Sets of employee ids, so an employee listed under several clocks is counted once per
        // state. The checks are independent, so one employee can be counted in a normal, a time, a
        // location and an off-duty state at once.
        Set<String> vacancy = new HashSet<>();
        Set<String> noWork = new HashSet<>();
        Set<String> offDuty = new HashSet<>();
        Set<String> inService = new HashSet<>();
        Set<String> extraTime = new HashSet<>();
        Set<String> overTime = new HashSet<>();
        Set<String> compensation = new HashSet<>();
        Set<String> award = new HashSet<>();
        Set<String> release = new HashSet<>();
        Set<String> normal = new HashSet<>();
        Set<String> vacation = new HashSet<>();
        Set<String> buy = new HashSet<>();
        Set<String> locked = new HashSet<>();
        Set<String> pick = new HashSet<>();
        Set<String> call = new HashSet<>();
        if (CommonUtil.isNotEmpty(clockList)) {
            // With KEY_TIME_CNT_SHOW at 0, the bottom section is turned on for every employee of
            // the unfiltered response list, not only for the clocks kept above.
            if (PreferencesUtils.getInstance().getInt("KEY_TIME_CNT_SHOW", 0) == 0) {
                for (Clock clock : data.getList()) {
                    List<Emp> empList = clock.getEmpList();
                    if (CommonUtil.isNotEmpty(empList)) {

                        for (Emp emp : empList) {
                            emp.setShowBottom(true);
                        }
                    }
                }
            }
            flowLessAdapter.setData(clockList);
            if (CommonUtil.isNotEmpty(clockList)) {
                for (Clock clock : clockList) {
                    List<Emp> empList = clock.getEmpList();
                    if (CommonUtil.isNotEmpty(empList)) {
                        for (Emp emp : empList) {
                            String empId = emp.getEmp_id();
                            if ("locked".equals(emp.getChime_normal_status())) {
                                locked.add(empId);
                            }
                            if ("vacancy".equals(emp.getChime_normal_status())) {
                                vacancy.add(empId);
                            }
                            if ("nowork".equals(emp.getChime_normal_status())) {
                                noWork.add(empId);
                            }
                            if ("offduty".equals(emp.getChime_normal_status())) {
                                offDuty.add(empId);
                            }
                            if ("inservice".equals(emp.getChime_normal_status())) {
                                inService.add(empId);
                            }
                            if ("extratime".equals(emp.getChime_time_status())) {
                                extraTime.add(empId);
                            }
                            if ("overtime".equals(emp.getChime_time_status())) {
                                overTime.add(empId);
                            }
                            if ("compensation".equals(emp.getChime_location_status())) {
                                compensation.add(empId);
                            }
                            if ("award".equals(emp.getChime_location_status())) {
                                award.add(empId);
                            }
                            if ("release".equals(emp.getChime_offduty_status())) {
                                release.add(empId);
                            }
                            if ("normal".equals(emp.getChime_offduty_status())) {
                                normal.add(empId);
                            }
                            if ("buy".equals(emp.getChime_offduty_status())) {
                                buy.add(empId);
                            }
                            if ("vacation".equals(emp.getChime_offduty_status())) {
                                vacation.add(empId);
                            }
                            // pick and call are exclusive per employee and come only from an
                            // attached appointment order.
                            if (emp.getAppointmentOrder() != null) {
                                if ("pick".equals(emp.getAppointmentOrder().getTechnician_type())) {
                                    pick.add(empId);
                                } else if ("call".equals(emp.getAppointmentOrder().getTechnician_type())) {
                                    call.add(empId);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached when there is no data, or when the type filter removed every clock. The
            // board is cleared, and all counters below show 0.
            flowLessAdapter.setData(null);
            showToast("没有流水牌数据");
        }

        // Example: two clocks both listing employee E1 as inservice, plus E2 as vacancy, give
        // 上钟(1) and 空闲(1).
        binding.tvStateInservice.setText("上钟(" + inService.size() + ")");
        binding.tvStateVacancy.setText("空闲(" + vacancy.size() + ")");
        binding.tvStateOffduty.setText("停牌(" + offDuty.size() + ")");
        binding.tvStateNowork.setText("不在班(" + noWork.size() + ")");
        binding.tvStateYue.setText("预约锁定(" + locked.size() + ")");
        binding.tvLiu.setText("留牌(" + extraTime.size() + ")");
        binding.tvJia.setText("加班(" + overTime.size() + ")");
        binding.tvBu.setText("补轮(" + compensation.size() + ")");
        binding.tvJiang.setText("奖励(" + award.size() + ")");
        binding.tvTing.setText("临停(" + release.size() + ")");
        binding.tvXiu.setText("休钟(" + buy.size() + ")");
        binding.tvQingjia.setText("请假(" + vacation.size() + ")");
        binding.tvYue.setText("预约(" + pick.size() + ")");
        binding.tvYao.setText("邀约(" + call.size() + ")");

        // Both callers pass true, so every clock refresh also prunes stored messages.
        if (isClean) {
            cleanMsg(clockList);
        }
    }

    @Override
    public void onInCleanRoomRefresh(List<Room> roomList) {
        super.onInCleanRoomRefresh(roomList);
        cleanMsgForCleanRoom(roomList);
    }

    @Override
    public void onInCleanMinorRefresh(List<PushMsg> pushMsgList) {
        super.onInCleanMinorRefresh(pushMsgList);
        cleanMsgForCleanMinor(pushMsgList);
    }

    /**
     * These types are not tied to an employee on the board. cleanMsg skips them, and onGetMsg
     * schedules no second reminder for them.
     */
    private boolean isOtherMsg(PushMsg msg) {
        return ("televisionCallForSweep".equals(msg.getType())
                || "minorService".equals(msg.getType())
                || "warn".equals(msg.getType())
                || "bigScreenCancelWork".equals(msg.getType())
                || "televisionChangeRoom".equals(msg.getType()));
    }

    /**
     * Deletes each stored begin-work message unless its clock (matched by d_code) still lists its
     * employee in a state that keeps it. That state is isShowInMsg, or being in service when
     * KEY_TEXT_REMOVE is 1. A null clockList deletes them all. The message list is reloaded
     * afterwards.
     */
    private void cleanMsg(List<Clock> clockList) {
        LogUtils.d("CleanMsg **********************************");
        List<PushMsg> pushMsgList = getMsgData();
        if (CommonUtil.isNotEmpty(pushMsgList)) {
            LogUtils.d("本地查询到的消息 size ：" + pushMsgList.size());
            for (PushMsg pushMsg : pushMsgList) {
                if (isOtherMsg(pushMsg)) {
                    continue;
                }
                boolean inFlowList = false;
                if (clockList != null) {
                    for (Clock clock : clockList) {
                        if (clock.getD_code().equals(pushMsg.getD_code())) {
                            // Once the employee has been found in an earlier clock with the same
                            // d_code, the remaining clocks are not scanned.
                            if (inFlowList) {
                                break;
                            }
                            if (pushMsg != null && CommonUtil.isNotEmpty(clock.getEmpList())) {
                                for (Emp emp : clock.getEmpList()) {
                                    if (emp.getEmp_id().equals(pushMsg.getEmp_id())) {
                                        if ((PreferencesUtils.getInstance().getInt("KEY_TEXT_REMOVE") == 1 && isInService(emp)) || isShowInMsg(emp)) {
                                            inFlowList = true;
                                        }
                                        if (inFlowList) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (!inFlowList) {
                    LogUtils.e("删除推送消息： " + JSON.toJSONString(pushMsg));
                    pushMsgDao.delete(pushMsg);
                }
            }
        }
        sendRefreshMsg();
    }

    /**
     * 清理进房讲卫生的数据
     */
    private void cleanMsgForCleanRoom(List<Room> roomList) {

        LogUtils.d("cleanMsgForCleanRoom roomList = " + JSON.toJSONString(roomList));
        List<PushMsg> pushMsgList = getMsgData();
        if (CommonUtil.isNotEmpty(pushMsgList)) {
            LogUtils.d("cleanMsgForCleanRoom 本地查询到的消息 size ：" + pushMsgList.size());
            for (PushMsg pushMsg : pushMsgList) {
                if (!"televisionCallForSweep".equals(pushMsg.getType())) {
                    continue;
                }
                boolean inFlowList = false;
                if (roomList == null || roomList.size() == 0) {
                    LogUtils.e("cleanMsgForCleanRoom 删除推送消息： " + JSON.toJSONString(pushMsg));
                    pushMsgDao.delete(pushMsg);
                    continue;
                }
                for (Room room : roomList) {
                    if (CommonUtil.isNotNull(room.getR_code()) && room.getR_code().equals(pushMsg.getR_code())) {
                        inFlowList = true;
                        break;
                    }
                }
                if (!inFlowList) {
                    pushMsgDao.delete(pushMsg);
                }
            }
        }

        sendRefreshMsg();
    }

    /**
     * 清理 minorService 类型的推送消息
     */
    private void cleanMsgForCleanMinor(List<PushMsg> pushMsgs) {

        LogUtils.d("cleanMsgForCleanMinor roomList = " + JSON.toJSONString(pushMsgs));
        List<PushMsg> pushMsgList = getMsgData();
        if (CommonUtil.isNotEmpty(pushMsgList)) {
            LogUtils.d("cleanMsgForCleanRoom 本地查询到的消息 size ：" + pushMsgList.size());
            for (PushMsg pushMsg : pushMsgList) {
                if (!"minorService".equals(pushMsg.getType())) {
                    continue;
                }

                boolean inFlowList = false;
                if (pushMsgs == null || pushMsgs.size() == 0) {
                    LogUtils.e("cleanMsgForCleanRoom 删除推送消息： " + JSON.toJSONString(pushMsg));
                    pushMsgDao.delete(pushMsg);
                    continue;
                }
                for (PushMsg pushMsg1 : pushMsgs) {
                    if (CommonUtil.isNotNull(pushMsg1.getGuest_id())
                            && pushMsg1.getGuest_id().equals(pushMsg.getGuest_id())) {
                        if (CommonUtil.isNotNull(pushMsg1.getEmp_id())
                                && pushMsg1.getEmp_id().equals(pushMsg.getEmp_id())) {
                            inFlowList = true;
                            break;
                        }
                    }
                }
                if (!inFlowList) {
                    pushMsgDao.delete(pushMsg);
                }
            }
        }

        sendRefreshMsg();
    }

    private void getQueueListFinish() {
        isLoading = false;
        hideLoading();
    }


    @Override
    public void setCurrentPlayMsg(PushMsg currMsg) {
        super.setCurrentPlayMsg(currMsg);
        this.messagePos = 0;
        if (messageAdapter != null && CommonUtil.isNotEmpty(messageAdapter.getData())) {
            for (PushMsg msg : messageAdapter.getData()) {
                // messagePos ends as the 1-based index of the first match for a begin-work
                // message; a match at the third row gives 3. For the other types the loop never
                // breaks, so it ends at the list size. The value is only logged.
                messagePos++;
                if (PushMsgUtils.isCurMsg(msg, currMsg)) {
                    msg.setShowTimes(15);
                    if (!isOtherMsg(currMsg)) {
                        break;
                    }
                }
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    messageAdapter.notifyDataSetChanged();
                }
            });
            LogUtils.d("messagePos = " + messagePos);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rvMsg.smoothScrollToPosition(0);
                }
            }, 1000L);
        }
    }

    private void msgSmoothScrollToPosition(final int pos) {
        LogUtils.e("msgSmoothScrollToPosition pos =" + pos);
        // Scrolling to the top waits 3 s; any other position scrolls after 200 ms.
        long delay = pos == 0 ? 3000L : 200L;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvMsg.smoothScrollToPosition(pos);
            }
        }, delay);
    }

    @Override
    public void speechLoopFinish() {
        super.speechLoopFinish();
    }

    private boolean isBeginWorkMsg(PushMsg msg) {
        return msg != null && "televisionBeginWork".equals(msg.getType());
    }

    /**
     * Only board-related messages trigger a refresh. A refresh runs 100 ms later, and a begin-work
     * message may also schedule repeated voice reminders.
     */
    @Override
    public void onGetMsg(final PushMsg pushMsg) {
        super.onGetMsg(pushMsg);
        if (!isBeginWorkMsg(pushMsg) && !isOtherMsg(pushMsg)) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData(false);
            }
        }, 100L);
        //只有开工推送需要二次提醒
        if (isOtherMsg(pushMsg)) {
            return;
        }
        // Repeat count and gap come from preferences. For example, times = 3 and interval = 2
        // fires at 2, 4 and 6 minutes; times = 0, or no executor yet, schedules none.
        int times = PreferencesUtils.getInstance().getInt("KEY_SECOND_VOICE_TIMES", 0);
        LogUtils.d("second times : " + times);
        int interval = PreferencesUtils.getInstance().getInt("KEY_SECOND_INTERVAL", 1);
        if (times > 0 && service != null) {
            // Runs on an executor thread. It speaks again only while voice is enabled and the
            // message's employee is still on the board in a show-in-message state, stopping at the
            // first match.
            final TimerTask secondVoiceTask = new TimerTask() {
                @Override
                public void run() {
                    LogUtils.i("定时执行提醒");
                    if (flowLessAdapter != null && CommonUtil.isNotEmpty(flowLessAdapter.getData())) {
                        for (Clock clock : flowLessAdapter.getData()) {
                            List<Emp> empList = clock.getEmpList();
                            boolean checked = false;
                            if (CommonUtil.isNotEmpty(empList)) {
                                for (Emp emp : empList) {
                                    if (bVoiceFlag &&
                                            emp.getEmp_id().equals(pushMsg.getEmp_id())
                                            && isShowInMsg(emp)) {
                                        LogUtils.i("二次提醒执行成功" + emp.getE_code() + "-" + emp.getE_name());
                                        speechMsgSyn(pushMsg);
                                        checked = true;
                                        break;
                                    }
                                }
                            }
                            if (checked) {
                                break;
                            }

                        }
                    }
                }
            };
            for (int i = 1; i <= times; i++) {
                // The same TimerTask object is handed to the executor each time as a plain
                // Runnable; TimerTask's own scheduling state is not used.
                service.schedule(secondVoiceTask, i * interval, TimeUnit.MINUTES);
            }
        }
    }

    @Override
    public boolean getWorkMsgSpeechFlag() {
        LogUtils.e("Flow   getWorkMsgSpeechFlag");
        if (currMsg != null && flowLessAdapter != null) {
            // With a playing message and a board, the decision is delegated to filterEmp over the
            // current clocks; otherwise speech is allowed.
            return filterEmp(currMsg, flowLessAdapter.getData(), false);
        }
        return true;
    }

    @Override
    public void filterFlowSpeakMessage(PushMsg pushMsg) {
        super.filterFlowSpeakMessage(pushMsg);
        // Room-pay and non-employee messages are handled directly; all others go through
        // getQueueListBase first.
        if ("roomPayService".equals(pushMsg.getType())
                || isOtherMsg(pushMsg)) {
            handleMsg(pushMsg);
        } else {
            getQueueListBase(pushMsg);
        }
    }

    @Override
    public void onWarn(final PushMsg msg) {
        LogUtils.d("全店警报 onWarn ----------------------" + JSON.toJSONString(msg));
        // Both media queues are emptied and speech is stopped before the warning is handled, so
        // queued announcements do not play over it.
        mediaBufferQueue.clear();
        mediaQueue.clear();
        CommonUtil.stopSpeech(this);
        handleMsg(msg);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWarnDialog(msg.getText());
            }
        });
    }

    private void showWarnDialog(String msg) {
        // Only shown while the activity is in front. A dialog that is already showing is reused,
        // and only its text is replaced.
        if (!isFront) {
            return;
        }
        if (dialogWarn == null || !dialogWarn.isShowing()) {
            dialogWarn = new DialogWarn(this, this);
            dialogWarn.show();
        }
        dialogWarn.setMessage(msg);
    }


    @Override
    public void onSpeechSynthesizerStop() {
        LogUtils.d("停止语音播报回调 onSpeechSynthesizerStop----------------------");
        // When one speech ends, the next queued media item is played.
        loopPlayMedia();
        LogUtils.d("停止语音播报回调 isPlaying ： " + isPlaying);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i("Flow onStop ************************************************************");
        shutdownService();
    }

    @Override
    public void onResume() {
        LogUtils.i("Flow onResume -------------------------------------------------------------");
        super.onResume();
        // Voice reminders are re-enabled whenever the screen returns to the front.
        bVoiceFlag = true;
        String jsonStr = PreferencesUtils.getInstance().getString("KEY_FLOW_DATA");
        LogUtils.d("flowTypeJson = " + jsonStr);
        // The map is rebuilt only when saved JSON exists. With no saved JSON, a map loaded on an
        // earlier resume stays in use.
        if (CommonUtil.isNotNull(jsonStr)) {
            flowTypeMap = new HashMap<>(16);
            List<CommonType> flowTypeList = JSON.parseArray(jsonStr, CommonType.class);
            for (CommonType commonType : flowTypeList) {
                flowTypeMap.put(commonType.getTypeId(), commonType);
            }
        }

        // Order matters: the adapter must exist before refreshData, because
        // handleClockResponseData writes to it, and initTimer then restarts the periodic tasks.
        initFlowAdapter();
        refreshData(true);
        initTimer();


        // Flow model 1 hides the lower-left area; any other value shows it.
        if (PreferencesUtils.getInstance().getInt("KEY_FLOW_MODEL") == 1) {
            binding.llLeftBottom.setVisibility(View.GONE);
        } else {
            binding.llLeftBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        setNetErrorVisibility(View.GONE);
    }

    @Override
    public void onNetUnavailable() {
        super.onNetUnavailable();
        setNetErrorVisibility(View.VISIBLE);
    }

    private void setNetErrorVisibility(final int visibility) {
        try {
            // Before onCreate has created the handler, the change is skipped.
            if (handler == null) {
                return;
            }

            // Posted so that the view update runs on the main thread whichever thread reports the
            // network change.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        } catch (Exception e) {
            LogUtils.e("setNetErrorVisibility", e);
        }
    }

    /**
     * 持有 Activity 弱引用的 Handler
     */
    private class MsgHandler extends Handler {
        /**
         * 创建WeakReference
         */
        private final WeakReference<FlowActivity> mAct;

        /**
         * MsgHandler构造方法
         */
        public MsgHandler(FlowActivity mainAct) {
            mAct = new WeakReference<FlowActivity>(mainAct);
        }

        /**
         * handler处理数据
         */
        @Override
        public void handleMessage(Message msg) {
            FlowActivity mainAct = mAct.get();
            super.handleMessage(msg);
            LogUtils.d("CleanMsg handleMessage mainAct = " + mainAct + ", msgType = " + msg.what);
            // Ignored once the activity has been collected, and for any code other than msgType.
            if (mainAct != null && msg.what == msgType) {
                refreshMsgData();
            }
        }
    }
}
