/*
 * Declares the container LinearLayout and the TvTextView of the type_item layout, and the static
 * factories that inflate that layout or bind an existing view to it. Each overload without a
 * component passes DataBindingUtil's default component. The returned object is the binding built
 * for R.layout.type_item, cast to this type. With no bound variable, callers write to llType and
 * tvState themselves.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

public abstract class TypeItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout llType;
    public final org.evilbinary.tv.widget.TvTextView tvState;

    /**
     * TypeItemBindingImpl passes 0 here, since it has no observable field.
     */
    protected TypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llType
        , org.evilbinary.tv.widget.TvTextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvState = tvState;
    }

    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @Deprecated
    public static TypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.type_item, root, attachToRoot, component);
    }
    public static TypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TypeItemBinding inflate(LayoutInflater inflater, Object component) {
        return (TypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.type_item, null, false, component);
    }

    public static TypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TypeItemBinding bind(View view, Object component) {
        // view must be the root of a type_item layout for this cast to hold.
        return (TypeItemBinding)bind(component, view, R.layout.type_item);
    }
}
