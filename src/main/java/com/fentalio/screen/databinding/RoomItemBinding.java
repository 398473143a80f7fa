/*
 * Declares the views of the room_item layout, the bindable Room the row shows, and the static
 * factories that inflate that layout or bind an existing view to it. RoomItemBindingImpl
 * implements setRoomInfo, which stores the room in mRoomInfo and schedules a rebind. getRoomInfo
 * returns that stored reference. Overloads without a component use DataBindingUtil's default
 * component, and each result is the binding built for R.layout.room_item, cast to this type.
 */
package com.fentalio.screen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;
import com.fentalio.screen.bean.v2.Room;

public abstract class RoomItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivRoom;
    public final android.widget.ImageView ivState;
    public final android.widget.RelativeLayout llBase;
    public final android.widget.LinearLayout llPayState;
    public final android.widget.LinearLayout llState;
    public final android.widget.TextView tvMaxNum;
    public final android.widget.TextView tvRoomName;
    public final android.widget.TextView tvState;
    /**
     * Null until setRoomInfo is called; only the subclass's setRoomInfo writes it.
     */
    @Bindable
    protected Room mRoomInfo;

    protected RoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRoom
        , android.widget.ImageView ivState
        , android.widget.RelativeLayout llBase
        , android.widget.LinearLayout llPayState
        , android.widget.LinearLayout llState
        , android.widget.TextView tvMaxNum
        , android.widget.TextView tvRoomName
        , android.widget.TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoom = ivRoom;
        this.ivState = ivState;
        this.llBase = llBase;
        this.llPayState = llPayState;
        this.llState = llState;
        this.tvMaxNum = tvMaxNum;
        this.tvRoomName = tvRoomName;
        this.tvState = tvState;
    }
    /**
     * The implementation registers the room for change tracking before storing it, so later
     * property changes refresh the row.
     */
    public abstract void setRoomInfo(Room RoomInfo);
    /**
     * Returns null until setRoomInfo has been called.
     */
    public Room getRoomInfo() {
        return mRoomInfo;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    public static RoomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_item, root, attachToRoot, component);
    }
    public static RoomItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view has no container layout parameters.
        return (RoomItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_item, null, false, component);
    }

    public static RoomItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomItemBinding bind(View view, Object component) {
        // view must be the root of a room_item layout for this cast to hold.
        return (RoomItemBinding)bind(component, view, R.layout.room_item);
    }
}
