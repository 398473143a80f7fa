/*
 * Binds a PushMsg to a message row, where executeBindings writes only the bell icon's visibility.
 * setMsg and PushMsg property changes set bits in mDirtyFlags under the instance lock. The rebind
 * that requestRebind schedules runs executeBindings, which takes and clears those bits, reads
 * showBell and, when needed, showTimes. The other views are only located by mapBindings and passed
 * to the MsgItemBinding constructor as fields.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.BR;
import com.fentalio.screen.R;

public class MsgItemBindingImpl extends MsgItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
     * RelativeLayout and the bell, are absent here because they are found by their binding tags,
     * which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTime, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDName, 4);
        sViewsWithIds.put(R.id.ll_emp_room, 5);
        sViewsWithIds.put(R.id.tvMsg, 6);
        sViewsWithIds.put(R.id.tvServiceType, 7);
        sViewsWithIds.put(R.id.tvEmpNo, 8);
        sViewsWithIds.put(R.id.tvRoom, 9);
        sViewsWithIds.put(R.id.llProject, 10);
        sViewsWithIds.put(R.id.tvBottomText, 11);
        sViewsWithIds.put(R.id.llShowEn, 12);
        sViewsWithIds.put(R.id.tvTextEn, 13);
    }

    public MsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: slots 0 and 1 for the tagged views plus ids 2 through 13 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the PushMsg given to setMsg. Each
        // cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views; invalidateAll then
        // schedules the first bind.
        this.ivBell.setTag(null);
        this.llBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and lies inside the 0xf mask in executeBindings, so the
            // next pass recomputes the bell even if no PushMsg has been set.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only BR.msg is accepted; any other id returns false and changes nothing.
        if (BR.msg == variableId) {
            setMsg((com.fentalio.screen.bean.PushMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(com.fentalio.screen.bean.PushMsg Msg) {
        // Registers Msg in observable slot 0, so its later property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            // 0x1 marks the whole message as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsg((com.fentalio.screen.bean.PushMsg) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the three property ids that map to a dirty bit, which makes the caller
     * schedule a rebind; other property ids are ignored.
     */
    private boolean onChangeMsg(com.fentalio.screen.bean.PushMsg Msg, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showBell) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showTimes) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentalio.screen.bean.PushMsg msg = mMsg;
        boolean msgShowTimesInt0 = false;
        int msgShowTimes = 0;
        int showTimesVisibility = 0;
        int ivBellVisibility = 0;
        boolean msgShowBell = false;

        // Any of bits 0x1 to 0x8 means showBell may have changed; with msg null, showBell stays
        // false, so the bell is hidden.
        if ((dirtyFlags & 0xfL) != 0) {


                if (msg != null) {
                    // read msg.showBell
                    msgShowBell = msg.isShowBell();
                }
            if((dirtyFlags & 0xfL) != 0) {
                if(msgShowBell) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x10 marks the hidden-bell case, and showTimes is read below only when
                        // it is set.
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Worked case: showBell false and showTimes 3 give 3 > 0, so the bell becomes INVISIBLE
        // and keeps its space; showTimes 0 gives GONE and frees the space.
        if ((dirtyFlags & 0x10L) != 0) {


                if (msg != null) {
                    // read msg.showTimes
                    msgShowTimes = msg.getShowTimes();
                }


                // read msgShowTimes > 0
                msgShowTimesInt0 = (msgShowTimes) > (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(msgShowTimesInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(msgShowTimesInt0) {
                    showTimesVisibility = View.INVISIBLE;
            }
            else {
                    showTimesVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // the bell is visible while showBell is set
            if (!msgShowBell) {
                    ivBellVisibility = showTimesVisibility;
            }
            // Runs on every pass that touched any of the low four bits, so a full invalidate
            // reapplies the visibility.
            this.ivBell.setVisibility(ivBellVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
