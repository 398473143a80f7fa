/*
 * Turns one Emp into the texts and visibilities of a flow card. setEmpInfo and invalidateAll set
 * dirty bits and schedule a pass, and an Emp property change arrives through the slot-0
 * registration in onFieldChange and sets one bit. executeBindings takes and clears the bits under
 * the lock, reads every Emp value once, then updates only the view groups whose own bit or a
 * full-rebind bit is set. Bits 0x1 and 0x200 select every group, while 0x2 to 0x100 each select
 * one group.
 */
package com.fentalio.screen.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.screen.BR;
import com.fentalio.screen.R;

/**
 * Binds an Emp to a flow card: the time line (title, and the time text in tvTimeText1 or, when
 * overFlag is set, tvTimeText2) shown while showBottom is set, the room name (the round count in
 * its place when there is none), and one badge per status the legend counts.
 */
public class FlowItemBindingImpl extends FlowItemBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expression to slots 18 to 27. Slots 0 to 17 hold the 18
     * tagged views cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.iv_gender, 19);
        sViewsWithIds.put(R.id.tv_emp_id, 20);
        sViewsWithIds.put(R.id.tv_schedule_name, 21);
        sViewsWithIds.put(R.id.tv_project_time, 22);
        sViewsWithIds.put(R.id.ll_label, 23);
        sViewsWithIds.put(R.id.item_right, 24);
        sViewsWithIds.put(R.id.tv_pick_cnt, 25);
        sViewsWithIds.put(R.id.iv_bell, 26);
        sViewsWithIds.put(R.id.iv_room, 27);
    }

    public FlowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 = 18 tagged views + 10 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FlowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) and by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find each view with a binding expression, 18 in
        // all with llBase as slot 0.
        this.llBase.setTag(null);
        this.llBottom.setTag(null);
        this.llClockInfo.setTag(null);
        this.tvBu.setTag(null);
        this.tvJia.setTag(null);
        this.tvJiang.setTag(null);
        this.tvLiu.setTag(null);
        this.tvQingjia.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoundCnt.setTag(null);
        this.tvRoundCntTitle.setTag(null);
        this.tvTimeText1.setTag(null);
        this.tvTimeText2.setTag(null);
        this.tvTimeTitle.setTag(null);
        this.tvTing.setTag(null);
        this.tvXiu.setTag(null);
        this.tvYao.setTag(null);
        this.tvYue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of the full-rebind mask in executeBindings, so every view group is
            // refreshed.
            mDirtyFlags = 0x200L;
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
        boolean variableSet = true;
        // Only BR.empInfo is accepted; any other id returns false and changes nothing. A value
        // that is not an Emp fails the cast with ClassCastException.
        if (BR.empInfo == variableId) {
            setEmpInfo((com.fentalio.screen.bean.v2.Emp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpInfo(@Nullable com.fentalio.screen.bean.v2.Emp EmpInfo) {
        // Moves the change listener from the old Emp to this one, so the new Emp's property
        // notifications reach onFieldChange with localFieldId 0. Passing null removes the
        // listener.
        updateRegistration(0, EmpInfo);
        this.mEmpInfo = EmpInfo;
        synchronized (this) {
            // 0x1 selects every group, so a new Emp, or null, rewrites all views. With null, texts
            // become null, booleans false and every badge GONE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empInfo);
        // Schedules the pass that runs executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, so any other localFieldId returns false.
                return onChangeEmpInfo((com.fentalio.screen.bean.v2.Emp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmpInfo(com.fentalio.screen.bean.v2.Emp EmpInfo, int fieldId) {
        long flag;
        switch (fieldId) {
            // BR._all means the whole Emp changed, so it gets the full-rebind bit.
            case BR._all: flag = 0x1L; break;
            case BR.timeTitle: flag = 0x2L; break;
            case BR.timeText: flag = 0x4L; break;
            case BR.overFlag: flag = 0x8L; break;
            case BR.r_name: flag = 0x10L; break;
            case BR.showBottom: flag = 0x20L; break;
            case BR.chime_time_status: flag = 0x40L; break;
            case BR.chime_location_status: flag = 0x80L; break;
            case BR.chime_offduty_status: flag = 0x100L; break;
            // A property with no bit returns false, so no rebind is requested. A true result makes
            // the base class schedule one.
            default: return false;
        }
        synchronized (this) {
            // OR-ing keeps bits that are still pending. For example, overFlag then r_name before a
            // pass leaves 0x18, and both groups refresh.
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock that writers use means a change arriving
            // mid-pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentalio.screen.bean.v2.Emp empInfo = mEmpInfo;
        java.lang.String empInfoTimeTitle = null;
        java.lang.String empInfoTimeText = null;
        boolean empInfoOverFlag = false;
        java.lang.String empInfoRName = null;
        boolean empInfoShowBottom = false;
        java.lang.String empInfoChimeTimeStatus = null;
        java.lang.String empInfoChimeLocationStatus = null;
        java.lang.String empInfoChimeOffdutyStatus = null;
        java.lang.String empInfoAppointmentOrderTechnicianType = null;
        // a new Emp (0x1) or invalidateAll (0x200) rebinds every view
        long all = 0x1L | 0x200L;

        // All values are read even when one bit is dirty. A null Emp leaves every local at its
        // default.
        if (empInfo != null) {
            // read empInfo.timeTitle
            empInfoTimeTitle = empInfo.getTimeTitle();
            // read empInfo.timeText
            empInfoTimeText = empInfo.getTimeText();
            // read empInfo.overFlag
            empInfoOverFlag = empInfo.isOverFlag();
            // read empInfo.r_name
            empInfoRName = empInfo.getR_name();
            // read empInfo.showBottom
            empInfoShowBottom = empInfo.isShowBottom();
            // read empInfo.chime_time_status
            empInfoChimeTimeStatus = empInfo.getChime_time_status();
            // read empInfo.chime_location_status
            empInfoChimeLocationStatus = empInfo.getChime_location_status();
            // read empInfo.chime_offduty_status
            empInfoChimeOffdutyStatus = empInfo.getChime_offduty_status();
            // read empInfo.appointmentOrder.technician_type
            if (empInfo.getAppointmentOrder() != null) {
                // Stays null when there is no appointment order, which hides both tvYue and tvYao.
                empInfoAppointmentOrderTechnicianType = empInfo.getAppointmentOrder().getTechnician_type();
            }
        }

        if ((dirtyFlags & (all | 0x2L)) != 0) {
            // empInfo.timeTitle == null ? false : empInfo.timeTitle.trim().length() > 0 ? View.VISIBLE : View.GONE
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTitle, empInfoTimeTitle);
            // Hidden when the title is null or only whitespace: "  " trims to length 0, so the
            // result is GONE.
            this.tvTimeTitle.setVisibility(empInfoTimeTitle != null && empInfoTimeTitle.trim().length() > 0
                    ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & (all | 0x4L)) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText1, empInfoTimeText);
            // Both views get the same text, and the overFlag block decides which one shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText2, empInfoTimeText);
        }
        if ((dirtyFlags & (all | 0x8L)) != 0) {
            // empInfo.overFlag ? View.GONE : View.VISIBLE, and the reverse
            this.tvTimeText1.setVisibility(empInfoOverFlag ? android.view.View.GONE : android.view.View.VISIBLE);
            // Exactly one of the two is VISIBLE at any time. With a null Emp, overFlag is false
            // and tvTimeText1 shows.
            this.tvTimeText2.setVisibility(empInfoOverFlag ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & (all | 0x10L)) != 0) {
            // android.text.TextUtils.isEmpty(empInfo.r_name) ? View.GONE : View.VISIBLE, and the reverse
            boolean hasRoom = !android.text.TextUtils.isEmpty(empInfoRName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, empInfoRName);
            this.llClockInfo.setVisibility(hasRoom ? android.view.View.VISIBLE : android.view.View.GONE);
            // Room info and round count swap places: "A1" shows llClockInfo and hides both
            // round-count views, while an empty name does the reverse.
            this.tvRoundCntTitle.setVisibility(hasRoom ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvRoundCnt.setVisibility(hasRoom ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & (all | 0x20L)) != 0) {
            this.llBottom.setVisibility(empInfoShowBottom ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & (all | 0x40L)) != 0) {
            // Matching is exact and case-sensitive, so "Extratime" hides both badges. One status
            // value can show at most one badge in a group.
            this.tvLiu.setVisibility(visibleIf("extratime", empInfoChimeTimeStatus));
            this.tvJia.setVisibility(visibleIf("overtime", empInfoChimeTimeStatus));
        }
        if ((dirtyFlags & (all | 0x80L)) != 0) {
            this.tvBu.setVisibility(visibleIf("compensation", empInfoChimeLocationStatus));
            this.tvJiang.setVisibility(visibleIf("award", empInfoChimeLocationStatus));
        }
        if ((dirtyFlags & (all | 0x100L)) != 0) {
            // Three possible values for one status: "release", "buy" or "vacation". Any other
            // value, or null, hides all three badges.
            this.tvTing.setVisibility(visibleIf("release", empInfoChimeOffdutyStatus));
            this.tvXiu.setVisibility(visibleIf("buy", empInfoChimeOffdutyStatus));
            this.tvQingjia.setVisibility(visibleIf("vacation", empInfoChimeOffdutyStatus));
        }
        // The technician type has no bit of its own, so these badges refresh only on a new Emp,
        // BR._all or invalidateAll.
        if ((dirtyFlags & all) != 0) {
            this.tvYue.setVisibility(visibleIf("pick", empInfoAppointmentOrderTechnicianType));
            this.tvYao.setVisibility(visibleIf("call", empInfoAppointmentOrderTechnicianType));
        }
    }

    // "x".equals(value) ? View.VISIBLE : View.GONE
    private static int visibleIf(java.lang.String expected, java.lang.String value) {
        // The constant is the receiver, so a null value gives GONE rather than a
        // NullPointerException.
        return expected.equals(value) ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empInfo
        flag 1 (0x2L): empInfo.timeTitle
        flag 2 (0x4L): empInfo.timeText
        flag 3 (0x8L): empInfo.overFlag
        flag 4 (0x10L): empInfo.r_name
        flag 5 (0x20L): empInfo.showBottom
        flag 6 (0x40L): empInfo.chime_time_status
        flag 7 (0x80L): empInfo.chime_location_status
        flag 8 (0x100L): empInfo.chime_offduty_status
        flag 9 (0x200L): null
    flag mapping end*/
}
