/*
 * Concrete binding for the hall-settings layout. A single mapBindings walk finds the root plus the
 * 33 views with ids. The private constructor casts each slot to its view type and passes them up
 * in the parent's parameter order, and the root is tagged with this binding. The layout declares
 * no variables and no observed fields, so the rebind cycle only sets and clears one dirty bit.
 * Every view's content is set by callers through the fields.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.R;

public class ActivityHallSettingBindingImpl extends ActivityHallSettingBinding  {

    /**
     * null: there are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 33, and the casts in the constructor depend on this numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLeftTop, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rl_base, 5);
        sViewsWithIds.put(R.id.tvEmpRest, 6);
        sViewsWithIds.put(R.id.llEmp, 7);
        sViewsWithIds.put(R.id.rvFlow, 8);
        sViewsWithIds.put(R.id.rvRoomType, 9);
        sViewsWithIds.put(R.id.llHallFlowCntSub, 10);
        sViewsWithIds.put(R.id.etHallFlowCnt, 11);
        sViewsWithIds.put(R.id.llHallFlowCntAdd, 12);
        sViewsWithIds.put(R.id.llHallRoomCntSub, 13);
        sViewsWithIds.put(R.id.etHallRoomCnt, 14);
        sViewsWithIds.put(R.id.llHallRoomCntAdd, 15);
        sViewsWithIds.put(R.id.tvHall, 16);
        sViewsWithIds.put(R.id.rvOffDutyShow, 17);
        sViewsWithIds.put(R.id.rvNoWorkShow, 18);
        sViewsWithIds.put(R.id.rvEmpAvatar, 19);
        sViewsWithIds.put(R.id.rvClockTime, 20);
        sViewsWithIds.put(R.id.rvRoomCleanShow, 21);
        sViewsWithIds.put(R.id.rvRoomBellShow, 22);
        sViewsWithIds.put(R.id.rvStartWork, 23);
        sViewsWithIds.put(R.id.rvFinishWork, 24);
        sViewsWithIds.put(R.id.rvExtraWork, 25);
        sViewsWithIds.put(R.id.rvCancelWork, 26);
        sViewsWithIds.put(R.id.rvChangeRoom, 27);
        sViewsWithIds.put(R.id.rvAppointmentShow, 28);
        sViewsWithIds.put(R.id.rvAppointmentCancel, 29);
        sViewsWithIds.put(R.id.rvMoneyReceipt, 30);
        sViewsWithIds.put(R.id.rvRoomPayService, 31);
        sViewsWithIds.put(R.id.rvProductService, 32);
        sViewsWithIds.put(R.id.rvMinorService, 33);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityHallSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is the array length: the root plus 33 ids. It must be larger than every index in
        // sViewsWithIds, or filling the array fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityHallSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the first is slot 11 (id
        // etHallFlowCnt) cast to TextView, and the second is slot 14. The 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view so
        // the binding can be looked up from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, the only flag this layout has.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the mask; read
            // under the same lock the writers hold.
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
        // With no observed fields, no change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the mask is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
