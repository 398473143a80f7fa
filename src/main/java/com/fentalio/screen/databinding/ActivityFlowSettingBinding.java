/*
 * Typed holder for the views of the activity_flow_setting layout: 34 final fields set once by the
 * protected constructor and read directly by callers after inflation. inflate and bind mirror
 * those in ActivityFlowBinding but pass R.layout.activity_flow_setting. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(), and those that take one are
 * deprecated. Because the class is abstract, every instance is a concrete subclass, which supplies
 * the view references by casting each mapped view to its declared field type.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.screen.R;
import com.fentalio.screen.view.MyEditText;

public abstract class ActivityFlowSettingBinding extends ViewDataBinding {
  /**
   * etFullCnt and etFullScreenTime use the app's MyEditText type, while the other et-named fields
   * are plain TextView; each layout element must match its declared type or the cast that fills it
   * fails.
   */
  @NonNull
  public final MyEditText etFullCnt;

  @NonNull
  public final MyEditText etFullScreenTime;

  @NonNull
  public final TextView etSecondInterval;

  @NonNull
  public final TextView etSecondTimes;

  @NonNull
  public final TextView etSplitCnt;

  @NonNull
  public final TextView etVoiceTimes;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmp;

  @NonNull
  public final LinearLayout llFullCnt;

  @NonNull
  public final LinearLayout llFullScreenTime;

  /**
   * Each of etSecondInterval, etSecondTimes, etSplitCnt and etVoiceTimes has a matching pair of
   * Add and Sub layout fields here, giving eight in all.
   */
  @NonNull
  public final LinearLayout llSecondIntervalAdd;

  @NonNull
  public final LinearLayout llSecondIntervalSub;

  @NonNull
  public final LinearLayout llSecondTimesAdd;

  @NonNull
  public final LinearLayout llSecondTimesSub;

  @NonNull
  public final LinearLayout llSplitCntAdd;

  @NonNull
  public final LinearLayout llSplitCntSub;

  @NonNull
  public final LinearLayout llVoiceTimesAdd;

  @NonNull
  public final LinearLayout llVoiceTimesSub;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final RelativeLayout rlLeftTop;

  /**
   * There are nine RecyclerView fields, and each needs its own adapter and layout manager before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView rvAppointmentCancel;

  @NonNull
  public final RecyclerView rvAppointmentShow;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvMinorService;

  @NonNull
  public final RecyclerView rvRoomCleanShow;

  @NonNull
  public final RecyclerView rvStaffCancel;

  @NonNull
  public final RecyclerView rvTextModel;

  @NonNull
  public final RecyclerView rvTextRemove;

  @NonNull
  public final RecyclerView rvTimeCntShow;

  @NonNull
  public final TextView tvEmpRest;

  @NonNull
  public final TextView tvFlowCnt;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  /**
   * The 34 view parameters follow the alphabetical order of the field names. Many share the
   * TextView, LinearLayout or RecyclerView types, so a swap among same-typed arguments compiles
   * but binds the wrong view.
   */
  protected ActivityFlowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etFullCnt, MyEditText etFullScreenTime, TextView etSecondInterval,
      TextView etSecondTimes, TextView etSplitCnt, TextView etVoiceTimes, ImageView ivLogo,
      LinearLayout llEmp, LinearLayout llFullCnt, LinearLayout llFullScreenTime,
      LinearLayout llSecondIntervalAdd, LinearLayout llSecondIntervalSub,
      LinearLayout llSecondTimesAdd, LinearLayout llSecondTimesSub, LinearLayout llSplitCntAdd,
      LinearLayout llSplitCntSub, LinearLayout llVoiceTimesAdd, LinearLayout llVoiceTimesSub,
      LinearLayout rlBase, RelativeLayout rlLeftTop, RecyclerView rvAppointmentCancel,
      RecyclerView rvAppointmentShow, RecyclerView rvFlow, RecyclerView rvMinorService,
      RecyclerView rvRoomCleanShow, RecyclerView rvStaffCancel, RecyclerView rvTextModel,
      RecyclerView rvTextRemove, RecyclerView rvTimeCntShow, TextView tvEmpRest,
      TextView tvFlowCnt, TextView tvHall, TextView tvSave, TextView tvShopName) {
    // _localFieldCount counts the observable fields the binding tracks and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFullCnt = etFullCnt;
    this.etFullScreenTime = etFullScreenTime;
    this.etSecondInterval = etSecondInterval;
    this.etSecondTimes = etSecondTimes;
    this.etSplitCnt = etSplitCnt;
    this.etVoiceTimes = etVoiceTimes;
    this.ivLogo = ivLogo;
    this.llEmp = llEmp;
    this.llFullCnt = llFullCnt;
    this.llFullScreenTime = llFullScreenTime;
    this.llSecondIntervalAdd = llSecondIntervalAdd;
    this.llSecondIntervalSub = llSecondIntervalSub;
    this.llSecondTimesAdd = llSecondTimesAdd;
    this.llSecondTimesSub = llSecondTimesSub;
    this.llSplitCntAdd = llSplitCntAdd;
    this.llSplitCntSub = llSplitCntSub;
    this.llVoiceTimesAdd = llVoiceTimesAdd;
    this.llVoiceTimesSub = llVoiceTimesSub;
    this.rlBase = rlBase;
    this.rlLeftTop = rlLeftTop;
    this.rvAppointmentCancel = rvAppointmentCancel;
    this.rvAppointmentShow = rvAppointmentShow;
    this.rvFlow = rvFlow;
    this.rvMinorService = rvMinorService;
    this.rvRoomCleanShow = rvRoomCleanShow;
    this.rvStaffCancel = rvStaffCancel;
    this.rvTextModel = rvTextModel;
    this.rvTextRemove = rvTextRemove;
    this.rvTimeCntShow = rvTimeCntShow;
    this.tvEmpRest = tvEmpRest;
    this.tvFlowCnt = tvFlowCnt;
    this.tvHall = tvHall;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to supply the top
    // view's layout parameters.
    return ViewDataBinding.<ActivityFlowSettingBinding>inflateInternal(inflater, R.layout.activity_flow_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with attachToRoot false leaves the top view's layout_* attributes unresolved
    // until it is added to a parent.
    return ViewDataBinding.<ActivityFlowSettingBinding>inflateInternal(inflater, R.layout.activity_flow_setting, null, false, component);
  }

  public static ActivityFlowSettingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_flow_setting, this builds its binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the activity_flow_setting binding; the cast holds only if the view
    // came from that layout.
    return (ActivityFlowSettingBinding)bind(component, view, R.layout.activity_flow_setting);
  }
}
