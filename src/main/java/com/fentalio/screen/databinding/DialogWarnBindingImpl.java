/*
 * Concrete binding for dialog_warn that finds its four views and root and binds no data. The
 * public constructor collects views with mapBindings. The private one casts them into the base
 * fields, clears the root tag, records itself on root and marks itself dirty. executeBindings then
 * only clears that mark.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.R;

public class DialogWarnBindingImpl extends DialogWarnBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are indices into the array from mapBindings. Index 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.tvMessage, 1);
        sViewsWithIds.put(R.id.negativeButton, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.positiveButton, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogWarnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 = root + four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWarnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: negativeButton is bindings[2], positiveButton
        // bindings[4], tvMessage bindings[1] and viewDivider bindings[3]. No observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root tag that mapBindings used; setRootTag links root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, set so hasPendingBindings is true until the pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is held, so the value is ignored and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions, so the flag reset is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
