/*
 * Abstract binding for flow_hall_item that keeps eight view references and one bindable Emp. A
 * subclass constructor passes the views once, through the protected constructor. setEmpInfo is
 * abstract, so how the Emp is stored and rebound is up to the subclass; getEmpInfo returns
 * mEmpInfo as is. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * bind with R.layout.flow_hall_item, using DataBindingUtil's default component unless one is
 * passed.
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

import com.fentalio.screen.view.RoundedImageView1;

/**
 * Base for the flow_hall_item layout: every view with an id or a binding tag, and the Emp variable.
 */
public abstract class FlowHallItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView1 ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final RelativeLayout llBase;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final TextView tvEmpId;

    @NonNull
    public final TextView tvTimeText;

    @NonNull
    public final TextView tvTimeTitle;

    @Bindable
    @Nullable
    protected com.fentalio.screen.bean.v2.Emp mEmpInfo;

    /**
     * Views arrive sorted by field name (ivAvatar through tvTimeTitle), and a subclass must cast
     * its slots in exactly this order. Swapping two of the same type would compile but bind the
     * wrong view.
     */
    protected FlowHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView1 ivAvatar, ImageView ivGender, RelativeLayout llBase, LinearLayout llBottom
        , RelativeLayout llTop, TextView tvEmpId, TextView tvTimeText, TextView tvTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.llBase = llBase;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.tvEmpId = tvEmpId;
        this.tvTimeText = tvTimeText;
        this.tvTimeTitle = tvTimeTitle;
    }

    public abstract void setEmpInfo(@Nullable com.fentalio.screen.bean.v2.Emp empInfo);

    @Nullable
    public com.fentalio.screen.bean.v2.Emp getEmpInfo() {
        // Whatever was last written to mEmpInfo is returned; it is null before any write.
        return mEmpInfo;
    }

    @NonNull
    public static FlowHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding built for R.layout.flow_hall_item to be this type or a
        // subclass, otherwise a ClassCastException is thrown.
        return (FlowHallItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_hall_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowHallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowHallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the root element's layout params are not resolved against a container.
        return (FlowHallItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_hall_item, null, false, bindingComponent);
    }
    @NonNull
    public static FlowHallItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowHallItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from flow_hall_item; the cast fails for a binding of any
        // other type.
        return (FlowHallItemBinding)bind(bindingComponent, view, com.fentalio.screen.R.layout.flow_hall_item);
    }
}
