/*
 * Concrete home-screen binding: one mapBindings walk fills an 8-slot array, and the private
 * constructor casts the slots into the parent's seven fields. The root is then tagged with this
 * binding. With no variables and no observed fields, rebinding only sets and clears one dirty bit.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so the seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.tvShopName, 1);
        sViewsWithIds.put(R.id.tv_cur_version, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.rlFlow, 4);
        sViewsWithIds.put(R.id.rlHall, 5);
        sViewsWithIds.put(R.id.rlSetting, 6);
        sViewsWithIds.put(R.id.tvExit, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus seven ids, one more than the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: list is slot 3, rlFlow 4, rlHall 5, rlSetting 6, tvCurVersion 2 (id
        // tv_cur_version), tvExit 7 and tvShopName 1. Renumbering sViewsWithIds without changing
        // these casts would hand a field the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
