/*
 * Connects the flow-setting layout's views to typed fields and runs the data binding rebind cycle
 * for them. The public constructor has mapBindings walk the inflated tree and fill a 35-slot
 * array, putting each view whose id appears in sViewsWithIds at its mapped index. The private
 * constructor casts those slots and passes them by position to the superclass constructor, then
 * keeps the root itself and schedules a first rebind. This layout has no variables or observable
 * fields, so the rebind cycle consists of setting and clearing mDirtyFlags.
 */
package com.fentalio.screen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fentalio.screen.R;

public class ActivityFlowSettingBindingImpl extends ActivityFlowSettingBinding {

    /**
     * Null because the layout embeds no other bound layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; indices run from 1 to 34 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no id entry here; mapBindings fills it with the root view, found by its
        // binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLeftTop, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rl_base, 5);
        sViewsWithIds.put(R.id.tvEmpRest, 6);
        sViewsWithIds.put(R.id.llEmp, 7);
        sViewsWithIds.put(R.id.rvFlow, 8);
        sViewsWithIds.put(R.id.llFullCnt, 9);
        sViewsWithIds.put(R.id.etFullCnt, 10);
        sViewsWithIds.put(R.id.rvTimeCntShow, 11);
        sViewsWithIds.put(R.id.rvTextRemove, 12);
        sViewsWithIds.put(R.id.rvTextModel, 13);
        sViewsWithIds.put(R.id.llSplitCntSub, 14);
        sViewsWithIds.put(R.id.etSplitCnt, 15);
        sViewsWithIds.put(R.id.llSplitCntAdd, 16);
        sViewsWithIds.put(R.id.tvFlowCnt, 17);
        sViewsWithIds.put(R.id.llFullScreenTime, 18);
        sViewsWithIds.put(R.id.etFullScreenTime, 19);
        sViewsWithIds.put(R.id.tvHall, 20);
        sViewsWithIds.put(R.id.llVoiceTimesSub, 21);
        sViewsWithIds.put(R.id.etVoiceTimes, 22);
        sViewsWithIds.put(R.id.llVoiceTimesAdd, 23);
        sViewsWithIds.put(R.id.llSecondTimesSub, 24);
        sViewsWithIds.put(R.id.etSecondTimes, 25);
        sViewsWithIds.put(R.id.llSecondTimesAdd, 26);
        sViewsWithIds.put(R.id.llSecondIntervalSub, 27);
        sViewsWithIds.put(R.id.etSecondInterval, 28);
        sViewsWithIds.put(R.id.llSecondIntervalAdd, 29);
        sViewsWithIds.put(R.id.rvAppointmentShow, 30);
        sViewsWithIds.put(R.id.rvAppointmentCancel, 31);
        sViewsWithIds.put(R.id.rvRoomCleanShow, 32);
        sViewsWithIds.put(R.id.rvMinorService, 33);
        sViewsWithIds.put(R.id.rvStaffCancel, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFlowSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the highest mapped index, 34, plus one. An id added at index 35
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFlowSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to the superclass parameters by position, not by id. For example,
        // R.id.etFullCnt maps to 10, so bindings[10] is cast to MyEditText and passed as the first
        // view argument. Many arguments share a type, so swapping two still compiles but wires the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (com.fentalio.screen.view.MyEditText) bindings[10]
            , (com.fentalio.screen.view.MyEditText) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout; it is kept in this class because the superclass call
        // above takes no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes the instance lock, so callers on different
        // threads see a consistent value.
        synchronized(this) {
                // 0x1 is the one flag this layout defines, as the flag mapping at the end of the
                // class records.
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

    /**
     * The layout declares no variables, so any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
