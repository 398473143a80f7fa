/*
 * Abstract binding for the activity_home layout: seven views held in public final fields set once
 * by the constructor, plus static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_home, and the registered mapper
 * picks the concrete class to build.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

/**
 * Views of the home screen: the three board tiles in list, the exit button and the shop line.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Fields, like the constructor's parameters, run in alphabetical order of name; a subclass
     * must pass its views in that order.
     */
    public final android.widget.RelativeLayout list;
    public final android.widget.RelativeLayout rlFlow;
    public final android.widget.RelativeLayout rlHall;
    public final android.widget.RelativeLayout rlSetting;
    public final android.widget.TextView tvCurVersion;
    public final android.widget.TextView tvExit;
    public final android.widget.TextView tvShopName;

    /**
     * _localFieldCount sizes the table of observed fields; the concrete class passes 0.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout list
        , android.widget.RelativeLayout rlFlow
        , android.widget.RelativeLayout rlHall
        , android.widget.RelativeLayout rlSetting
        , android.widget.TextView tvCurVersion
        , android.widget.TextView tvExit
        , android.widget.TextView tvShopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.rlFlow = rlFlow;
        this.rlHall = rlHall;
        this.rlSetting = rlSetting;
        this.tvCurVersion = tvCurVersion;
        this.tvExit = tvExit;
        this.tvShopName = tvShopName;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // No parent: the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    public static ActivityHomeBinding bind(View view) {
        // The view must have been inflated from activity_home, or binding it fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeBinding bind(View view, Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
