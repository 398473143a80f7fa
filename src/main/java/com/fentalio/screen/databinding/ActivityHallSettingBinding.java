/*
 * Holds typed references to the views of the hall settings layout, plus static factories that
 * inflate R.layout.activity_hall_setting or attach to an already inflated tree of it. A factory
 * call goes through ViewDataBinding, and the library builds the concrete binding for this layout.
 * That subclass finds the views and passes them, in the parameter order below, to this class's
 * constructor, which assigns the public final fields once. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads.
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

/**
 * Abstract: only a subclass that can locate the views constructs it, and callers then reach views
 * through these fields instead of searching by id.
 */
public abstract class ActivityHallSettingBinding extends ViewDataBinding {
  /**
   * Declared as TextView. The subclass's cast must agree with the view class the layout uses at
   * this id, or construction throws ClassCastException.
   */
  @NonNull
  public final TextView etHallFlowCnt;

  @NonNull
  public final TextView etHallRoomCnt;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmp;

  @NonNull
  public final LinearLayout llHallFlowCntAdd;

  @NonNull
  public final LinearLayout llHallFlowCntSub;

  @NonNull
  public final LinearLayout llHallRoomCntAdd;

  @NonNull
  public final LinearLayout llHallRoomCntSub;

  /**
   * Typed as LinearLayout; changing the layout's container class at this id requires changing this
   * type and the subclass cast together.
   */
  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvAppointmentCancel;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvAppointmentShow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvCancelWork;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvChangeRoom;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvClockTime;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvEmpAvatar;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvExtraWork;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvFinishWork;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvFlow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvMinorService;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvMoneyReceipt;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvNoWorkShow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvOffDutyShow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvProductService;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoomBellShow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoomCleanShow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoomPayService;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoomType;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvStartWork;

  @NonNull
  public final TextView tvEmpRest;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopName;

  /**
   * Parameters are taken by position, and each is assigned to the field of the same name, so the
   * subclass must pass the views in exactly this order. _localFieldCount is the number of
   * observable fields the base class watches, passed through unchanged.
   */
  protected ActivityHallSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etHallFlowCnt, TextView etHallRoomCnt, ImageView ivLogo, LinearLayout llEmp,
      LinearLayout llHallFlowCntAdd, LinearLayout llHallFlowCntSub, LinearLayout llHallRoomCntAdd,
      LinearLayout llHallRoomCntSub, LinearLayout rlBase, RelativeLayout rlLeftTop,
      RecyclerView rvAppointmentCancel, RecyclerView rvAppointmentShow, RecyclerView rvCancelWork,
      RecyclerView rvChangeRoom, RecyclerView rvClockTime, RecyclerView rvEmpAvatar,
      RecyclerView rvExtraWork, RecyclerView rvFinishWork, RecyclerView rvFlow,
      RecyclerView rvMinorService, RecyclerView rvMoneyReceipt, RecyclerView rvNoWorkShow,
      RecyclerView rvOffDutyShow, RecyclerView rvProductService, RecyclerView rvRoomBellShow,
      RecyclerView rvRoomCleanShow, RecyclerView rvRoomPayService, RecyclerView rvRoomType,
      RecyclerView rvStartWork, TextView tvEmpRest, TextView tvHall, TextView tvSave,
      TextView tvShopName) {
    // The base class gets the component, root and observed-field count before any view field here
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHallFlowCnt = etHallFlowCnt;
    this.etHallRoomCnt = etHallRoomCnt;
    this.ivLogo = ivLogo;
    this.llEmp = llEmp;
    this.llHallFlowCntAdd = llHallFlowCntAdd;
    this.llHallFlowCntSub = llHallFlowCntSub;
    this.llHallRoomCntAdd = llHallRoomCntAdd;
    this.llHallRoomCntSub = llHallRoomCntSub;
    this.rlBase = rlBase;
    this.rlLeftTop = rlLeftTop;
    this.rvAppointmentCancel = rvAppointmentCancel;
    this.rvAppointmentShow = rvAppointmentShow;
    this.rvCancelWork = rvCancelWork;
    this.rvChangeRoom = rvChangeRoom;
    this.rvClockTime = rvClockTime;
    this.rvEmpAvatar = rvEmpAvatar;
    this.rvExtraWork = rvExtraWork;
    this.rvFinishWork = rvFinishWork;
    this.rvFlow = rvFlow;
    this.rvMinorService = rvMinorService;
    this.rvMoneyReceipt = rvMoneyReceipt;
    this.rvNoWorkShow = rvNoWorkShow;
    this.rvOffDutyShow = rvOffDutyShow;
    this.rvProductService = rvProductService;
    this.rvRoomBellShow = rvRoomBellShow;
    this.rvRoomCleanShow = rvRoomCleanShow;
    this.rvRoomPayService = rvRoomPayService;
    this.rvRoomType = rvRoomType;
    this.rvStartWork = rvStartWork;
    this.tvEmpRest = tvEmpRest;
    this.tvHall = tvHall;
    this.tvSave = tvSave;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityHallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the parent used to build the inflated root's layout params; a null root leaves them
    // unapplied.
    return ViewDataBinding.<ActivityHallSettingBinding>inflateInternal(inflater, R.layout.activity_hall_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityHallSettingBinding>inflateInternal(inflater, R.layout.activity_hall_setting, null, false, component);
  }

  public static ActivityHallSettingBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_hall_setting, for example by setContentView,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHallSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose this layout's binding for the view.
    return (ActivityHallSettingBinding)bind(component, view, R.layout.activity_hall_setting);
  }
}
