/*
 * Concrete binding for activity_flow. A static table maps each view id to a slot number,
 * mapBindings walks the root view and fills a 31-slot array, and the constructor casts each slot
 * to the field type declared in ActivityFlowBinding. The layout declares no variables or
 * expressions, so setVariable, onFieldChange and executeBindings only keep the dirty-flag
 * bookkeeping that ViewDataBinding expects. mDirtyFlags is read and written under
 * synchronized(this).
 */
package com.fentalio.screen.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.screen.R;

public class ActivityFlowBindingImpl extends ActivityFlowBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 30 index the bindings array; slot 0 is kept for the root view, which
        // becomes rlBase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.rlLeftTop, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_cur_version, 4);
        sViewsWithIds.put(R.id.tvShopName, 5);
        sViewsWithIds.put(R.id.tvFull, 6);
        sViewsWithIds.put(R.id.ll_notice, 7);
        sViewsWithIds.put(R.id.rvNotice, 8);
        sViewsWithIds.put(R.id.tvNetError, 9);
        sViewsWithIds.put(R.id.rvFlow, 10);
        sViewsWithIds.put(R.id.llLeftBottom, 11);
        sViewsWithIds.put(R.id.tv_state_inservice, 12);
        sViewsWithIds.put(R.id.tv_state_vacancy, 13);
        sViewsWithIds.put(R.id.tv_state_offduty, 14);
        sViewsWithIds.put(R.id.tv_state_nowork, 15);
        sViewsWithIds.put(R.id.tv_state_yue, 16);
        sViewsWithIds.put(R.id.tv_yue, 17);
        sViewsWithIds.put(R.id.tv_yao, 18);
        sViewsWithIds.put(R.id.tv_liu, 19);
        sViewsWithIds.put(R.id.tv_jia, 20);
        sViewsWithIds.put(R.id.tv_bu, 21);
        sViewsWithIds.put(R.id.tv_jiang, 22);
        sViewsWithIds.put(R.id.tv_ting, 23);
        sViewsWithIds.put(R.id.tv_xiu, 24);
        sViewsWithIds.put(R.id.tv_qingjia, 25);
        sViewsWithIds.put(R.id.llRight, 26);
        sViewsWithIds.put(R.id.sys_datetime, 27);
        sViewsWithIds.put(R.id.tvNoMsg, 28);
        sViewsWithIds.put(R.id.rvMsg, 29);
        sViewsWithIds.put(R.id.tvPushToken, 30);
    }

    public ActivityFlowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the 30 id slots. An id mapped to 31 or
        // higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFlowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered. Each cast takes the slot given
        // in the table: bindings[3] holds R.id.iv_logo and becomes ivLogo, and bindings[0], the
        // root, becomes rlBase as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (com.fentalio.screen.view.AutoPollRecyclerView) bindings[8]
            , (com.fentalio.screen.view.MyTextClock) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's plain tag, which held the layout marker read by mapBindings;
        // setRootTag then stores this binding on the root under its own key so
        // DataBindingUtil.getBinding(root) can find it.
        this.rlBase.setTag(null);
        setRootTag(root);
        // Makes sure executeBindings runs once. invalidateAll replaces the all-ones start value of
        // mDirtyFlags with 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because, with no variables, the only flag is the one meaning
                // "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now; a caller that needs it at
        // once uses executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this turns false once executeBindings has
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since there are no expressions to write
            // into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
