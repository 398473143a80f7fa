/*
 * Holds the three views of the flow_less_item layout (a LinearLayout container, the RecyclerView
 * rvFlow and the TextView tvQueueName) and offers static inflate and bind entry points. No data
 * variable is declared, so any content must be set on these views directly. The overloads without
 * a component argument pass the library's default component to the deprecated ones that take it.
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

public abstract class FlowLessItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TextView tvQueueName;

  /**
   * Each view field is assigned once here from what a subclass found; FlowLessItemBindingImpl
   * passes 0 local fields, so nothing is observed.
   */
  protected FlowLessItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llBase
      , RecyclerView rvFlow
      , TextView tvQueueName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.rvFlow = rvFlow;
    this.tvQueueName = tvQueueName;
  }
  @NonNull
  public static FlowLessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FlowLessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.flow_less_item; with attachToRoot false the root only supplies layout
    // parameters.
    return (FlowLessItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_less_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FlowLessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FlowLessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent the returned tree is detached and has no parent layout parameters.
    return (FlowLessItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_less_item, null, false, bindingComponent);
  }
  @NonNull
  public static FlowLessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FlowLessItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from flow_less_item instead of building a new tree.
    return (FlowLessItemBinding)bind(bindingComponent, view, com.fentalio.screen.R.layout.flow_less_item);
  }
}
