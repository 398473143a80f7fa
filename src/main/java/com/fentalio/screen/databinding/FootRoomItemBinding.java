/*
 * Holds the three views of the foot_room_item layout (a LinearLayout container, the RecyclerView
 * rvRoom and the TextView tvRoomName) and offers static inflate and bind entry points. It declares
 * no data variable, so content reaches these views only by setting them directly. Overloads
 * without a component argument pass the library's default component to the deprecated ones that
 * take it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FootRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Each view is stored once and never reassigned; FootRoomItemBindingImpl passes 0 local fields,
   * so no object is observed.
   */
  protected FootRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llBase
      , RecyclerView rvRoom
      , TextView tvRoomName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.rvRoom = rvRoom;
    this.tvRoomName = tvRoomName;
  }
  @NonNull
  public static FootRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FootRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.foot_room_item; with attachToRoot false the root only gives layout
    // parameters.
    return (FootRoomItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.foot_room_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FootRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FootRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and false, the caller receives a detached tree to add somewhere itself.
    return (FootRoomItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.foot_room_item, null, false, bindingComponent);
  }
  @NonNull
  public static FootRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FootRoomItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from foot_room_item instead of creating one.
    return (FootRoomItemBinding)bind(bindingComponent, view, com.fentalio.screen.R.layout.foot_room_item);
  }
}
