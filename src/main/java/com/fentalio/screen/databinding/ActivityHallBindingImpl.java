/*
 * Concrete binding for the hall screen layout. It finds the views in an inflated tree, hands them
 * to the abstract parent's constructor, and keeps the rebind bookkeeping for a layout with no
 * variables. mapBindings fills a 32-slot array using sViewsWithIds, and the private constructor
 * casts each slot into the parent's positional parameters. The constructor ends by scheduling a
 * first rebind, and executeBindings then clears mDirtyFlags and does nothing else.
 */
package com.fentalio.screen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fentalio.screen.R;

public class ActivityHallBindingImpl extends ActivityHallBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 31. Slot 0 has no id entry; it holds the root, which the
        // constructor passes as rlBase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLeft, 1);
        sViewsWithIds.put(R.id.rlLeftTop, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_cur_version, 4);
        sViewsWithIds.put(R.id.sys_datetime, 5);
        sViewsWithIds.put(R.id.tvFull, 6);
        sViewsWithIds.put(R.id.tvShopName, 7);
        sViewsWithIds.put(R.id.tvNetError, 8);
        sViewsWithIds.put(R.id.rvFlow, 9);
        sViewsWithIds.put(R.id.llLeftBottom, 10);
        sViewsWithIds.put(R.id.tv_state_inservice, 11);
        sViewsWithIds.put(R.id.tv_state_vacancy, 12);
        sViewsWithIds.put(R.id.tv_state_offduty, 13);
        sViewsWithIds.put(R.id.tv_state_nowork, 14);
        sViewsWithIds.put(R.id.tv_state_yue, 15);
        sViewsWithIds.put(R.id.tv_yue, 16);
        sViewsWithIds.put(R.id.tv_yao, 17);
        sViewsWithIds.put(R.id.tv_liu, 18);
        sViewsWithIds.put(R.id.tv_jia, 19);
        sViewsWithIds.put(R.id.tv_bu, 20);
        sViewsWithIds.put(R.id.tv_jiang, 21);
        sViewsWithIds.put(R.id.tv_ting, 22);
        sViewsWithIds.put(R.id.tv_xiu, 23);
        sViewsWithIds.put(R.id.tv_qingjia, 24);
        sViewsWithIds.put(R.id.llRight, 25);
        sViewsWithIds.put(R.id.rvRoom, 26);
        sViewsWithIds.put(R.id.llRightBottom, 27);
        sViewsWithIds.put(R.id.tv_room_status_inuse, 28);
        sViewsWithIds.put(R.id.tv_room_status_vacancy, 29);
        sViewsWithIds.put(R.id.tv_room_status_unpaid, 30);
        sViewsWithIds.put(R.id.tv_room_status_inclean, 31);
    }

    public ActivityHallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: index 0 for the root plus the 31 id-mapped views. A new id needs both an entry
        // above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityHallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout uses, and each argument's position must
        // match the parent's parameter list. For example, R.id.tv_cur_version maps to 4, and
        // bindings[4] is passed twelfth, landing in tvCurVersion. Most arguments are TextViews, so
        // an order mistake compiles but points a field at the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (com.fentalio.screen.view.MyTextClock) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Here the root is the rlBase field itself, so its tag is cleared through that field
        // rather than through a separate root field.
        this.rlBase.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so a new binding reports pending work
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. With one flag defined, this is true from invalidateAll
        // until executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets a true result and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound by expression, so clearing the flags under the lock is the whole
        // rebind.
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
