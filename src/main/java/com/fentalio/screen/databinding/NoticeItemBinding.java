/*
 * Declares the view fields of the notice_item row and the static factories that inflate that
 * layout or bind an existing view to it. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload returns the
 * binding built for R.layout.notice_item, cast to this type. No bound variable is declared, so
 * callers set the views through these fields.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

public abstract class NoticeItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivNotice;
    public final android.widget.LinearLayout llBase;
    public final android.widget.TextView tvEmpNo;
    public final android.widget.TextView tvRoom;
    public final android.widget.TextView tvServiceType;
    public final android.widget.TextView tvTime;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * NoticeItemBindingImpl passes 0.
     */
    protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNotice
        , android.widget.LinearLayout llBase
        , android.widget.TextView tvEmpNo
        , android.widget.TextView tvRoom
        , android.widget.TextView tvServiceType
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice = ivNotice;
        this.llBase = llBase;
        this.tvEmpNo = tvEmpNo;
        this.tvRoom = tvRoom;
        this.tvServiceType = tvServiceType;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot true the inflated row is added to root; otherwise root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, root, attachToRoot, component);
    }
    public static NoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticeItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row has no container layout parameters until it is added
        // to one.
        return (NoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notice_item, null, false, component);
    }

    public static NoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticeItemBinding bind(View view, Object component) {
        // view must be the root of a notice_item layout for this cast to hold.
        return (NoticeItemBinding)bind(component, view, R.layout.notice_item);
    }
}
