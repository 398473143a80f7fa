/*
 * Holds the two text views of the emp_msg_dialog layout as final fields set once by a subclass
 * constructor. Inflate overloads all go through ViewDataBinding.inflateInternal with
 * R.layout.emp_msg_dialog, and bind wraps an already inflated view of it. Forms without a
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
 * Views of the technician message dialog.
 */
public abstract class EmpMsgDialogBinding extends ViewDataBinding {
    public final android.widget.TextView tvEmp;
    public final android.widget.TextView tvRoom;

    /**
     * A subclass must pass tvEmp then tvRoom in this order.
     */
    protected EmpMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEmp
        , android.widget.TextView tvRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmp = tvEmp;
        this.tvRoom = tvRoom;
    }

    public static EmpMsgDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmpMsgDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot false means root supplies layout params only.
        return ViewDataBinding.<EmpMsgDialogBinding>inflateInternal(inflater, R.layout.emp_msg_dialog, root, attachToRoot, component);
    }
    public static EmpMsgDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmpMsgDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the layout root's params are not resolved.
        return ViewDataBinding.<EmpMsgDialogBinding>inflateInternal(inflater, R.layout.emp_msg_dialog, null, false, component);
    }
    public static EmpMsgDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmpMsgDialogBinding bind(View view, Object component) {
        // ClassCastException if the binding for R.layout.emp_msg_dialog is not this type.
        return (EmpMsgDialogBinding)bind(component, view, R.layout.emp_msg_dialog);
    }
}
