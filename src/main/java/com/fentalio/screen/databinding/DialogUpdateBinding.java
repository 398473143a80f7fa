/*
 * Holds the dialog_update layout's progress bar and two text views as final fields set once by a
 * subclass constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_update, and bind wraps a view already inflated from it. The forms without a
 * component use DataBindingUtil's default component.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

/**
 * Views of the app update dialog: release notes and download progress.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar2;
    public final android.widget.TextView tvNew;
    public final android.widget.TextView tvProgress;

    /**
     * The parameter order (progressBar2, tvNew, tvProgress) fixes the order in which a subclass
     * must pass its found views.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar2
        , android.widget.TextView tvNew
        , android.widget.TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar2 = progressBar2;
        this.tvNew = tvNew;
        this.tvProgress = tvProgress;
    }

    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false keeps the new view out of root, which then only supplies layout
        // params.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }
    public static DialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root element's layout params are not resolved.
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }
    public static DialogUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateBinding bind(View view, Object component) {
        // Casts the binding built for R.layout.dialog_update; a different binding type throws
        // ClassCastException.
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
