/*
 * Declares the two views of room_state_item, a LinearLayout container and a TvTextView, and the
 * static factories that inflate that layout or bind an existing view to it. Overloads without a
 * component use DataBindingUtil's default component. Every result is the binding built for
 * R.layout.room_state_item, cast to this type. No bound variable is declared, so callers set the
 * views directly.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

public abstract class RoomStateItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llType;
    public final org.evilbinary.tv.widget.TvTextView tvState;

    /**
     * RoomStateItemBindingImpl passes 0 for _localFieldCount, since it observes nothing.
     */
    protected RoomStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llType
        , org.evilbinary.tv.widget.TvTextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvState = tvState;
    }

    public static RoomStateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @Deprecated
    public static RoomStateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_state_item, root, attachToRoot, component);
    }
    public static RoomStateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomStateItemBinding inflate(LayoutInflater inflater, Object component) {
        return (RoomStateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_state_item, null, false, component);
    }

    public static RoomStateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomStateItemBinding bind(View view, Object component) {
        // view must be the root of a room_state_item layout for this cast to hold.
        return (RoomStateItemBinding)bind(component, view, R.layout.room_state_item);
    }
}
