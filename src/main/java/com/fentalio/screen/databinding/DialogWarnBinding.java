/*
 * Holds the dialog_warn layout's message text, two buttons and a divider as final fields that a
 * subclass constructor fills once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_warn, and bind wraps an existing view of
 * that layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

/**
 * Views of the warning dialog; same shape as DialogCommonBinding.
 */
public abstract class DialogWarnBinding extends ViewDataBinding {
    public final android.widget.TextView negativeButton;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView tvMessage;
    public final android.view.View viewDivider;

    /**
     * _localFieldCount is the number of observables the binding may watch. DialogWarnBindingImpl
     * passes 0.
     */
    protected DialogWarnBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public static DialogWarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only lends layout params and the view stays detached.
        return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, root, attachToRoot, component);
    }
    public static DialogWarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWarnBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout root's params are left unresolved.
        return ViewDataBinding.<DialogWarnBinding>inflateInternal(inflater, R.layout.dialog_warn, null, false, component);
    }
    public static DialogWarnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWarnBinding bind(View view, Object component) {
        // The cast works only if the binding made for R.layout.dialog_warn is this class.
        return (DialogWarnBinding)bind(component, view, R.layout.dialog_warn);
    }
}
