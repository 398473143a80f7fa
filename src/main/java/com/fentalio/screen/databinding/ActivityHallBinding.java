/*
 * Declares typed view handles for the hall screen layout and the static factories that inflate
 * R.layout.activity_hall or bind an existing tree of it. The factories go through ViewDataBinding,
 * and the library constructs the concrete subclass for the layout. That subclass finds the views
 * and passes them back into this class's constructor, which stores them in the public final
 * fields. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads, which do the work.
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
import com.fentalio.screen.view.MyTextClock;

/**
 * Abstract, so only a subclass that can locate the views constructs it; each field is final and is
 * assigned once in the constructor.
 */
public abstract class ActivityHallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llLeftBottom;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightBottom;

  @NonNull
  public final LinearLayout rlBase;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvFlow;

  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoom;

  /**
   * Typed as the app's own MyTextClock, so the layout must use that class at this id or the
   * subclass's cast throws ClassCastException.
   */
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
  public final TextView tvQingjia;

  @NonNull
  public final TextView tvRoomStatusInclean;

  @NonNull
  public final TextView tvRoomStatusInuse;

  @NonNull
  public final TextView tvRoomStatusUnpaid;

  @NonNull
  public final TextView tvRoomStatusVacancy;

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
   * Parameters are positional and follow the field order above. The subclass passes the found
   * views in exactly this order, so adding or reordering a parameter means changing that call to
   * match. Most parameters are TextViews, so a misordered call still compiles.
   */
  protected ActivityHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, RelativeLayout llLeftBottom, LinearLayout llRight,
      LinearLayout llRightBottom, LinearLayout rlBase, RelativeLayout rlLeft,
      RelativeLayout rlLeftTop, RecyclerView rvFlow, RecyclerView rvRoom, MyTextClock sysDatetime,
      TextView tvBu, TextView tvCurVersion, TextView tvFull, TextView tvJia, TextView tvJiang,
      TextView tvLiu, TextView tvNetError, TextView tvQingjia, TextView tvRoomStatusInclean,
      TextView tvRoomStatusInuse, TextView tvRoomStatusUnpaid, TextView tvRoomStatusVacancy,
      TextView tvShopName, TextView tvStateInservice, TextView tvStateNowork,
      TextView tvStateOffduty, TextView tvStateVacancy, TextView tvStateYue, TextView tvTing,
      TextView tvXiu, TextView tvYao, TextView tvYue) {
    // The base class receives the component, the root and the count of observed fields before any
    // view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llLeftBottom = llLeftBottom;
    this.llRight = llRight;
    this.llRightBottom = llRightBottom;
    this.rlBase = rlBase;
    this.rlLeft = rlLeft;
    this.rlLeftTop = rlLeftTop;
    this.rvFlow = rvFlow;
    this.rvRoom = rvRoom;
    this.sysDatetime = sysDatetime;
    this.tvBu = tvBu;
    this.tvCurVersion = tvCurVersion;
    this.tvFull = tvFull;
    this.tvJia = tvJia;
    this.tvJiang = tvJiang;
    this.tvLiu = tvLiu;
    this.tvNetError = tvNetError;
    this.tvQingjia = tvQingjia;
    this.tvRoomStatusInclean = tvRoomStatusInclean;
    this.tvRoomStatusInuse = tvRoomStatusInuse;
    this.tvRoomStatusUnpaid = tvRoomStatusUnpaid;
    this.tvRoomStatusVacancy = tvRoomStatusVacancy;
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
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. With a null root,
    // LayoutInflater does not attach, and the XML layout params of the inflated root are not
    // applied.
    return ViewDataBinding.<ActivityHallBinding>inflateInternal(inflater, R.layout.activity_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller gets a detached tree and adds getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityHallBinding>inflateInternal(inflater, R.layout.activity_hall, null, false, component);
  }

  public static ActivityHallBinding bind(@NonNull View view) {
    // For a tree already inflated from activity_hall, for example by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick this layout's binding for the given view.
    return (ActivityHallBinding)bind(component, view, R.layout.activity_hall);
  }
}
