/*
 * Drives a hall display screen that shows a board of employee clock groups above a list of rooms
 * grouped by room type, each with status totals. On every resume it reloads the type filters saved
 * in preferences, builds fresh adapters, requests the clock list and the room types (and, once the
 * types arrive, the rooms), then restarts a timer pool that ticks the shown times on the main
 * thread. Server responses and socket pushes both end in handleClockResponseData or
 * handleRoomResponseData, which filter by the saved types, group, count and refresh the adapters.
 * Hall push messages reach handleMsg only for three fixed kinds or when they match an employee or
 * room currently shown. The isLoading and isLoadRoom flags each allow one request at a time, and
 * the roomTypeList field is shared by room grouping, partial room updates and message handling.
 */
package com.fentalio.screen.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.FlowLessAdapter;
import com.fentalio.screen.adapter.FootRoomAdapter;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.bean.CommonType;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.ClockEmpList;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.bean.v2.OrderRoomList;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.bean.v2.RoomType;
import com.fentalio.screen.bean.v2.RoomTypeList;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityHallBinding;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.FlowUtils;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.fentalio.screen.utils.RoomUtils;
import com.fentalio.screen.utils.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Inherits from SocketActivity the push callbacks it overrides, plus showLoading, hideLoading,
 * showToast, handleMsg, tokenInvalid, myHandler and the hallFlag and bVoiceFlag fields it sets.
 */
public class HallActivity extends SocketActivity {

    ActivityHallBinding binding;
    /**
     * Timer pool for the two tick tasks; it is replaced on each initTimer and shut down in
     * onPause, so ticks run only while the activity is resumed.
     */
    ScheduledExecutorService service;
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
    /**
     * Set while a clock-list request is in flight. getQueueListFinish clears it on success, server
     * failure and network error alike; if any path skipped it, every later clock refresh would
     * return at once.
     */
    private boolean isLoading;

    /**
     * Shared by getRoomList and getOrderRoomList: while either request is in flight, a call to
     * either one returns at once.
     */
    private boolean isLoadRoom;
    /**
     * Holds the shown types after the saved filter and is null until the first successful type
     * query. handleRoomResponseData fills each type's rooms and prunes the list in place;
     * filterHallSpeakMessage and refreshRoom read it.
     */
    private List<RoomType> roomTypeList; //房间类型列表

    /**
     * Saved clock filter keyed by typeId and matched against each clock's d_code; when it is null
     * or empty, every clock is shown.
     */
    private Map<String, CommonType> flowTypeMap;
    /**
     * Saved room-type filter keyed by typeId and matched against each type's rt_code; when it is
     * null or empty, every type is shown.
     */
    private HashMap<String, CommonType> roomTypeMap;
    /**
     * Both adapters are recreated on every resume, so the tick tasks and handlers always use the
     * current pair.
     */
    private FlowLessAdapter flowLessAdapter;
    private FootRoomAdapter footRoomAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        hallFlag = true;
        // The layout is bound before super.onCreate, so any base-class code that reaches the
        // overridden initView during creation finds binding already set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hall);
        super.onCreate(savedInstanceState);
        setOnClickListener();
    }

    @Override
    public void onResume() {
        LogUtils.e("Hall onResume -------------------------------------------------------------");
        super.onResume();
        bVoiceFlag = true;

        // Order matters here. The filter maps and adapters must exist before any response or tick
        // arrives, because the handlers filter with the maps and dereference flowLessAdapter and
        // footRoomAdapter.
        initOptionTypeData();

        // New adapters start with empty lists, so the screen is blank after each resume until the
        // responses arrive.
        initAdapter();

        refreshData(true);

        // Restarted on every resume, because onPause shuts the pool down.
        initTimer();
    }

    private void setOnClickListener() {
        binding.tvFull.setOnClickListener(this);
    }

    /**
     * Starts both sides independently: the clock side is one request, while the room side chains
     * the type query and then the room query.
     */
    private void refreshData(boolean isShowLoading){
        getClockEmpList(isShowLoading);

        getRoomList();

    }

    public void initTimer(){
        // The old pool is shut down first. Under the executor's default policy its periodic tasks
        // stop, so repeated resumes do not stack timers.
        shutdownService();
        // Five core threads; each task only posts work to the main thread, where the adapter data
        // is read and changed.
        service = new ScheduledThreadPoolExecutor(5);
        Runnable flowRunnable = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter field is read when the tick runs, so the tick follows the
                        // adapter rebuilt in onResume.
                        FlowUtils.timeTick(flowLessAdapter.getData(), true);
                    }
                });
            }
        };
        Runnable roomRunnable = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RoomUtils.timeTick(footRoomAdapter.getData());
                    }
                });
            }
        };

        // Flow times tick every 5 seconds after a 5-second delay, and room times every second
        // after a 1-second delay. Both are timed on pool threads and run on the main thread.
        service.scheduleAtFixedRate(flowRunnable, 5, 5, TimeUnit.SECONDS);
        service.scheduleAtFixedRate(roomRunnable, 1, 1, TimeUnit.SECONDS);
    }

    private void shutdownService(){
        if(service != null){
            // shutdown stops further scheduled runs, but a tick already posted to the main thread
            // can still execute once.
            service.shutdown();
        }
    }

    /**
     * 初始化大厅显示配置
     */
    private void initOptionTypeData() {
        //加载大厅选项配置
        String roomTypeStr = preferencesUtils.getString("KEY_HALL_ROOM_DATA");
        LogUtils.d("roomTypeJson = " + roomTypeStr);
        // If CommonUtil.isNotNull rejects the stored string, roomTypeMap is left as it was: null
        // on the first run (no filter), or the map from an earlier resume.
        if (CommonUtil.isNotNull(roomTypeStr)) {
            //按typeId建立map
            roomTypeMap = new HashMap<>(16);
            // Each entry holds a typeId and a clicked flag, and a duplicate typeId keeps the last
            // entry. Example: entries A clicked and B unclicked let only A-type rooms pass in
            // getRoomList.
            List<CommonType> commonTypeList = JSON.parseArray(roomTypeStr, CommonType.class);
            for (CommonType commonType : commonTypeList) {
                roomTypeMap.put(commonType.getTypeId(), commonType);
            }
        }

        // Same process for the clock filter, which handleClockResponseData later matches against
        // each clock's d_code.
        String flowTypeStr = PreferencesUtils.getInstance().getString("KEY_HALL_FLOW_DATA");
        LogUtils.d("flowTypeJson = " + flowTypeStr);

        if (CommonUtil.isNotNull(flowTypeStr)) {
            //按typeId建立map
            flowTypeMap = new HashMap<>(16);
            List<CommonType> commonTypeList = JSON.parseArray(flowTypeStr, CommonType.class);
            for (CommonType commonType : commonTypeList) {
                flowTypeMap.put(commonType.getTypeId(), commonType);
            }
        }
    }

    @Override
    public void initView() {
        binding.tvShopName.setText(AppGlobalData.shopNameShort);

        // The header shows the short shop name and the version name prefixed with V.
        binding.tvCurVersion.setText("V" + DeviceUtils.getVersionName(this));
    }

    /**
     * 初始化流水牌组及房间适配器
     */
    private void initAdapter() {
        //流水牌组
        List<Clock> flowList = new ArrayList<>();
        flowLessAdapter = new FlowLessAdapter(this, flowList, true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setLayoutManager(manager);
        binding.rvFlow.setAdapter(flowLessAdapter);

        //房间类型+房号
        List<RoomType> roomTypeList = new ArrayList<>();
        // Starts empty; handleRoomResponseData and refreshRoom later set roomTypeList as its data.
        footRoomAdapter = new FootRoomAdapter(this, roomTypeList, null);

        LinearLayoutManager roomLayoutManager = new LinearLayoutManager(this);
        roomLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoom.setHasFixedSize(true);
        binding.rvRoom.setLayoutManager(roomLayoutManager);
        binding.rvRoom.setAdapter(footRoomAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFull:
                //打开大厅设置
                UIUtils.startActivity(this, HallSettingActivity.class);
                break;
        }
    }

    /**
     * 查询排钟列表
     */
    public void getClockEmpList(boolean isShowLoading) {

        //正在加载时不重复请求
        if (this.isLoading) {
            return;
        }
        // Set before the request is sent; each of the three completion paths calls
        // getQueueListFinish to clear it.
        this.isLoading = true;

        if (isShowLoading) {
            // Within this class only onResume passes true, yet hideLoading runs on every
            // completion.
            showLoading();
        }
        // The request body is an empty JSON object, serialized as {}.
        JSONObject jsonObject = new JSONObject();
        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // getResult decodes the body as a BaseResponse of ClockEmpList and then calls
                // either success or failed.
                NetUtils.getResult("查询排钟列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String msg, ClockEmpList result) {
                        // The guard is reopened before the data is handled, so an exception while
                        // handling still lets later requests run.
                        getQueueListFinish();
                        if(result != null){
                            // Employees dropped here never reach the board or the counts; clocks
                            // pushed through onClockRefresh skip this step.
                            BusinessUtil.filterFakeEmp(result.getList());
                        }
                        handleClockResponseData(result);
                    }

                    @Override
                    public void failed(String msg, int errorCode, String errorMsg) {
                        getQueueListFinish();
                        showToast("查询排钟列表失败," + errorMsg);
                        tokenInvalid(errorCode);
                    }
                });

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * Builds the board from a clock list: it filters clocks by flowTypeMap, removes employees
     * hidden by settings, tallies status sets, updates the adapter and rewrites fourteen status
     * labels. A null or empty input clears the board and shows zero counts.
     */
    private void handleClockResponseData(ClockEmpList clockEmpList){
        List<Clock> clockList = null;

        // When the map is non-empty, a clock passes only if its d_code maps to a clicked entry, so
        // a clock with an unknown d_code is hidden. If every clock is filtered out, the empty list
        // takes the no-data branch below.
        if (clockEmpList != null && CommonUtil.isNotEmpty(clockEmpList.getList())) {
            if (flowTypeMap != null && flowTypeMap.size() > 0) {
                //查询用户配置, 显示列表
                clockList = new ArrayList<>();
                for (Clock clock : clockEmpList.getList()) {
                    CommonType commonType = flowTypeMap.get(clock.getD_code());
                    if (commonType != null && commonType.isClicked()) {
                        clockList.add(clock);
                    }
                }
            } else {
                clockList = clockEmpList.getList();
            }
        }

        // The sets are keyed by emp_id, so an employee listed on several shown clocks counts once
        // per status. Example: E1 vacancy on two clocks and E2 vacancy on one give 空闲(2).
        Set<String> vacancySet = new HashSet<>();
        Set<String> noWorkSet = new HashSet<>();
        Set<String> offDutySet = new HashSet<>();
        Set<String> inService = new HashSet<>();
        Set<String> extra = new HashSet<>();
        Set<String> overtimeSet = new HashSet<>();
        Set<String> compensationSet = new HashSet<>();
        Set<String> awardSet = new HashSet<>();
        Set<String> releaseSet = new HashSet<>();
        Set<String> normalSet = new HashSet<>();
        Set<String> vacationSet = new HashSet<>();
        Set<String> relaxSet = new HashSet<>();
        Set<String> lockedSet = new HashSet<>();
        Set<String> pickSet = new HashSet<>();
        Set<String> callSet = new HashSet<>();

        if(CommonUtil.isNotEmpty(clockList)){
            // Employee removal and the status counts cover the shown clocks only.
            for (Clock clock : clockList) {
                List<Emp> empList = clock.getEmpList();
                if (CommonUtil.isNotEmpty(empList)) {
                    // An explicit iterator is used because iterator.remove is the supported way to
                    // drop elements during iteration. The removal shortens each clock's own
                    // employee list, which is then what the board shows.
                    for(Iterator<Emp> iterator = empList.iterator(); iterator.hasNext();){
                        Emp emp = iterator.next();
                        if(isDeleteFlag(emp)){
                            iterator.remove();
                        } else {
                            //统计手牌状态
                            String empId = emp.getEmp_id();
                            // The four status fields are independent, so one employee can be
                            // counted under a normal, a time, a location and an off-duty status at
                            // once. Within one field the checks are exclusive because they compare
                            // the same value. An off-duty status of buy is tallied as 休钟.
                            if ("locked".equals(emp.getChime_normal_status())) {
                                lockedSet.add(empId);
                            }
                            if ("vacancy".equals(emp.getChime_normal_status())) {
                                vacancySet.add(empId);
                            }
                            if ("nowork".equals(emp.getChime_normal_status())) {
                                noWorkSet.add(empId);
                            }
                            if ("offduty".equals(emp.getChime_normal_status())) {
                                offDutySet.add(empId);
                            }
                            if ("inservice".equals(emp.getChime_normal_status())) {
                                inService.add(empId);
                            }
                            if ("extratime".equals(emp.getChime_time_status())) {
                                extra.add(empId);
                            }
                            if ("overtime".equals(emp.getChime_time_status())) {
                                overtimeSet.add(empId);
                            }
                            if ("compensation".equals(emp.getChime_location_status())) {
                                compensationSet.add(empId);
                            }
                            if ("award".equals(emp.getChime_location_status())) {
                                awardSet.add(empId);
                            }
                            if ("release".equals(emp.getChime_offduty_status())) {
                                releaseSet.add(empId);
                            }
                            if ("normal".equals(emp.getChime_offduty_status())) {
                                normalSet.add(empId);
                            }
                            if ("buy".equals(emp.getChime_offduty_status())) {
                                relaxSet.add(empId);
                            }
                            if ("vacation".equals(emp.getChime_offduty_status())) {
                                vacationSet.add(empId);
                            }
                            // pick and call are exclusive; an appointment with any other
                            // technician type is counted in neither set.
                            if (emp.getAppointmentOrder() != null) {
                                if ("pick".equals(emp.getAppointmentOrder().getTechnician_type())) {
                                    pickSet.add(empId);
                                } else if ("call".equals(emp.getAppointmentOrder().getTechnician_type())) {
                                    callSet.add(empId);
                                }
                            }
                        }
                        // This runs for every visited employee, including one just removed from
                        // the list.
                        emp.setShowBottom(false);
                    }
                }
            }
            flowLessAdapter.setData(clockList);
            // Ticking right after setData shows current times without waiting up to five seconds
            // for the timer.
            FlowUtils.timeTick(flowLessAdapter.getData(), true);
        } else {
            // Passing null clears the board; the status labels below are still rewritten, with
            // zero counts.
            flowLessAdapter.setData(null);
            showToast("没有流水牌数据");
        }
        //显示手牌状态统计
        //上钟
        binding.tvStateInservice.setText("上钟(" + inService.size() + ")");
        //空闲
        binding.tvStateVacancy.setText("空闲(" + vacancySet.size() + ")");
        //停牌
        binding.tvStateOffduty.setText("停牌(" + offDutySet.size() + ")");
        //不在班
        binding.tvStateNowork.setText("不在班(" + noWorkSet.size() + ")");
        //预约锁定
        binding.tvStateYue.setText("预约锁定(" + lockedSet.size() + ")");
        //留牌
        binding.tvLiu.setText("留牌(" + extra.size() + ")");
        //加班
        binding.tvJia.setText("加班(" + overtimeSet.size() + ")");
        //补轮
        binding.tvBu.setText("补轮(" + compensationSet.size() + ")");
        //奖励
        binding.tvJiang.setText("奖励(" + awardSet.size() + ")");
        //临停
        binding.tvTing.setText("临停(" + releaseSet.size() + ")");
        //休钟
        binding.tvXiu.setText("休钟(" + relaxSet.size() + ")");
        //请假
        binding.tvQingjia.setText("请假(" + vacationSet.size() + ")");
        //预约
        binding.tvYue.setText("预约(" + pickSet.size() + ")");
        //邀约
        binding.tvYao.setText("邀约(" + callSet.size() + ")");
    }

    /**
     * 是否删除标识
     */
    private boolean isDeleteFlag(Emp emp) {
        // Both preferences are read on each call. A stored 1 for KEY_HALL_NO_WORK_SHOW hides
        // nowork employees and a stored 1 for KEY_HALL_OFF_DUTY_SHOW hides offduty ones; the
        // default 0 keeps both.
        boolean isNoworkFlag = PreferencesUtils.getInstance().getInt("KEY_HALL_NO_WORK_SHOW", 0) == 1;
        boolean isOffdutyFlag = PreferencesUtils.getInstance().getInt("KEY_HALL_OFF_DUTY_SHOW", 0) == 1;

        boolean isDelete = false;
        if (isNoworkFlag && "nowork".equals(emp.getChime_normal_status())) {
            isDelete = true;
        }
        if (isOffdutyFlag && "offduty".equals(emp.getChime_normal_status())) {
            isDelete = true;
        }
        return isDelete;
    }


    /**
     * 查询房间类型列表
     */
    private void getRoomList() {

        // Returns while either a type or a room request is in flight, because both requests share
        // isLoadRoom.
        if (isLoadRoom) {
            return;
        }
        this.isLoadRoom = true;

        JSONObject jsonObject = new JSONObject();

        NetUtils.getRoomTypeList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间类型列表", response, new TypeToken<BaseResponse<RoomTypeList>>() {
                }.getType(), new HttpCallBack<RoomTypeList>() {
                    @Override
                    public void success(String msg, RoomTypeList result) {
                        // Cleared before getOrderRoomList is called below, which checks the same
                        // flag; if the flag stayed set, that call would return at once and the
                        // rooms would never load.
                        isLoadRoom = false;
                        if(result != null && CommonUtil.isNotEmpty(result.getList())){
                            // Same rule as the clock filter: a type shows only if its rt_code maps
                            // to a clicked entry, and with no saved map every type shows. Example:
                            // server types A, B and C with A and C clicked give roomTypeList [A,
                            // C].
                            if (roomTypeMap != null && roomTypeMap.size() > 0) {
                                //查询用户配置, 显示列表
                                roomTypeList = new ArrayList<>();
                                for (RoomType roomType : result.getList()) {
                                    CommonType commonType = roomTypeMap.get(roomType.getRt_code());
                                    if (commonType != null && commonType.isClicked()) {
                                        roomTypeList.add(roomType);
                                    }
                                }
                            } else {
                                roomTypeList = result.getList();
                            }
                            if(CommonUtil.isNotEmpty(roomTypeList)){
                                getOrderRoomList();
                            }else {
                                showToast("没有可显示的房型");
                            }
                        }else {
                            // When the server returns no types, roomTypeList keeps its previous
                            // value and no room request is made.
                            showToast("没有可用房间类型");
                        }

                    }

                    @Override
                    public void failed(String msg, int errorCode, String errorMsg) {
                        isLoadRoom = false;
                        showToast("查询房间类型列表失败," + errorMsg);
                        tokenInvalid(errorCode);
                    }
                });
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间类型列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * Loads every room in one flat list, which handleRoomResponseData then groups under
     * roomTypeList. Within this class it is called only after a successful type query has set that
     * list.
     */
    private void getOrderRoomList() {
        if (isLoadRoom) {
            return;
        }
        this.isLoadRoom = true;

        JSONObject jsonObject = new JSONObject();

        NetUtils.getOrderRoomList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间列表", response, new TypeToken<BaseResponse<OrderRoomList>>() {
                }.getType(), new HttpCallBack<OrderRoomList>() {
                    @Override
                    public void success(String msg, OrderRoomList result) {
                        isLoadRoom = false;
                        handleRoomResponseData(result);
                    }

                    @Override
                    public void failed(String msg, int errorCode, String errorMsg) {
                        isLoadRoom = false;
                        showToast("查询房间列表失败," + errorMsg);
                        tokenInvalid(errorCode);
                    }
                });
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间列表失败");
            }
        }, this.getClass().getName(), jsonObject.toJSONString());
    }

    /**
     * Regroups rooms under the shown types, tallies the four colour statuses, prunes types and
     * updates the bottom adapter. A non-empty input needs roomTypeList to be non-null;
     * getOrderRoomList ensures this by its call order and onRoomRefresh(List) by a null check.
     */
    private void handleRoomResponseData(OrderRoomList result){
        int countOfUsing = 0;
        int countOfFree = 0;
        int countOfUnpaid = 0;
        int countOfClean = 0;

        if(result != null && CommonUtil.isNotEmpty(result.getList())){
            // Each type gets a fresh room list on every call, so rooms missing from the input
            // disappear, and a room whose rt_code matches no shown type is neither shown nor
            // counted. Example: types A and B with rooms A/red, A/green, B/blue and C/red give A
            // two rooms and B one, with counts of 1 in use, 1 free, 1 unpaid and 0 to clean.
            for (RoomType roomType : roomTypeList) {
                List<Room> rooms = new ArrayList<>();
                for (Room room : result.getList()) {
                    if (roomType.getRt_code().equals(room.getRt_code())) {
                        rooms.add(room);
                        String status = room.getRoom_color_status();
                        // room_color_status must be non-null, because a String switch on null
                        // throws NullPointerException. An unlisted color is shown but counted in
                        // no total.
                        switch (status) {
                            case "blue":
                                //待结账
                                countOfUnpaid++;
                                break;
                            case "yellow":
                                //待打扫
                                countOfClean++;
                                break;
                            case "red":
                                //使用中
                                countOfUsing++;
                                break;
                            case "green":
                                //空闲
                                countOfFree++;
                                break;
                        }
                    }
                }
                roomType.setRoomList(rooms);
            }
            // 底部只显示有房间的房型
            for (Iterator<RoomType> iterator = roomTypeList.iterator(); iterator.hasNext();){
                RoomType roomType = iterator.next();
                if (CommonUtil.isNull(roomType.getRoomList())){
                    iterator.remove();
                }
            }
            footRoomAdapter.setData(roomTypeList);
            // Ticking immediately keeps the shown durations current before the one-second timer
            // fires.
            RoomUtils.timeTick(footRoomAdapter.getData());
        }else {
            // With no rooms the adapter keeps its old data, while the four labels below still drop
            // to zero.
            showToast("没有可用房间");
        }

        // The totals are written on both branches and come only from rooms grouped under a shown
        // type.
        binding.tvRoomStatusInuse.setText("使用中(" + countOfUsing + ")");
        binding.tvRoomStatusVacancy.setText("空闲(" + countOfFree + ")");
        binding.tvRoomStatusUnpaid.setText("待结账(" + countOfUnpaid + ")");
        binding.tvRoomStatusInclean.setText("待打扫(" + countOfClean + ")");
    }

    /**
     * Single completion step for the clock request: it reopens the isLoading guard and hides the
     * loading view, even if that view was never shown.
     */
    private void getQueueListFinish() {
        this.isLoading = false;
        hideLoading();

    }


    //----------------------------------socket相关通知------------------------------------

    /**
     * socket刷新流水牌(不做网络请求)
     */
    @Override
    public void onClockRefresh(List<Clock> clockList) {
        // Pushed clocks take the same path as a server response, so the saved filter, the
        // hidden-employee removal and the counts all apply, without any network request.
        super.onClockRefresh(clockList);
        ClockEmpList clockEmpList = new ClockEmpList();
        clockEmpList.setList(clockList);
        handleClockResponseData(clockEmpList);
    }

    /**
     * socket刷新房间(不做网络请求)
     */
    @Override
    public void onRoomRefresh(List<Room> orderRoomList) {
        super.onRoomRefresh(orderRoomList);
        OrderRoomList roomList = new OrderRoomList();
        roomList.setList(orderRoomList);
        // Rooms are grouped under the types from getRoomList; rooms pushed before those are loaded are dropped.
        if (roomTypeList == null) {
            return;
        }
        handleRoomResponseData(roomList);
    }

    /**
     * socket刷新房间
     */
    @Override
    public void onRoomRefresh() {
        super.onRoomRefresh();
        // Full reload: room types first, then rooms, subject to the isLoadRoom guard.
        getRoomList();
    }

    /**
     * socket 刷新部分房间状态
     */
    @Override
    public void onRoomRefreshPartly(List<Room> orderRoomList) {
        LogUtils.d("刷新房间："+JSON.toJSONString(orderRoomList));
        // Notifies the base class through the list form of onRoomRefresh.
        super.onRoomRefresh(orderRoomList);
        // Does nothing unless types are shown and the push is non-empty.
        if(footRoomAdapter != null && CommonUtil.isNotEmpty(footRoomAdapter.getData()) && CommonUtil.isNotEmpty(orderRoomList)){
            List<RoomType> roomTypeList = footRoomAdapter.getData();
            List<Room> allRoomList = new ArrayList<>();
            for(RoomType roomType : roomTypeList){
                for (Room room : orderRoomList){
                    // Each pushed room replaces the room with the same r_code in its type's list.
                    // A pushed room not already in that list is ignored, so partial pushes update
                    // rooms but never add them. Example: a push of A/R2 now yellow replaces the
                    // old R2 in type A.
                    if(roomType.getRt_code().equals(room.getRt_code())){
                        List<Room> roomList = roomType.getRoomList();
                        int k = 0;
                        if(CommonUtil.isNotEmpty(roomList)){
                            for(Room r : roomList){
                                if(r.getR_code().equals(room.getR_code())){
                                    LogUtils.d(JSON.toJSONString(room));
                                    // set replaces the room at index k in place, which keeps the
                                    // list's size and order.
                                    roomList.set(k, room);
                                }
                                k++;
                            }
                        }
                    }
                }
                // This relies on every shown type having a room list, which handleRoomResponseData
                // sets for each type before the adapter shows it.
                allRoomList.addAll(roomType.getRoomList());
            }
            LogUtils.d("刷新房间1："+JSON.toJSONString(allRoomList));
            OrderRoomList roomList = new OrderRoomList();
            roomList.setList(allRoomList);
            // The merged rooms of all shown types are regrouped and recounted, so the four totals
            // reflect the update.
            handleRoomResponseData(roomList);
        }
    }

    /**
     * 字符串前端设置为橙色
     */
    private String getColorStr(String content) {

        // Wraps the text in an HTML font tag; for example, 5 becomes <font
        // color='#FF7000'>5</font>.
        StringBuilder contentSB = new StringBuilder();
        contentSB.append("<font color='#FF7000'>");
        contentSB.append(content);
        contentSB.append("</font>");
        return contentSB.toString();
    }

    @Override
    public void onPause() {
        LogUtils.e("Hall onPause ************************************************************");
        // The timers stop before the base pause runs; onResume restarts them.
        shutdownService();
        super.onPause();
    }

    @Override
    public void onGetMsg(PushMsg pushMsg) {
        super.onGetMsg(pushMsg);
    }

    @Override
    public void filterHallSpeakMessage(PushMsg pushMsg) {
        super.filterHallSpeakMessage(pushMsg);

        //收款、房间支付、产品服务消息直接处理
        if("moneyReceipt".equals(pushMsg.getType()) || "roomPayService".equals(pushMsg.getType()) || "productService".equals(pushMsg.getType())){
            handleMsg(pushMsg);
            return;
        }

        //员工相关消息，仅在员工显示于流水牌时处理
        if ("bigScreenStartWork".equals(pushMsg.getType()) || "bigScreenFinishWork".equals(pushMsg.getType()) ||
                "bigScreenCancelWork".equals(pushMsg.getType()) || "bigScreenExtraWork".equals(pushMsg.getType()) ||
                "televisionChangeRoom".equals(pushMsg.getType()) || isAppointMsg(pushMsg)) {
            // Employee messages, including those isAppointMsg accepts, are handled only when their
            // emp_id matches an employee on the shown board, which is after the clock filter and
            // the hidden-employee removal. Otherwise they are logged and dropped.
            if (flowLessAdapter == null || CommonUtil.isEmpty(flowLessAdapter.getData())) {
                LogUtils.i("大厅播报未执行, 没有可显示的牌组及员工");
                return;
            }
            boolean isProcessByType =  false;
            List<Clock> clockList = flowLessAdapter.getData();
            // The search stops at the first match, so handleMsg runs at most once per message.
            for(Clock clock : clockList){
                List<Emp> empList = clock.getEmpList();
                if(CommonUtil.isNotEmpty(empList)){
                    for (Emp emp : empList){
                        if(emp.getEmp_id().equals(pushMsg.getEmp_id())){
                            LogUtils.i("大厅播报匹配到需要播报的员工:" + JSON.toJSONString(emp));
                            handleMsg(pushMsg);
                            isProcessByType = true;
                            break;
                        }
                    }
                }
                if(isProcessByType){
                    break;
                }
            }
            if(!isProcessByType){
                LogUtils.i("大厅播报未执行, 未匹配到显示的员工");
            }
            // Employee messages never fall through to the room search below.
            return;
        }

        // Every other kind is matched to a shown room by r_code; with no room types, nothing is
        // handled.
        if (CommonUtil.isEmpty(roomTypeList)) {
            return;
        }
        boolean isProcessByType = false;
        for (RoomType roomType : roomTypeList) {
            List<Room> roomList = roomType.getRoomList();
            if(!CommonUtil.isNotEmpty(roomList)){
                continue;
            }
            for(Room room : roomList){
                if (room.getR_code().equals(pushMsg.getR_code())) {
                    // A vacancyService message only turns the room green and clears room_cr_code;
                    // it is not passed to handleMsg.
                    if ("vacancyService".equals(pushMsg.getType())) {
                        //若是空房服务，将房间设置为绿色并清空room_cr_code
                        room.setRoom_color_status("green");
                        room.setRoom_cr_code(null);
                        isProcessByType = true;
                    } else {
                        // A televisionCallForSweep message turns the room yellow unless callClean
                        // is Y; in both cases the message then goes to handleMsg.
                        if ("televisionCallForSweep".equals(pushMsg.getType()) && !"Y".equals(pushMsg.getCallClean())) {
                            // 结账呼叫需要更新房间状态
                            room.setRoom_color_status("yellow");
                        }
                        handleMsg(pushMsg);
                        isProcessByType = true;
                    }
                    // Only the first room with that r_code is updated.
                    break;
                }
            }

            // refreshRoom redraws colours changed in place, but the four room totals are not
            // recounted until handleRoomResponseData runs again.
            if (isProcessByType) {
                //若处理过该事件，则刷新下界面
                refreshRoom();
                break;
            }
        }
    }

    /**
     * Rebinds the adapter to the same roomTypeList and ticks at once, so rooms whose fields were
     * edited in place are redrawn.
     */
    private void refreshRoom(){
        LogUtils.i("*333******************************************************");
        footRoomAdapter.setData(roomTypeList);
        RoomUtils.timeTick(footRoomAdapter.getData());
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

    /**
     * 设置网络错误提示的显示状态
     */
    private void setNetErrorVisibility(final int visibility) {
        // Posts the change through myHandler. Without a handler the call does nothing, and any
        // exception from posting is logged, not thrown.
        try {
            if (myHandler == null) {
                return;
            }
            myHandler.post(new Runnable() {
                @Override
                public void run() {
                    // visibility is declared final so the anonymous Runnable can capture it.
                    binding.tvNetError.setVisibility(visibility);
                }
            });
        } catch (Exception e) {
            LogUtils.e("setNetErrorVisibility", e);
        }
    }

}
