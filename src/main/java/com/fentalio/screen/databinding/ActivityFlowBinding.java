/*
 * Typed holder for the views of the activity_flow layout: 31 final fields, one per tracked view,
 * each assigned once by the protected constructor. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.activity_flow. The bind overloads attach to a view
 * already inflated from that layout. The overloads that take a component are deprecated, and the
 * others pass DataBindingUtil.getDefaultComponent(). The class is abstract:
 * ActivityFlowBindingImpl supplies the actual view references by casting the slots it maps from
 * the layout.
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
import com.fentalio.screen.view.AutoPollRecyclerView;
import com.fentalio.screen.view.MyTextClock;

/**
 * The fields are public, final and marked non-null, so callers read them directly after inflation
 * with no lookups or null checks, and they can't be reassigned.
 */
public abstract class ActivityFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llLeftBottom;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * rvNotice and sysDatetime use the app's own view classes, so the matching layout elements must
   * be those types or the subclass's casts throw ClassCastException.
   */
  @NonNull
  public final AutoPollRecyclerView rvNotice;

  @NonNull
  public final MyTextClock sysDatetime;

  @NonNull
  public final TextView tvBu;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvJiang;

  @NonNull
  public final TextView tvLiu;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvPushToken;

  @NonNull
  public final TextView tvQingjia;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStateInservice;

  @NonNull
  public final TextView tvStateNowork;

  @NonNull
  public final TextView tvStateOffduty;

  @NonNull
  public final TextView tvStateVacancy;

  @NonNull
  public final TextView tvStateYue;

  @NonNull
  public final TextView tvTing;

  @NonNull
  public final TextView tvXiu;

  @NonNull
  public final TextView tvYao;

  @NonNull
  public final TextView tvYue;

  /**
   * The 31 view parameters follow the alphabetical order of the field names; many share the
   * TextView type, so two of them passed in swapped order still compile but wire the wrong view to
   * a field.
   */
  protected ActivityFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout llLeftBottom, LinearLayout llNotice, LinearLayout llRight,
      LinearLayout rlBase, LinearLayout rlLeft, RelativeLayout rlLeftTop, RecyclerView rvFlow,
      RecyclerView rvMsg, AutoPollRecyclerView rvNotice, MyTextClock sysDatetime, TextView tvBu,
      TextView tvCurVersion, TextView tvFull, TextView tvJia, TextView tvJiang, TextView tvLiu,
      TextView tvNetError, TextView tvNoMsg, TextView tvPushToken, TextView tvQingjia,
      TextView tvShopName, TextView tvStateInservice, TextView tvStateNowork,
      TextView tvStateOffduty, TextView tvStateVacancy, TextView tvStateYue, TextView tvTing,
      TextView tvXiu, TextView tvYao, TextView tvYue) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityFlowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llLeftBottom = llLeftBottom;
    this.llNotice = llNotice;
    this.llRight = llRight;
    this.rlBase = rlBase;
    this.rlLeft = rlLeft;
    this.rlLeftTop = rlLeftTop;
    this.rvFlow = rvFlow;
    this.rvMsg = rvMsg;
    this.rvNotice = rvNotice;
    this.sysDatetime = sysDatetime;
    this.tvBu = tvBu;
    this.tvCurVersion = tvCurVersion;
    this.tvFull = tvFull;
    this.tvJia = tvJia;
    this.tvJiang = tvJiang;
    this.tvLiu = tvLiu;
    this.tvNetError = tvNetError;
    this.tvNoMsg = tvNoMsg;
    this.tvPushToken = tvPushToken;
    this.tvQingjia = tvQingjia;
    this.tvShopName = tvShopName;
    this.tvStateInservice = tvStateInservice;
    this.tvStateNowork = tvStateNowork;
    this.tvStateOffduty = tvStateOffduty;
    this.tvStateVacancy = tvStateVacancy;
    this.tvStateYue = tvStateYue;
    this.tvTing = tvTing;
    this.tvXiu = tvXiu;
    this.tvYao = tvYao;
    this.tvYue = tvYue;
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_* attributes are not resolved against a parent,
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityFlowBinding>inflateInternal(inflater, R.layout.activity_flow, null, false, component);
  }

  public static ActivityFlowBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from activity_flow, for example by setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the binding created for the view the activity_flow one; the cast
    // depends on the view coming from that layout.
    return (ActivityFlowBinding)bind(component, view, R.layout.activity_flow);
  }
}
