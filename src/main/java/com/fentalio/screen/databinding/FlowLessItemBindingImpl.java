/*
 * Concrete binding for flow_less_item that only locates its three views and tracks one dirty bit.
 * It has no variables and no observed fields, so executeBindings writes nothing to the views and
 * only clears the bit. The constructor finds the views, tags the root and calls invalidateAll,
 * which sets 0x1 and schedules a pass that clears it.
 */
package com.fentalio.screen.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.screen.R;

public class FlowLessItemBindingImpl extends FlowLessItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_queue_name, 1);
        sViewsWithIds.put(R.id.rv_flow, 2);
    }

    public FlowLessItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlowLessItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is registered for change events, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, unknown ones included, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
