/*
 * Declares the view references and a PushMsg slot for the msg_item layout, with static helpers to
 * inflate it or to wrap a view already inflated from it. The constructor stores each view once.
 * mMsg is read back through getMsg and changed through the abstract setMsg. The inflate overloads
 * without a component, and bind likewise, pass the library's default component to the deprecated
 * overloads that take one.
 */
package com.fentalio.screen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentalio.screen.bean.PushMsg;

public abstract class MsgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final RelativeLayout llBase;

  @NonNull
  public final LinearLayout llEmpRoom;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llShowEn;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvEmpNo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTextEn;

  @NonNull
  public final TextView tvTime;
  @Bindable
  @Nullable
  protected PushMsg mMsg;

  protected MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBell
      , RelativeLayout llBase
      , LinearLayout llEmpRoom
      , LinearLayout llProject
      , LinearLayout llShowEn
      , LinearLayout llTime
      , TextView tvBottomText
      , TextView tvDName
      , TextView tvEmpNo
      , TextView tvMsg
      , TextView tvRoom
      , TextView tvServiceType
      , TextView tvTextEn
      , TextView tvTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBell = ivBell;
    this.llBase = llBase;
    this.llEmpRoom = llEmpRoom;
    this.llProject = llProject;
    this.llShowEn = llShowEn;
    this.llTime = llTime;
    this.tvBottomText = tvBottomText;
    this.tvDName = tvDName;
    this.tvEmpNo = tvEmpNo;
    this.tvMsg = tvMsg;
    this.tvRoom = tvRoom;
    this.tvServiceType = tvServiceType;
    this.tvTextEn = tvTextEn;
    this.tvTime = tvTime;
  }
  /**
   * Abstract, so the concrete class decides how the message reaches the views; null is allowed.
   */
  public abstract void setMsg(@Nullable PushMsg Msg);
  @Nullable
  public PushMsg getMsg() {
    return mMsg;
  }
  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.msg_item under root; the cast holds only while that layout maps to a
    // subclass of this type.
    return (MsgItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.msg_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent and false, so the returned tree is detached and carries no parent layout
    // parameters.
    return (MsgItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.msg_item, null, false, bindingComponent);
  }
  @NonNull
  public static MsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MsgItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view tree instead of inflating a new one.
    return (MsgItemBinding)bind(bindingComponent, view, com.fentalio.screen.R.layout.msg_item);
  }
}
