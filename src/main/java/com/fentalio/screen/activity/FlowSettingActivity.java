/*
 * Settings screen that loads saved numeric options into edit fields and builds eight two-choice
 * rows, each writing its choice to preferences as soon as it is clicked. It also fetches a list of
 * clock entries from the network and shows them as a multi-select grid, merging each entry's
 * checked state with the JSON saved under KEY_FLOW_DATA. The numeric fields and the grid are
 * written back in onPause, so every way of leaving the screen saves them. Plus and minus buttons
 * step the numeric fields through setRegion, which keeps each value inside its range. The upper
 * bound for the split count comes from switchFlowCnt.
 */
package com.fentalio.screen.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.SettingAdapter;
import com.fentalio.screen.adapter.TypeAdapter;
import com.fentalio.screen.bean.BaseResponse;
import com.fentalio.screen.bean.CommonType;
import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.ClockEmpList;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.callback.OnFocusedListener;
import com.fentalio.screen.callback.OnItemClickListener;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityFlowSettingBinding;
import com.fentalio.screen.utils.BusinessUtil;
import com.fentalio.screen.utils.CommonUtil;
import com.fentalio.screen.utils.LogUtils;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.evilbinary.tv.widget.TvGridLayoutManagerScrolling;

public class FlowSettingActivity extends BaseActivity implements OnFocusedListener {

    /**
     * Shared by every handler in this class; assigned first thing in onCreate, so nothing may
     * touch it before that.
     */
    ActivityFlowSettingBinding binding;
    /**
     * Single preferences store used for all reads and writes; every setting is addressed by its
     * string key.
     */
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();
    /**
     * Eight single-choice rows, each built with its own preference key and each committing its
     * choice immediately on click, so onPause never saves them.
     */
    SettingAdapter settingAdapter, textRemoveAdapter, modelAdapter, cleanVoiceSetAdapter,addAppointmentSetAdapter,cancelAppointmentSetAdapter,staffCancelSetAdapter,minorServiceSetAdapter;
    /**
     * Backs the flow-card grid; the clicked flags of its items are what onPause serialises to
     * KEY_FLOW_DATA.
     */
    private TypeAdapter typeAdapter;

    /**
     * Saved grid selections keyed by typeId; stays null when no saved JSON exists, in which case
     * every fetched entry starts checked.
     */
    private Map<String, CommonType> commonTypeMap;
    /**
     * Re-entry guard for getClockEmpList: set when a request starts and cleared in
     * getQueueListFinish on success, server failure or network error.
     */
    private boolean isLoading;

    @Override
    public void onCreate(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flow_setting);
        super.onCreate(bundle);

        // Defaults 2, 0, 1, 3 and 12 are the same values onPause writes for an empty field, so an
        // untouched empty field round-trips unchanged.
        binding.etVoiceTimes.setText(preferencesUtils.getInt("KEY_VOICE_TIMES", 2) + "");
        binding.etSecondTimes.setText(preferencesUtils.getInt("KEY_SECOND_VOICE_TIMES", 0) + "");
        binding.etSecondInterval.setText(preferencesUtils.getInt("KEY_SECOND_INTERVAL", 1) + "");
        binding.etFullScreenTime.setText(preferencesUtils.getInt("KEY_FULL_SCREEN_TIME", 3) + "");
        binding.etFullCnt.setText(preferencesUtils.getInt("KEY_FULL_CNT", 12) + "");

        // In every two-option row the first option carries isShow 0 and the second isShow 1; that
        // integer, not the label, is what gets committed to preferences.
        List<CommonType> types = new ArrayList<>();
        CommonType type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("显示");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不显示");
        types.add(type);


        settingAdapter = new SettingAdapter(this, types, "KEY_TIME_CNT_SHOW");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvTimeCntShow.setLayoutManager(layoutManager);
        binding.rvTimeCntShow.setHasFixedSize(true);
        binding.rvTimeCntShow.setAdapter(settingAdapter);
        // Same pattern in every row: move the highlight, commit the chosen integer at once, redraw
        // the row, then hide the soft keyboard.
        settingAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                settingAdapter.setFocusIndex(position);

                CommonType type = settingAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_TIME_CNT_SHOW", type.getIsShow());
                settingAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });

        // Focus changes in any row arrive in onFocused, which hides the keyboard after a short
        // delay.
        settingAdapter.setOnFocusedListener(this);


        types = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("技师起钟后");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("技师下钟后");
        types.add(type);


        textRemoveAdapter = new SettingAdapter(this, types, "KEY_TEXT_REMOVE");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvTextRemove.setLayoutManager(layoutManager);
        binding.rvTextRemove.setHasFixedSize(true);
        binding.rvTextRemove.setAdapter(textRemoveAdapter);
        textRemoveAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                textRemoveAdapter.setFocusIndex(position);

                CommonType type = textRemoveAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_TEXT_REMOVE", type.getIsShow());
                textRemoveAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        textRemoveAdapter.setOnFocusedListener(this);

        types = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("正常模式");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("极简模式");
        types.add(type);


        modelAdapter = new SettingAdapter(this, types, "KEY_FLOW_MODEL");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvTextModel.setLayoutManager(layoutManager);
        binding.rvTextModel.setHasFixedSize(true);
        binding.rvTextModel.setAdapter(modelAdapter);
        // Unlike the other rows, a mode change also re-runs switchFlowCnt, so the split-count
        // label, its maximum and the shown value are recomputed immediately.
        modelAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                modelAdapter.setFocusIndex(position);

                CommonType type = modelAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_FLOW_MODEL", type.getIsShow());
                modelAdapter.notifyDataSetChanged();

                hideIMEx();
                switchFlowCnt();
            }
        });

        modelAdapter.setOnFocusedListener(this);


        //区域清洁播报
        types = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        types.add(type);

        cleanVoiceSetAdapter = new SettingAdapter(this, types, "KEY_CLEAN_VOICE_PLAY");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvRoomCleanShow.setLayoutManager(layoutManager);
        binding.rvRoomCleanShow.setHasFixedSize(true);
        binding.rvRoomCleanShow.setAdapter(cleanVoiceSetAdapter);
        cleanVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cleanVoiceSetAdapter.setFocusIndex(position);

                CommonType type = cleanVoiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_CLEAN_VOICE_PLAY", type.getIsShow());
                cleanVoiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        cleanVoiceSetAdapter.setOnFocusedListener(this);
        
        // 预约播报
        types = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        types.add(type);
        addAppointmentSetAdapter = new SettingAdapter(this, types, "KEY_FLOW_APPOINTMENT_PLAY");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvAppointmentShow.setLayoutManager(layoutManager);
        binding.rvAppointmentShow.setHasFixedSize(true);
        binding.rvAppointmentShow.setAdapter(addAppointmentSetAdapter);
        addAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addAppointmentSetAdapter.setFocusIndex(position);

                CommonType type = addAppointmentSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_FLOW_APPOINTMENT_PLAY", type.getIsShow());
                addAppointmentSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        addAppointmentSetAdapter.setOnFocusedListener(this);

        // 取消预约播报
        types = new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        types.add(type);
        cancelAppointmentSetAdapter = new SettingAdapter(this, types, "KEY_FLOW_CANCEL_APPOINTMENT_PLAY");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvAppointmentCancel.setLayoutManager(layoutManager);
        binding.rvAppointmentCancel.setHasFixedSize(true);
        binding.rvAppointmentCancel.setAdapter(cancelAppointmentSetAdapter);
        cancelAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cancelAppointmentSetAdapter.setFocusIndex(position);

                CommonType type = cancelAppointmentSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_FLOW_CANCEL_APPOINTMENT_PLAY", type.getIsShow());
                cancelAppointmentSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        cancelAppointmentSetAdapter.setOnFocusedListener(this);
        
        // 小工服务
        types=new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        types.add(type);

        minorServiceSetAdapter = new SettingAdapter(this, types, "KEY_FLOW_MINOR_SERVICE");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvMinorService.setLayoutManager(layoutManager);
        binding.rvMinorService.setHasFixedSize(true);
        binding.rvMinorService.setAdapter(minorServiceSetAdapter);
        minorServiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                minorServiceSetAdapter.setFocusIndex(position);

                CommonType type = minorServiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_FLOW_MINOR_SERVICE", type.getIsShow());
                minorServiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        minorServiceSetAdapter.setOnFocusedListener(this);


        //取消工作
        types=new ArrayList<>();
        type = new CommonType();
        type.setIsShow(0);
        type.setTypeName("播报");
        types.add(type);

        type = new CommonType();
        type.setIsShow(1);
        type.setTypeName("不播报");
        types.add(type);

        staffCancelSetAdapter = new SettingAdapter(this, types, "KEY_FLOW_CANCEL_WORK");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvStaffCancel.setLayoutManager(layoutManager);
        binding.rvStaffCancel.setHasFixedSize(true);
        binding.rvStaffCancel.setAdapter(staffCancelSetAdapter);
        staffCancelSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                staffCancelSetAdapter.setFocusIndex(position);

                CommonType type = staffCancelSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_FLOW_CANCEL_WORK", type.getIsShow());
                staffCancelSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        staffCancelSetAdapter.setOnFocusedListener(this);

        // 流水牌
        types = new ArrayList<>();

        // Starts with an empty list; the real entries arrive only when getClockEmpList succeeds
        // and calls setData.
        typeAdapter = new TypeAdapter(this, types);
        // Five-column grid scrolling vertically.
        layoutManager = new TvGridLayoutManagerScrolling(this, 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.rvFlow.setLayoutManager(layoutManager);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setAdapter(typeAdapter);

        typeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typeAdapter.setFocusIndex(position);

                CommonType type = typeAdapter.getItem(position);
                // Clicking toggles the checked flag in memory only; it is persisted when onPause
                // serialises the adapter's data.
                type.setClicked(!type.isClicked());
                typeAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });

        typeAdapter.setOnFocusedListener(this);

        // Restores earlier grid choices; the stored value is a JSON array of CommonType, indexed
        // by typeId, and a duplicate id keeps the last entry.
        String typeJson = preferencesUtils.getString("KEY_FLOW_DATA");
        LogUtils.d("typeJson = " + typeJson);
        if(CommonUtil.isNotNull(typeJson)) {
            commonTypeMap = new HashMap<>(16);
            List<CommonType> typeList = JSON.parseArray(typeJson, CommonType.class);
            for(CommonType type1 : typeList){
                commonTypeMap.put(type1.getTypeId(), type1);
            }
        }

        // The map is built before this call so the asynchronous response can merge against it;
        // true shows the loading dialog.
        getClockEmpList(true);
        setOnClickListener();
        binding.tvShopName.setText(AppGlobalData.shopName);

    }

    /**
     * 设置按钮的点击事件
     */
    private void setOnClickListener(){
        // The full-count and full-screen-time rows only move focus into their edit fields; the add
        // and subtract rows step values through setRegion.
        binding.llFullCnt.setOnClickListener(this);
        binding.llFullScreenTime.setOnClickListener(this);

        binding.llSplitCntAdd.setOnClickListener(this);
        binding.llSplitCntSub.setOnClickListener(this);

        binding.llVoiceTimesAdd.setOnClickListener(this);
        binding.llVoiceTimesSub.setOnClickListener(this);

        binding.llSecondTimesAdd.setOnClickListener(this);
        binding.llSecondTimesSub.setOnClickListener(this);

        binding.llSecondIntervalAdd.setOnClickListener(this);
        binding.llSecondIntervalSub.setOnClickListener(this);

        // Save only finishes the activity; the actual writes happen in onPause, which finishing
        // triggers.
        binding.tvSave.setOnClickListener(this);

    }

    /**
     * 延时隐藏键盘
     */
    private void setFocusOnFirstView(){
        // Runs hideIMEx on the UI thread about 100 ms later rather than immediately.
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();
            }
        }, 100);
    }

    /**
     * 设置区间值
     * @param textView 需要显示数值的控件
     * @param start 开始区间
     * @param end 结束区间
     * @param plus 相加或相减 true 表示相加 false 表示相减
     */
    private void setRegion(TextView textView, int start, int end, boolean plus){
        // Unparsable or empty text leaves value at -1. Example: empty field, plus pressed, start
        // 1: -1 becomes 0, which is below 1, so a toast shows and the field becomes 1.
        String textString = textView.getText().toString();
        int value = -1;
        try {
            value = Integer.parseInt(textString);
        }catch (NumberFormatException e){

        }
        if(plus){
            value++;
        }else {
            value--;
        }

        // Clamps to the range after the step. Example: field shows 5, end 5, plus pressed: value
        // becomes 6, which is above 5, so a toast shows and 5 is written back.
        if(value > end){
            showToast("取值不能大于["+end+"]");
            value = end;
        }else if(value < start){
            showToast("取值不能小于["+start+"]");
            value = start;
        }

        textView.setText(String.valueOf(value));
    }

    /**
     * 查询排钟列表
     * @param isLoading 是否显示正在查询的弹框
     */
    public void getClockEmpList(boolean isLoading) {

        // The field, not the parameter, guards re-entry; a second call while a request is in
        // flight returns silently, even one that asks for the loading dialog.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;

        if(isLoading){
            showLoading();
        }

        // The request body is an empty JSON object.
        JSONObject param = new JSONObject();

        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                NetUtils.getResult("查询排钟列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String message, ClockEmpList data) {
                        // Clears the guard and hides the dialog before building data, so a later
                        // call can start even if the steps below throw.
                        getQueueListFinish();


                        List<CommonType> dataList = new ArrayList<>();
                        List<Clock> list = null;

                        if(data != null) {
                            list = data.getList();
                            if(CommonUtil.isNotEmpty(list)){
                                for(Clock clock: list){
                                    CommonType type = new CommonType();
                                    type.setTypeId(clock.getD_code());
                                    type.setTypeName(clock.getD_name());

                                    // Merge rule: an id found in the saved map keeps its saved
                                    // checked flag, while a new id defaults to checked. Example:
                                    // saved {A: unchecked}, response A and B gives A unchecked and
                                    // B checked.
                                    if(commonTypeMap != null && commonTypeMap.get(type.getTypeId()) != null){
                                        CommonType commonType = commonTypeMap.get(type.getTypeId());
                                        type.setClicked(commonType.isClicked());
                                    }else{
                                        type.setClicked(true);
                                    }

                                    LogUtils.d("type = " + JSON.toJSONString(type));

                                    dataList.add(type);
                                }
                            }
                        }

                        // Shows the toast when the response has no data, a null list or an empty
                        // list; the grid is still reset to the empty dataList.
                        if (!CommonUtil.isNotEmpty(list)) {
                            showToast("没有流水牌数据");
                        }

                        // Highlight is reset to the first card before the new list is set.
                        typeAdapter.setFocusIndex(0);
                        typeAdapter.setData(dataList);

                        // Schedules another keyboard hide after the grid is filled;
                        // getQueueListFinish has already scheduled one.
                        setFocusOnFirstView();

                    }

                    @Override
                    public void failed(String message, int stateCode, String detailMessage) {
                        // Server-side failure clears the guard and shows the server's detail
                        // message before handing the status code to tokenInvalid.
                        getQueueListFinish();
                        showToast("查询排钟列表失败,"+detailMessage);
                        tokenInvalid(stateCode);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error also clears the guard, so the user can retry the query.
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, this.getClass().getName(), param.toJSONString());
    }

    /**
     * 查询队列结束
     */
    private void getQueueListFinish(){
        // Common end step for all three outcomes of getClockEmpList; skipping it would leave
        // isLoading true and block every later query.
        isLoading = false;
        hideLoading();

        setFocusOnFirstView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llFullScreenTime://全屏时间
                binding.etFullScreenTime.requestFocus();
                break;
            case R.id.llFullCnt://全屏技师数量
                binding.etFullCnt.requestFocus();
                break;

            case R.id.llSplitCntAdd://分屏技师数量加
                // Split count runs from 5 to maxFlowCnt, which switchFlowCnt sets to 12 or 15
                // depending on the mode.
                setRegion(binding.etSplitCnt, 5, maxFlowCnt, true);
                break;
            case R.id.llSplitCntSub://分屏技师数量减
                setRegion(binding.etSplitCnt, 5, maxFlowCnt, false);
                break;

            case R.id.llVoiceTimesAdd://语音次数
                // Voice times stay within 1..5, while the second voice times stay within 0..5, so
                // the second voice can be turned off.
                setRegion(binding.etVoiceTimes, 1, 5, true);
                break;
            case R.id.llVoiceTimesSub://语音次数
                setRegion(binding.etVoiceTimes, 1, 5, false);
                break;

            case R.id.llSecondTimesAdd://第二语音次数
                setRegion(binding.etSecondTimes, 0, 5, true);
                break;
            case R.id.llSecondTimesSub://第二语音次数
                setRegion(binding.etSecondTimes, 0, 5, false);
                break;

            case R.id.llSecondIntervalAdd://第二语音间隔
                // Steppers limit the interval to 1..10; an empty field is saved as 1 in onPause.
                setRegion(binding.etSecondInterval, 1, 10, true);
                break;
            case R.id.llSecondIntervalSub://第二语音间隔
                setRegion(binding.etSecondInterval, 1, 10, false);
                break;

            case R.id.tvSave://保存
                this.finish();
                break;

                default:
        }

    }

    /**
     * 保存设置信息 退出时
     */
    @Override
    public void onPause() {
        // Saving here covers the Save button, the back key and any other pause alike. An empty
        // field falls back to its default.
        super.onPause();

        //语音次数
        String voiceTimes = binding.etVoiceTimes.getText().toString();
        // Integer.valueOf is reached only for non-empty text; the stepper and setRegion keep these
        // fields numeric when they are used.
        int voiceTimes_int = CommonUtil.isNull(voiceTimes) ? 2 : Integer.valueOf(voiceTimes);
        preferencesUtils.commitInt("KEY_VOICE_TIMES", voiceTimes_int);

        //第二语音次数
        String secondTimes = binding.etSecondTimes.getText().toString();
        int secondTimes_int = CommonUtil.isNull(secondTimes) ? 0 : Integer.valueOf(secondTimes);
        preferencesUtils.commitInt("KEY_SECOND_VOICE_TIMES", secondTimes_int);

        //第二语音间隔
        String secondInterval = binding.etSecondInterval.getText().toString();
        int secondInterval_int = CommonUtil.isNull(secondInterval) ? 1 : Integer.valueOf(secondInterval);
        preferencesUtils.commitInt("KEY_SECOND_INTERVAL", secondInterval_int);

        //全屏时间
        String fullScreenTime = binding.etFullScreenTime.getText().toString();
        int fullScreenTime_int = CommonUtil.isNull(fullScreenTime) ? 3 : Integer.valueOf(fullScreenTime);
        preferencesUtils.commitInt("KEY_FULL_SCREEN_TIME", fullScreenTime_int);

        //全屏技师数量
        String fullCnt = binding.etFullCnt.getText().toString();
        int fullCnt_int = CommonUtil.isNull(fullCnt) ? 12 : Integer.valueOf(fullCnt);
        preferencesUtils.commitInt("KEY_FULL_CNT", fullCnt_int);

        //分屏技师数量
        String splitCnt = binding.etSplitCnt.getText().toString();
        // Split count defaults to 8 here when the field is empty, whatever mode switchFlowCnt
        // chose.
        int splitCnt_int = CommonUtil.isNull(splitCnt) ? 8 : Integer.valueOf(splitCnt);
        preferencesUtils.commitInt("KEY_SPLIT_CNT", splitCnt_int);

        //保存流水设置到本地
        if(typeAdapter != null && CommonUtil.isNotEmpty(typeAdapter.getData())) {
            String typeJson = JSON.toJSONString(typeAdapter.getData());
            preferencesUtils.commitString("KEY_FLOW_DATA", typeJson);
        }

    }

    @Override
    public void initView() {
        // Sets the split-count label, its maximum and the shown value through switchFlowCnt.
        switchFlowCnt();
    }
    /**
     * Upper bound used by the split-count stepper; holds 15 until switchFlowCnt first runs.
     */
    private int maxFlowCnt = 15;

    /**
     * 切换不同标准化版本的返回流水数
     */
    private void switchFlowCnt(){
        int defalutSplitCnt;
        // Non-mini mode allows 5..12 with default 8, and mini mode allows 5..15 with default 5.
        // Example: saved 14 in non-mini mode is shown as 12.
        if(!BusinessUtil.isMiniFlag()){
            binding.tvFlowCnt.setText("个技师牌（范围:5~12）");
            defalutSplitCnt = 8;
            maxFlowCnt = 12;
        }else {
            binding.tvFlowCnt.setText("个技师牌（范围:5~15）");
            defalutSplitCnt = 5;
            maxFlowCnt = 15;
        }

        //分屏技师数量
        int splitCnt_int = preferencesUtils.getInt("KEY_SPLIT_CNT", defalutSplitCnt);
        // Only the upper bound is enforced, and only on screen; the clamped value reaches
        // preferences when onPause saves the field.
        if(splitCnt_int > maxFlowCnt){
            splitCnt_int = maxFlowCnt;
        }
        binding.etSplitCnt.setText(splitCnt_int + "");
    }
    @Override
    public void onFocused(String adapterKey, CommonType type) {
        // Every focus change in any row schedules a keyboard hide 50 ms later on the UI thread;
        // the adapter key and item are not used.
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIMEx();
            }
        }, 50);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Delegates unchanged to the base class, so key handling is whatever BaseActivity and the
        // platform provide.
        return super.onKeyDown(keyCode, event);
    }

}
