/*
 * Binds a Room to a room_item row, showing its name in tvRoomName and hiding ivState when the
 * room's ivState flag is false. setRoomInfo and property changes reported through onFieldChange
 * set separate dirty bits. executeBindings uses two masks, so a name change rewrites only the text
 * and an icon change only the visibility. The other views are found by id and left for callers to
 * set.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.BR;
import com.fentalio.screen.R;
import com.fentalio.screen.bean.v2.Room;

public class RoomItemBindingImpl extends RoomItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 (root, room name, state icon) come from binding tags, which the constructor
     * clears; slots 3 to 7 come from these ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llPayState, 3);
        sViewsWithIds.put(R.id.tvMaxNum, 4);
        sViewsWithIds.put(R.id.ll_state, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.ivRoom, 7);
    }

    public RoomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the current Room.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.ivState.setTag(null);
        this.llBase.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and lies in both the 0xb and 0xd masks, so the next pass
            // rewrites the name and the icon.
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
        // Only BR.roomInfo is accepted; other ids return false. A value that is not a Room throws
        // ClassCastException.
        if (BR.roomInfo == variableId) {
            setRoomInfo((Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(Room RoomInfo) {
        // Registers the new room in slot 0, so its r_name and ivState notifications reach
        // onChangeRoomInfo.
        updateRegistration(0, RoomInfo);
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // 0x1 means a new room and lies in both masks, so both views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomInfo((Room) object, fieldId);
        }
        return false;
    }
    /**
     * BR.r_name sets 0x2, which feeds the name (mask 0xb). BR.ivState sets 0x4, which feeds the
     * icon (mask 0xd).
     */
    private boolean onChangeRoomInfo(Room RoomInfo, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.r_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.ivState) {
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
            // Takes and clears the bits in one locked step, so notifications during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rName = null;
        com.fentalio.screen.bean.v2.Room roomInfo = mRoomInfo;
        boolean roomInfoIvState = false;
        int ivStateVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x1|0x2|0x8: a new room, BR.r_name or a full invalidate refreshes the
            // name. BR.ivState alone skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null room, rName stays null and the name text is cleared.
                if (roomInfo != null) {
                    // read roomInfo.r_name
                    rName = roomInfo.getR_name();
                }
            }
            // 0xd = 0x1|0x4|0x8: BR.r_name alone leaves the icon untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null room, the flag stays false and the icon is hidden.
                if (roomInfo != null) {
                    // read roomInfo.ivState
                    roomInfoIvState = roomInfo.isIvState();
                }
                if(roomInfoIvState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Worked case: ivState true leaves ivStateVisibility at 0, which is View.VISIBLE;
                // false gives INVISIBLE, so the icon keeps its space.
                if(!roomInfoIvState) {
                        ivStateVisibility = View.INVISIBLE;
                }
            }
        }
        // Same mask as the read above, so the visibility is set only when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivState.setVisibility(ivStateVisibility);
        }
        // Mask 0xb: a lone BR.ivState change skips this step, since 0x4 & 0xb == 0.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, rName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
