/*
 * Holds the four views of the dialog_common layout (message text, negative and positive buttons
 * and a divider) as final fields that a subclass constructor fills once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_common, and bind wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

/**
 * Views of the common message dialog.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
    public final android.widget.TextView negativeButton;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView tvMessage;
    public final android.view.View viewDivider;

    /**
     * _localFieldCount is how many observable objects the binding may watch.
     * DialogCommonBindingImpl passes 0, so nothing here is ever observed.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView negativeButton
        , android.widget.TextView positiveButton
        , android.widget.TextView tvMessage
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.tvMessage = tvMessage;
        this.viewDivider = viewDivider;
    }

    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }
    public static DialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout root's own layout params are not resolved against any
        // container.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }
    public static DialogCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCommonBinding bind(View view, Object component) {
        // The cast holds only when the binding created for R.layout.dialog_common is this type.
        // Otherwise a ClassCastException is thrown.
        return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
    }
}
