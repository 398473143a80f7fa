/*
 * Holds the four text views of the dialog_policy layout (message, negative and positive buttons,
 * and a refuse button) as final fields that a subclass constructor sets once. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_policy, and bind wraps an
 * already inflated view of that layout. The overloads without a component use DataBindingUtil's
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
 * Views of the full-screen privacy policy dialog.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {
    public final android.widget.TextView negativeButton;
    public final android.widget.TextView positiveButton;
    public final android.widget.TextView refuseBtn;
    public final android.widget.TextView tvMessage;

    /**
     * Field order here is alphabetical, which a subclass must match when it passes the slots it
     * found.
     */
    protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView negativeButton
        , android.widget.TextView positiveButton
        , android.widget.TextView refuseBtn
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.refuseBtn = refuseBtn;
        this.tvMessage = tvMessage;
    }

    public static DialogPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout params and the inflated view is left
        // unattached.
        return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
    }
    public static DialogPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPolicyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root element's layout params have no container to
        // resolve against.
        return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
    }
    public static DialogPolicyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPolicyBinding bind(View view, Object component) {
        // The cast succeeds only when the binding made for R.layout.dialog_policy is of this type.
        return (DialogPolicyBinding)bind(component, view, R.layout.dialog_policy);
    }
}
