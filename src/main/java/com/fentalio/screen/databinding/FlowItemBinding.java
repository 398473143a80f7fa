/*
 * Declares the view references and the record slot for the flow_item layout, and supplies static
 * ways to inflate it or attach to an existing view. Each public final view field is set once by
 * the constructor from views a subclass finds in the inflated tree. mEmpInfo holds the Emp record
 * that getEmpInfo returns; only the abstract setEmpInfo is meant to change it. The inflate
 * overloads build a new view tree from the layout, and bind wraps a view that already exists. The
 * overloads without a component argument pass the library's default component to the deprecated
 * ones that take it.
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

public abstract class FlowItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemRight;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvBu;

    @NonNull
    public final TextView tvEmpId;

    @NonNull
    public final LinearLayout llClockInfo;

    @NonNull
    public final ImageView ivBell;

    @NonNull
    public final ImageView ivRoom;

    @NonNull
    public final TextView tvJia;

    @NonNull
    public final TextView tvJiang;

    @NonNull
    public final TextView tvLiu;

    @NonNull
    public final TextView tvPickCnt;

    @NonNull
    public final TextView tvProjectTime;

    @NonNull
    public final TextView tvQingjia;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoundCnt;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final TextView tvRoundCntTitle;

    @NonNull
    public final TextView tvScheduleName;

    @NonNull
    public final RelativeLayout llBase;

    @NonNull
    public final TextView tvTimeText1;

    @NonNull
    public final TextView tvTimeText2;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTing;

    @NonNull
    public final TextView tvXiu;

    @NonNull
    public final TextView tvYao;

    @NonNull
    public final TextView tvYue;
    @Bindable
    @Nullable
    protected com.fentalio.screen.bean.v2.Emp mEmpInfo;

    protected FlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout itemRight, ImageView ivBell, ImageView ivGender, ImageView ivRoom,
                              RelativeLayout llBase, LinearLayout llBottom, LinearLayout llClockInfo,
                              LinearLayout llLabel, RelativeLayout llTop, TextView tvBu, TextView tvEmpId,
                              TextView tvJia, TextView tvJiang, TextView tvLiu, TextView tvPickCnt,
                              TextView tvProjectTime, TextView tvQingjia, TextView tvRoomName,
                              TextView tvRoundCnt,
                              TextView tvRoundCntTitle,
            TextView tvScheduleName, TextView tvTimeText1
        , TextView tvTimeText2, TextView tvTimeTitle, TextView tvTing, TextView tvXiu, TextView tvYao, TextView tvYue) {
        // The base constructor runs first, before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRight = itemRight;
        this.ivBell = ivBell;
        this.ivGender = ivGender;
        this.ivRoom = ivRoom;
        this.llBase = llBase;
        this.llBottom = llBottom;
        this.llClockInfo = llClockInfo;
        this.llLabel = llLabel;
        this.llTop = llTop;
        this.tvBu = tvBu;
        this.tvEmpId = tvEmpId;
        this.tvJia = tvJia;
        this.tvJiang = tvJiang;
        this.tvLiu = tvLiu;
        this.tvPickCnt = tvPickCnt;
        this.tvProjectTime = tvProjectTime;
        this.tvQingjia = tvQingjia;
        this.tvRoomName = tvRoomName;
        this.tvRoundCnt = tvRoundCnt;
        this.tvRoundCntTitle = tvRoundCntTitle;
        this.tvScheduleName = tvScheduleName;
        this.tvTimeText1 = tvTimeText1;
        this.tvTimeText2 = tvTimeText2;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTing = tvTing;
        this.tvXiu = tvXiu;
        this.tvYao = tvYao;
        this.tvYue = tvYue;
    }

    /**
     * Abstract, so the concrete class decides how the record reaches the views; the annotation
     * allows null.
     */
    public abstract void setEmpInfo(@Nullable com.fentalio.screen.bean.v2.Emp empInfo);

    @Nullable
    public com.fentalio.screen.bean.v2.Emp getEmpInfo() {
        return mEmpInfo;
    }

    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true the new tree is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.flow_item and returns the binding tied to its root; the cast holds
        // only while that layout maps to a subclass of this type.
        return (FlowItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned tree is detached and the caller must
        // add it to a view group.
        return (FlowItemBinding)ViewDataBinding.inflateInternal(inflater, com.fentalio.screen.R.layout.flow_item, null, false, bindingComponent);
    }
    @NonNull
    public static FlowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the view tree as it is and inflates nothing new.
        return (FlowItemBinding)bind(bindingComponent, view, com.fentalio.screen.R.layout.flow_item);
    }
}
