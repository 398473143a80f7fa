/*
 * Builds a hall-display settings screen where each option is a horizontal row of two choices, and
 * picking one stores that choice's isShow value (0 or 1) under the row's preference key straight
 * away. Two numeric fields, the flow count and the room count, are stepped by add and subtract
 * buttons within fixed ranges and saved in onPause. Two grids list flow boards and room types
 * fetched from the server. Each item's selected state is merged with the JSON lists saved earlier
 * and written back as JSON in onPause. The server calls use a busy flag each, so a repeat call
 * made while one is in flight is dropped.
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
import com.fentalio.screen.bean.v2.RoomType;
import com.fentalio.screen.bean.v2.RoomTypeList;
import com.fentalio.screen.callback.HttpCallBack;
import com.fentalio.screen.callback.OnFocusedListener;
import com.fentalio.screen.callback.OnItemClickListener;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.databinding.ActivityHallSettingBinding;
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

public class HallSettingActivity extends BaseActivity implements OnFocusedListener {
    /**
     * Set in onCreate from DataBindingUtil.setContentView. Every view handle in this class comes
     * through it, so it must be assigned before any other setup step reads a view.
     */
    ActivityHallSettingBinding binding;

    /**
     * Single preferences store used for every setting on this screen. Choices are committed with
     * commitInt and commitString and read back with getInt and getString under the KEY_HALL_*
     * names.
     */
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance();

    /**
     * Each SettingAdapter below is built with its own KEY_HALL_* key and a two-item list whose
     * isShow values are 0 (show or broadcast) and 1 (hide or silent). Its click handler commits
     * the picked isShow under that same key.
     */
    SettingAdapter setOffDutyAdapter;
    SettingAdapter setNoWorkAdapter;
    SettingAdapter empAvatarAdapter;
    SettingAdapter clockTimeAdapter;
    SettingAdapter cleanVoiceSetAdapter;
    SettingAdapter bellVoiceSetAdapter;
    SettingAdapter startWorkAdapter;
    SettingAdapter finishWorkAdapter;
    SettingAdapter extraWorkAdapter;
    SettingAdapter cancelWorkAdapter;
    SettingAdapter changeRoomAdapter;

    SettingAdapter addAppointmentSetAdapter;
    SettingAdapter cancelAppointmentSetAdapter;

    SettingAdapter moneyReceiptSetAdapter;
    SettingAdapter roomPayServiceSetAdapter;
    SettingAdapter productServiceSetAdapter;
    SettingAdapter minorServiceSetAdapter;

    /**
     * Grids for flow boards and room types. Unlike the SettingAdapter rows, a click only toggles
     * an item's clicked flag in memory, and the whole list is stored as JSON in onPause.
     */
    private TypeAdapter flowTypeAdapter;
    private TypeAdapter roomTypeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate is called. Every view reference in the rest
        // of onCreate depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hall_setting);
        super.onCreate(savedInstanceState);

        // Pre-fills the counters from preferences, falling back to 10 flow boards and 5 rooms when
        // nothing is stored. The text is later parsed back by setRegion and onPause.
        binding.etHallFlowCnt.setText("" + preferencesUtils.getInt("KEY_HALL_FLOW_CNT", 10));
        binding.etHallRoomCnt.setText("" + preferencesUtils.getInt("KEY_HALL_ROOM_CNT", 5));

        // Option list for the off-duty time row and the off-duty clock row. Both adapters share
        // this one list instance.
        List<CommonType> isShowList = new ArrayList<>();
        CommonType commonType1 = new CommonType();
        commonType1.setIsShow(0);
        commonType1.setTypeName("显示");
        isShowList.add(commonType1);

        CommonType commonType2 = new CommonType();
        commonType2.setIsShow(1);
        commonType2.setTypeName("不显示");
        isShowList.add(commonType2);

        //下班时间显示
        setOffDutyAdapter = new SettingAdapter(this, isShowList, "KEY_HALL_OFF_DUTY_SHOW");
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvOffDutyShow.setLayoutManager(layoutManager1);

        binding.rvOffDutyShow.setHasFixedSize(true);
        binding.rvOffDutyShow.setAdapter(setOffDutyAdapter);

        // Each row uses the same click sequence: move the highlight, read the picked item, commit
        // its isShow under the row key, then redraw. For example, picking position 1 ("不显示")
        // stores 1 under KEY_HALL_OFF_DUTY_SHOW.
        setOffDutyAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setOffDutyAdapter.setFocusIndex(position);
                CommonType commonType = setOffDutyAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_OFF_DUTY_SHOW", commonType.getIsShow());
                setOffDutyAdapter.notifyDataSetChanged();

                // Hides the soft keyboard, which may still be open from the count fields.
                hideIMEx();
            }
        });
        // Focus callbacks from this row reach onFocused, which also hides the keyboard after a
        // short delay.
        setOffDutyAdapter.setOnFocusedListener(this);

        //下班排钟显示
        setNoWorkAdapter = new SettingAdapter(this, isShowList, "KEY_HALL_NO_WORK_SHOW");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvNoWorkShow.setLayoutManager(layoutManager2);

        binding.rvNoWorkShow.setHasFixedSize(true);
        binding.rvNoWorkShow.setAdapter(setNoWorkAdapter);

        setNoWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setNoWorkAdapter.setFocusIndex(position);
                CommonType commonType = setNoWorkAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_NO_WORK_SHOW", commonType.getIsShow());
                setNoWorkAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        setNoWorkAdapter.setOnFocusedListener(this);

        //头像显示
        List<CommonType> isShowList2 = new ArrayList<>();
        CommonType commonType3 = new CommonType();
        commonType3.setIsShow(0);
        commonType3.setTypeName("显示");
        isShowList2.add(commonType3);

        CommonType commonType4 = new CommonType();
        commonType4.setIsShow(1);
        commonType4.setTypeName("不显示");
        isShowList2.add(commonType4);

        empAvatarAdapter = new SettingAdapter(this, isShowList2, "KEY_HALL_AVATAR_SHOW");

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvEmpAvatar.setLayoutManager(layoutManager3);

        binding.rvEmpAvatar.setHasFixedSize(true);
        binding.rvEmpAvatar.setAdapter(empAvatarAdapter);
        empAvatarAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                empAvatarAdapter.setFocusIndex(position);
                CommonType commonType = empAvatarAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_AVATAR_SHOW", commonType.getIsShow());
                empAvatarAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        empAvatarAdapter.setOnFocusedListener(this);

        //时钟显示
        List<CommonType> isShowList3 = new ArrayList<>();
        CommonType commonType5 = new CommonType();
        commonType5.setIsShow(0);
        commonType5.setTypeName("显示");
        isShowList3.add(commonType5);

        CommonType commonType6 = new CommonType();
        commonType6.setIsShow(1);
        commonType6.setTypeName("不显示");
        isShowList3.add(commonType6);

        clockTimeAdapter = new SettingAdapter(this, isShowList3, "KEY_HALL_CLOCK_TIME_SHOW");

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvClockTime.setLayoutManager(layoutManager4);

        binding.rvClockTime.setHasFixedSize(true);
        binding.rvClockTime.setAdapter(clockTimeAdapter);
        clockTimeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clockTimeAdapter.setFocusIndex(position);
                CommonType commonType = clockTimeAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CLOCK_TIME_SHOW", commonType.getIsShow());
                clockTimeAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        clockTimeAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------
        List<CommonType> isShowList4 = new ArrayList<>();

        //保洁播报
        CommonType commonType7 = new CommonType();
        commonType7.setIsShow(0);
        commonType7.setTypeName("播报");
        isShowList4.add(commonType7);

        CommonType commonType8 = new CommonType();
        commonType8.setIsShow(1);
        commonType8.setTypeName("不播报");
        isShowList4.add(commonType8);

        // Position 0 stores 0 (broadcast) and position 1 stores 1 (no broadcast) under
        // KEY_HALL_CLEAN_VOICE_PLAY.
        cleanVoiceSetAdapter = new SettingAdapter(this, isShowList4, "KEY_HALL_CLEAN_VOICE_PLAY");
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this);
        layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomCleanShow.setLayoutManager(layoutManager5);
        binding.rvRoomCleanShow.setHasFixedSize(true);
        binding.rvRoomCleanShow.setAdapter(cleanVoiceSetAdapter);

        cleanVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cleanVoiceSetAdapter.setFocusIndex(position);
                CommonType commonType = cleanVoiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CLEAN_VOICE_PLAY", commonType.getIsShow());
                cleanVoiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        cleanVoiceSetAdapter.setOnFocusedListener(this);

        //呼叫播报
        bellVoiceSetAdapter = new SettingAdapter(this, isShowList4, "KEY_HALL_BELL_VOICE_PLAY");
        LinearLayoutManager layoutManager7 = new LinearLayoutManager(this);
        layoutManager7.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomBellShow.setLayoutManager(layoutManager7);
        binding.rvRoomBellShow.setHasFixedSize(true);
        binding.rvRoomBellShow.setAdapter(bellVoiceSetAdapter);
        bellVoiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bellVoiceSetAdapter.setFocusIndex(position);
                CommonType commonType = bellVoiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_BELL_VOICE_PLAY", commonType.getIsShow());
                bellVoiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        bellVoiceSetAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------
        List<CommonType> isShowList5 = new ArrayList<>();
        CommonType commonType9 = new CommonType();
        commonType9.setIsShow(0);
        commonType9.setTypeName("播报");
        isShowList5.add(commonType9);

        CommonType commonType10 = new CommonType();
        commonType10.setIsShow(1);
        commonType10.setTypeName("不播报");
        isShowList5.add(commonType10);

        //上班排钟
        startWorkAdapter = new SettingAdapter(this, isShowList5, "KEY_HALL_CLOCK_VOICE_PLAY");
        LinearLayoutManager layoutManager11 = new LinearLayoutManager(this);
        layoutManager11.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvStartWork.setLayoutManager(layoutManager11);
        binding.rvStartWork.setHasFixedSize(true);
        binding.rvStartWork.setAdapter(startWorkAdapter);
        startWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startWorkAdapter.setFocusIndex(position);
                CommonType commonType = startWorkAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CLOCK_VOICE_PLAY", commonType.getIsShow());
                startWorkAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        startWorkAdapter.setOnFocusedListener(this);

        //下班排钟
        List<CommonType> isShowList6 = new ArrayList<>();
        CommonType commonType11 = new CommonType();
        commonType11.setIsShow(0);
        commonType11.setTypeName("播报");
        isShowList6.add(commonType11);

        CommonType commonType12 = new CommonType();
        commonType12.setIsShow(1);
        commonType12.setTypeName("不播报");
        isShowList6.add(commonType10);

        // Finish-work broadcast row, stored under KEY_HALL_FINISH_WORK_PLAY.
        finishWorkAdapter = new SettingAdapter(this, isShowList6, "KEY_HALL_FINISH_WORK_PLAY");
        LinearLayoutManager layoutManager31 = new LinearLayoutManager(this);
        layoutManager31.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFinishWork.setLayoutManager(layoutManager31);
        binding.rvFinishWork.setHasFixedSize(true);
        binding.rvFinishWork.setAdapter(finishWorkAdapter);
        finishWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                finishWorkAdapter.setFocusIndex(position);
                CommonType commonType = finishWorkAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_FINISH_WORK_PLAY", commonType.getIsShow());
                finishWorkAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        finishWorkAdapter.setOnFocusedListener(this);

        //加钟
        List<CommonType> isShowList7 = new ArrayList<>();
        CommonType commonType13 = new CommonType();
        commonType13.setIsShow(0);
        commonType13.setTypeName("播报");
        isShowList7.add(commonType13);

        CommonType commonType14 = new CommonType();
        commonType14.setIsShow(1);
        commonType14.setTypeName("不播报");
        isShowList7.add(commonType10);

        // Extra-clock broadcast row, stored under KEY_HALL_EXTRA_WORK_PLAY.
        extraWorkAdapter = new SettingAdapter(this, isShowList7, "KEY_HALL_EXTRA_WORK_PLAY");
        LinearLayoutManager layoutManager32 = new LinearLayoutManager(this);
        layoutManager32.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvExtraWork.setLayoutManager(layoutManager32);
        binding.rvExtraWork.setHasFixedSize(true);
        binding.rvExtraWork.setAdapter(extraWorkAdapter);

        extraWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                extraWorkAdapter.setFocusIndex(position);
                CommonType commonType = extraWorkAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_EXTRA_WORK_PLAY", commonType.getIsShow());
                extraWorkAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        extraWorkAdapter.setOnFocusedListener(this);

        //取消
        List<CommonType> isShowList8 = new ArrayList<>();
        CommonType commonType15 = new CommonType();
        commonType15.setIsShow(0);
        commonType15.setTypeName("播报");
        isShowList8.add(commonType15);

        CommonType commonType16 = new CommonType();
        commonType16.setIsShow(1);
        commonType16.setTypeName("不播报");
        isShowList8.add(commonType10);

        // Cancel broadcast row, stored under KEY_HALL_CANCEL_WORK_PLAY.
        cancelWorkAdapter = new SettingAdapter(this, isShowList8, "KEY_HALL_CANCEL_WORK_PLAY");
        LinearLayoutManager layoutManager33 = new LinearLayoutManager(this);
        layoutManager33.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCancelWork.setLayoutManager(layoutManager33);
        binding.rvCancelWork.setHasFixedSize(true);
        binding.rvCancelWork.setAdapter(cancelWorkAdapter);

        cancelWorkAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cancelWorkAdapter.setFocusIndex(position);
                CommonType commonType = cancelWorkAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CANCEL_WORK_PLAY", commonType.getIsShow());
                cancelWorkAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        cancelWorkAdapter.setOnFocusedListener(this);


        //换房
        List<CommonType> isShowList9 = new ArrayList<>();
        CommonType commonType17 = new CommonType();
        commonType17.setIsShow(0);
        commonType17.setTypeName("播报");
        isShowList9.add(commonType17);

        CommonType commonType18 = new CommonType();
        commonType18.setIsShow(1);
        commonType18.setTypeName("不播报");
        isShowList9.add(commonType10);

        // Room-change broadcast row, stored under KEY_HALL_CHANGE_ROOM_PLAY.
        changeRoomAdapter = new SettingAdapter(this, isShowList9, "KEY_HALL_CHANGE_ROOM_PLAY");
        LinearLayoutManager layoutManager71 = new LinearLayoutManager(this);
        layoutManager71.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvChangeRoom.setLayoutManager(layoutManager71);
        binding.rvChangeRoom.setHasFixedSize(true);
        binding.rvChangeRoom.setAdapter(changeRoomAdapter);

        changeRoomAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                changeRoomAdapter.setFocusIndex(position);
                CommonType commonType = changeRoomAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CHANGE_ROOM_PLAY", commonType.getIsShow());
                changeRoomAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        changeRoomAdapter.setOnFocusedListener(this);

        //------------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList91 = new ArrayList<>();
        CommonType commonType171 = new CommonType();
        commonType171.setIsShow(0);
        commonType171.setTypeName("播报");
        isShowList91.add(commonType171);

        CommonType commonType19 = new CommonType();
        commonType19.setIsShow(1);
        commonType19.setTypeName("不播报");
        isShowList91.add(commonType19);

        //预约提醒
        addAppointmentSetAdapter = new SettingAdapter(this, isShowList91, "KEY_HALL_APPOINTMENT_PLAY");
        LinearLayoutManager layoutManager72 = new LinearLayoutManager(this);
        layoutManager72.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAppointmentShow.setLayoutManager(layoutManager72);
        binding.rvAppointmentShow.setHasFixedSize(true);
        binding.rvAppointmentShow.setAdapter(addAppointmentSetAdapter);

        addAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addAppointmentSetAdapter.setFocusIndex(position);
                CommonType commonType = addAppointmentSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_APPOINTMENT_PLAY", commonType.getIsShow());
                addAppointmentSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        addAppointmentSetAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList20 = new ArrayList<>();
        CommonType commonType210 = new CommonType();
        commonType210.setIsShow(0);
        commonType210.setTypeName("播报");
        isShowList20.add(commonType210);

        CommonType commonType211 = new CommonType();
        commonType211.setIsShow(1);
        commonType211.setTypeName("不播报");
        isShowList20.add(commonType211);

        //取消预约提醒
        cancelAppointmentSetAdapter = new SettingAdapter(this, isShowList20, "KEY_HALL_CANCEL_APPOINTMENT_PLAY");
        LinearLayoutManager layoutManager73 = new LinearLayoutManager(this);
        layoutManager73.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAppointmentCancel.setLayoutManager(layoutManager73);
        binding.rvAppointmentCancel.setHasFixedSize(true);
        binding.rvAppointmentCancel.setAdapter(cancelAppointmentSetAdapter);

        cancelAppointmentSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                cancelAppointmentSetAdapter.setFocusIndex(position);
                CommonType commonType = cancelAppointmentSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_CANCEL_APPOINTMENT_PLAY", commonType.getIsShow());
                cancelAppointmentSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        cancelAppointmentSetAdapter.setOnFocusedListener(this);

        //-----------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList10 = new ArrayList<>();
        CommonType commonType20 = new CommonType();
        commonType20.setIsShow(0);
        commonType20.setTypeName("播报");
        isShowList10.add(commonType20);

        CommonType commonType21 = new CommonType();
        commonType21.setIsShow(1);
        commonType21.setTypeName("不播报");
        isShowList10.add(commonType21);

        //收银应收单
        moneyReceiptSetAdapter = new SettingAdapter(this, isShowList10, "KEY_HALL_MONEY_RECEIPT_PLAY");
        LinearLayoutManager layoutManager74 = new LinearLayoutManager(this);
        layoutManager74.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMoneyReceipt.setLayoutManager(layoutManager74);
        binding.rvMoneyReceipt.setHasFixedSize(true);
        binding.rvMoneyReceipt.setAdapter(moneyReceiptSetAdapter);
        moneyReceiptSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                moneyReceiptSetAdapter.setFocusIndex(position);
                CommonType commonType = moneyReceiptSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_MONEY_RECEIPT_PLAY", commonType.getIsShow());
                moneyReceiptSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        moneyReceiptSetAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList110 = new ArrayList<>();
        CommonType commonType102 = new CommonType();
        commonType102.setIsShow(0);
        commonType102.setTypeName("播报");
        isShowList110.add(commonType102);

        CommonType commonType112 = new CommonType();
        commonType112.setIsShow(1);
        commonType112.setTypeName("不播报");
        isShowList110.add(commonType112);

        //房租项目消费
        roomPayServiceSetAdapter = new SettingAdapter(this, isShowList110, "KEY_HALL_ROOM_PAY_SERVICE");
        LinearLayoutManager layoutManager740 = new LinearLayoutManager(this);
        layoutManager740.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRoomPayService.setLayoutManager(layoutManager740);
        binding.rvRoomPayService.setHasFixedSize(true);
        binding.rvRoomPayService.setAdapter(roomPayServiceSetAdapter);

        roomPayServiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                roomPayServiceSetAdapter.setFocusIndex(position);
                CommonType commonType = roomPayServiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_ROOM_PAY_SERVICE", commonType.getIsShow());
                roomPayServiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        roomPayServiceSetAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList11 = new ArrayList<>();
        CommonType commonType22 = new CommonType();
        commonType22.setIsShow(0);
        commonType22.setTypeName("播报");
        isShowList11.add(commonType22);

        CommonType commonType23 = new CommonType();
        commonType23.setIsShow(1);
        commonType23.setTypeName("不播报");
        isShowList11.add(commonType23);

        //开单项目消费
        productServiceSetAdapter = new SettingAdapter(this, isShowList11, "KEY_HALL_PRODUCT_SERVICE_PLAY");
        LinearLayoutManager layoutManager77 = new LinearLayoutManager(this);
        layoutManager77.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvProductService.setLayoutManager(layoutManager77);
        binding.rvProductService.setHasFixedSize(true);
        binding.rvProductService.setAdapter(productServiceSetAdapter);

        productServiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                productServiceSetAdapter.setFocusIndex(position);
                CommonType commonType = productServiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_PRODUCT_SERVICE_PLAY", commonType.getIsShow());
                productServiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        productServiceSetAdapter.setOnFocusedListener(this);

        //----------------------------------------------------------------------------------------------------------------
        List<CommonType> isShowList12 = new ArrayList<>();
        CommonType commonType24 = new CommonType();
        commonType24.setIsShow(0);
        commonType24.setTypeName("播报");
        isShowList12.add(commonType24);

        CommonType commonType25 = new CommonType();
        commonType25.setIsShow(1);
        commonType25.setTypeName("不播报");
        isShowList12.add(commonType25);

        //单项消费
        minorServiceSetAdapter = new SettingAdapter(this, isShowList12, "KEY_HALL_MINOR_SERVICE");
        LinearLayoutManager layoutManager78 = new LinearLayoutManager(this);
        layoutManager78.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMinorService.setLayoutManager(layoutManager78);
        binding.rvMinorService.setHasFixedSize(true);
        binding.rvMinorService.setAdapter(minorServiceSetAdapter);

        minorServiceSetAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                minorServiceSetAdapter.setFocusIndex(position);
                CommonType commonType = minorServiceSetAdapter.getItem(position);
                preferencesUtils.commitInt("KEY_HALL_MINOR_SERVICE", commonType.getIsShow());
                minorServiceSetAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        minorServiceSetAdapter.setOnFocusedListener(this);

        //显示流水牌设置
        List<CommonType> flowTypeList = new ArrayList<>();
        // Starts with an empty list. Items appear only when the clock list request succeeds and
        // calls setData.
        flowTypeAdapter = new TypeAdapter(this, flowTypeList);
        // Five-column vertical grid. For example, 12 flow boards fill rows of 5, 5 and 2.
        TvGridLayoutManagerScrolling layoutManager8 = new TvGridLayoutManagerScrolling(this, 5);
        layoutManager8.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFlow.setLayoutManager(layoutManager8);
        binding.rvFlow.setHasFixedSize(true);
        binding.rvFlow.setAdapter(flowTypeAdapter);

        flowTypeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                flowTypeAdapter.setFocusIndex(position);
                CommonType commonType = flowTypeAdapter.getItem(position);
                // Flips the item's selected state, so a selected board becomes unselected and the
                // reverse. Nothing is written to preferences here; the change persists only
                // through onPause.
                commonType.setClicked(!commonType.isClicked());

                flowTypeAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });
        flowTypeAdapter.setOnFocusedListener(this);

        //显示房间类型设置
        roomTypeAdapter = new TypeAdapter(this, flowTypeList);
        TvGridLayoutManagerScrolling layoutManager9 = new TvGridLayoutManagerScrolling(this, 5);
        layoutManager9.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRoomType.setLayoutManager(layoutManager9);
        binding.rvRoomType.setHasFixedSize(true);
        binding.rvRoomType.setAdapter(roomTypeAdapter);

        roomTypeAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                roomTypeAdapter.setFocusIndex(position);
                CommonType commonType = roomTypeAdapter.getItem(position);
                commonType.setClicked(!commonType.isClicked());

                roomTypeAdapter.notifyDataSetChanged();

                hideIMEx();
            }
        });

        roomTypeAdapter.setOnFocusedListener(this);

        // Loads the flow-board choices saved by an earlier onPause. If nothing is stored,
        // flowTypeMap stays null and every fetched board starts selected.
        String typeJson = preferencesUtils.getString("KEY_HALL_FLOW_DATA");
        LogUtils.d("typeJson = " + typeJson);
        if (CommonUtil.isNotNull(typeJson)) {
            // Keyed by typeId so the fetch callback can look up each board's earlier clicked flag.
            // If the stored JSON repeats an id, the later entry replaces the earlier one.
            flowTypeMap = new HashMap<>(16);

            List<CommonType> typeList = JSON.parseArray(typeJson, CommonType.class);
            for (CommonType commonType : typeList) {
                flowTypeMap.put(commonType.getTypeId(), commonType);
            }
        }

        // Same restore step for room types. A null roomTypeMap makes every fetched room type start
        // selected.
        String roomTypeJson = preferencesUtils.getString("KEY_HALL_ROOM_DATA");
        LogUtils.d("roomTypeJson = " + roomTypeJson);
        if (CommonUtil.isNotNull(roomTypeJson)) {
            roomTypeMap = new HashMap<>(16);

            List<CommonType> typeList = JSON.parseArray(roomTypeJson, CommonType.class);
            for (CommonType commonType : typeList) {
                roomTypeMap.put(commonType.getTypeId(), commonType);
            }
        }

        // Both requests run after the maps are filled from preferences, so their callbacks can
        // merge stored choices. The true argument shows the loading dialog for the clock list
        // only.
        getClockEmpList(true);
        getRoomList();

        setOnClickListener();

        binding.tvShopName.setText(AppGlobalData.shopName);
    }

    /**
     * Stored selections indexed by typeId. Each is null when no saved JSON exists and is only read
     * by the fetch callbacks.
     */
    private Map<String, CommonType> flowTypeMap;
    private Map<String, CommonType> roomTypeMap;

    /**
     * The activity itself handles these clicks. The view ids are routed in onClick.
     */
    private void setOnClickListener() {
        binding.llHallFlowCntAdd.setOnClickListener(this);
        binding.llHallFlowCntSub.setOnClickListener(this);

        binding.llHallRoomCntAdd.setOnClickListener(this);
        binding.llHallRoomCntSub.setOnClickListener(this);

        binding.tvSave.setOnClickListener(this);
    }

    /**
     * Hides the keyboard 100 ms later, posted on llEmp so it runs after the current layout and
     * focus changes.
     */
    private void setFocusOnFirstView() {
        // 延迟隐藏输入法
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                HallSettingActivity.this.hideIMEx();
            }
        }, 100);
    }

    /**
     * True while a clock-list request is in flight. getQueueListFinish clears it on success,
     * failure and network error alike.
     */
    private boolean isLoading;

    /**
     * Steps the number shown in editText by one and clamps it to [min, max], showing a toast when
     * it clamps. For example, with min 5 and max 15, "15" plus one gives 16, which triggers the
     * toast and stays 15.
     */
    private void setRegion(TextView editText, int min, int max, boolean isAdd) {
        // If the text does not parse, originCnt stays -1. An add then yields 0, which is below any
        // min used here, so the field is reset to min. For example, "abc" becomes 5 for the flow
        // count.
        int originCnt = -1;
        try {
            originCnt = Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {

        }

        if (isAdd) {
            ++originCnt;
        } else {
            --originCnt;
        }

        // The clamp happens after the step, so a stored value already outside the range is pulled
        // back inside on the next press in either direction.
        if (originCnt > max) {
            showToast("取值不能大于[" + max + "]");
            originCnt = max;
        } else if (originCnt < min) {
            showToast("取值不能小于[" + min + "]");
            originCnt = min;
        }

        editText.setText(String.valueOf(originCnt));
    }

    /**
     * Fetches the clock list and turns each entry into a selectable flow-board item, using d_code
     * as the id and d_name as the label. The result replaces the flow grid's data.
     */
    public void getClockEmpList(final boolean showDailog) {
        // A second call while one is in flight returns here without showing the loading dialog or
        // sending a request.
        if (isLoading) {
            return;
        }
        isLoading = true;

        if (showDailog) {
            showLoading();
        }

        JSONObject requestJson = new JSONObject();

        NetUtils.getClockEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // getResult parses the body as BaseResponse<ClockEmpList> and then calls success
                // or failed. The string argument is the operation name passed along with the
                // response.
                NetUtils.getResult("查询排钟列表", response, new TypeToken<BaseResponse<ClockEmpList>>() {
                }.getType(), new HttpCallBack<ClockEmpList>() {
                    @Override
                    public void success(String message, ClockEmpList model) {
                        // Clears the busy flag and hides the loading dialog first, so a later
                        // exception in this callback cannot leave the screen stuck in the loading
                        // state.
                        getQueueListFinish();
                        List<Clock> clockList = null;
                        List<CommonType> typeList = new ArrayList<>();

                        if (model != null) {
                            clockList = model.getList();
                            if (CommonUtil.isNotEmpty(clockList)) {
                                CommonType commonType;
                                for (Clock clock : clockList) {
                                    commonType = new CommonType();
                                    commonType.setTypeId(clock.getD_code());
                                    commonType.setTypeName(clock.getD_name());
                                    // Keeps the user's earlier on/off choice for a known d_code.
                                    // Any board not in the stored map, or every board when the
                                    // map is null, starts selected.
                                    if (flowTypeMap != null && flowTypeMap.get(commonType.getTypeId()) != null) {
                                        commonType.setClicked(flowTypeMap.get(commonType.getTypeId()).isClicked());
                                    } else {
                                        commonType.setClicked(true);
                                    }
                                    LogUtils.d("type = " + JSON.toJSONString(commonType));

                                    typeList.add(commonType);
                                }
                            }
                        }

                        // A null model or an empty list both lead here. The grid is then cleared
                        // with an empty typeList rather than left unchanged.
                        if (!CommonUtil.isNotEmpty(clockList)) {
                            showToast("没有流水牌数据");
                        }

                        // The highlight is reset to the first item before the new data is set.
                        // That index points at nothing when typeList is empty.
                        flowTypeAdapter.setFocusIndex(0);
                        flowTypeAdapter.setData(typeList);

                        // Runs in addition to the call inside getQueueListFinish, so the keyboard
                        // hide is posted twice on success.
                        setFocusOnFirstView();
                    }

                    @Override
                    public void failed(String message, int code, String errorMsg) {
                        getQueueListFinish();
                        showToast("查询排钟列表失败," + errorMsg);
                        // tokenInvalid receives the server's error code. Its handling is in the
                        // base class.
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures clear the busy flag and dialog the same way as a server-side
                // failure, but skip tokenInvalid because there is no code.
                getQueueListFinish();
                showToast("网络异常,查询排钟列表失败");
            }
        }, getClass().getName(), requestJson.toJSONString());
    }

    /**
     * Busy flag for the room type request. Every exit path of getRoomList's callbacks resets it to
     * false.
     */
    private boolean isLoadRoom;

    /**
     * Fetches room types and builds selectable items from rt_code and rt_name. The result replaces
     * the room type grid's data, and no loading dialog is shown.
     */
    private void getRoomList() {
        if (isLoadRoom) {
            return;
        }
        isLoadRoom = true;

        JSONObject requestJson = new JSONObject();

        NetUtils.getRoomTypeList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询房间类型列表", response, new TypeToken<BaseResponse<RoomTypeList>>() {
                }.getType(), new HttpCallBack<RoomTypeList>() {
                    @Override
                    public void success(String message, RoomTypeList model) {
                        // Reset before any other work, so a later failure in this callback cannot
                        // block a retry.
                        isLoadRoom = false;
                        List<CommonType> typeList = new ArrayList<>();

                        // A null model or an empty list shows the toast and leaves typeList empty,
                        // which then clears the room grid.
                        if (model != null && CommonUtil.isNotEmpty(model.getList())) {
                            List<RoomType> roomTypes = model.getList();

                            if (CommonUtil.isNotEmpty(roomTypes)) {
                                CommonType commonType;
                                for (RoomType roomType : roomTypes) {
                                    commonType = new CommonType();
                                    commonType.setTypeId(roomType.getRt_code());
                                    commonType.setTypeName(roomType.getRt_name());
                                    // Keeps an earlier clicked flag for a known rt_code. Any other
                                    // room type starts selected.
                                    if (roomTypeMap != null && roomTypeMap.get(commonType.getTypeId()) != null) {
                                        commonType.setClicked(roomTypeMap.get(commonType.getTypeId()).isClicked());
                                    } else {
                                        commonType.setClicked(true);
                                    }

                                    typeList.add(commonType);
                                }
                            }
                        } else {
                            showToast("没有可用房间类型");
                        }

                        roomTypeAdapter.setFocusIndex(0);
                        roomTypeAdapter.setData(typeList);
                    }

                    @Override
                    public void failed(String message, int code, String errorMsg) {
                        isLoadRoom = false;
                        showToast("查询房间类型列表失败," + errorMsg);
                        tokenInvalid(code);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isLoadRoom = false;
                showToast("网络异常,查询房间类型列表失败");
            }
        }, getClass().getName(), requestJson.toJSONString());
    }

    /**
     * Shared cleanup for every clock-list outcome: it allows the next request, closes the dialog
     * and hides the keyboard.
     */
    private void getQueueListFinish() {
        isLoading = false;
        hideLoading();
        setFocusOnFirstView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llHallFlowCntAdd:
                // The flow count is bounded to 5..15 by the buttons. Text typed into the field is
                // not range-checked until the next button press.
                setRegion(binding.etHallFlowCnt, 5, 15, true);
                break;
            case R.id.llHallFlowCntSub:
                setRegion(binding.etHallFlowCnt, 5, 15, false);
                break;
            case R.id.llHallRoomCntAdd:
                // The room count is bounded to 4..6. This is narrower than the default of 5 might
                // suggest; a stored value of 8 snaps to 6 on the next press.
                setRegion(binding.etHallRoomCnt, 4, 6, true);
                break;
            case R.id.llHallRoomCntSub:
                setRegion(binding.etHallRoomCnt, 4, 6, false);
                break;
            case R.id.tvSave:
                // Save only closes the screen. The actual writes of the counts and grid selections
                // happen in onPause, which runs as the activity finishes.
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Persists everything that is not committed on click: both counters and both grids' selection
     * lists as JSON. A row choice was already stored when it was picked.
     */
    @Override
    public void onPause() {
        super.onPause();

        String flowCntStr = binding.etHallFlowCnt.getText().toString();
        // Empty text is saved as 6 flow boards and 5 rooms. Otherwise the text is parsed with
        // Integer.valueOf and stored as is.
        Integer flowCnt = CommonUtil.isNull(flowCntStr) ? 6 : Integer.valueOf(flowCntStr);
        preferencesUtils.commitInt("KEY_HALL_FLOW_CNT", flowCnt);

        String roomCntStr = binding.etHallRoomCnt.getText().toString();
        Integer roomCnt = CommonUtil.isNull(roomCntStr) ? 5 : Integer.valueOf(roomCntStr);
        preferencesUtils.commitInt("KEY_HALL_ROOM_CNT", roomCnt);

        // Writes only when the grid holds items, so a failed or empty fetch leaves the previously
        // stored selections in place instead of wiping them.
        if (flowTypeAdapter != null && CommonUtil.isNotEmpty(flowTypeAdapter.getData())) {
            preferencesUtils.commitString("KEY_HALL_FLOW_DATA",
                    JSON.toJSONString(flowTypeAdapter.getData()));
        }

        if (roomTypeAdapter != null && CommonUtil.isNotEmpty(roomTypeAdapter.getData())) {
            preferencesUtils.commitString("KEY_HALL_ROOM_DATA",
                    JSON.toJSONString(roomTypeAdapter.getData()));
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onFocused(String from, CommonType commonType) {
        //聚焦后延迟隐藏输入法
        binding.llEmp.postDelayed(new Runnable() {
            @Override
            public void run() {
                HallSettingActivity.this.hideIMEx();
            }
        }, 50);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
