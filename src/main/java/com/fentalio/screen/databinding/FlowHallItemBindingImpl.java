/*
 * Binds one Emp record to a list-row layout, writing its time text and time title into two
 * TextViews and hiding the title when it has no visible characters. Three things OR a bit into
 * mDirtyFlags and ask for a rebind: setting the record through setEmpInfo or setVariable, or a
 * timeTitle or timeText change reported through onFieldChange. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the views whose mask they hit. The
 * bits are 0x1 (record replaced or all properties), 0x2 (title), 0x4 (text) and 0x8
 * (invalidateAll); text refreshes for mask 0xd and the title for mask 0xb.
 */
package com.fentalio.screen.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.screen.BR;
import com.fentalio.screen.R;

public class FlowHallItemBindingImpl extends FlowHallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.tv_emp_id, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    public FlowHallItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size, one slot for each index 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlowHallItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the Emp record, is
        // registered, in setEmpInfo.
        super(bindingComponent, root, 1
                , (com.fentalio.screen.view.RoundedImageView1) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags of the three views that were located without an id entry, once lookup is
        // done.
        this.llBase.setTag(null);
        this.tvTimeText.setTag(null);
        this.tvTimeTitle.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets 0x8 so the first pass fills both time views even with no record; with a null record
        // both get null text and the title is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x8 lies in both masks 0xb and 0xd, so it alone
            // forces a full refresh.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false and is ignored.
        if (BR.empInfo == variableId) {
            setEmpInfo((com.fentalio.screen.bean.v2.Emp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpInfo(@Nullable com.fentalio.screen.bean.v2.Emp EmpInfo) {
        // Moves the change listener from the previous record to this one as local field 0, so its
        // later property changes reach onFieldChange; a null record only drops the listener.
        updateRegistration(0, EmpInfo);
        this.mEmpInfo = EmpInfo;
        synchronized (this) {
            // 0x1 lies in both masks, so a new record refreshes text and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empInfo);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmpInfo((com.fentalio.screen.bean.v2.Emp) object, fieldId);
        }
        return false;
    }

    /**
     * A true result tells the base class to schedule a rebind; any other property returns false
     * and leaves the views alone.
     */
    private boolean onChangeEmpInfo(com.fentalio.screen.bean.v2.Emp EmpInfo, int fieldId) {
        // BR._all means all properties changed. BR.timeTitle sets 0x2, which is only in the title
        // mask 0xb. BR.timeText sets 0x4, which is only in the text mask 0xd.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.timeTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears in one locked step, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String empInfoTimeText = null;
        java.lang.String empInfoTimeTitle = null;
        int empInfoTimeTitleJavaLangStringTrimViewVISIBLEViewGONE = 0;
        java.lang.String empInfoTimeTitleJavaLangStringTrim = null;
        int empInfoTimeTitleJavaLangStringTrimLength = 0;
        boolean empInfoTimeTitleJavaLangStringTrimLengthJavaLangInt0 = false;
        boolean javaLangStringEmpInfoTimeTitle = false;
        boolean javaLangStringEmpInfoTimeTitle1 = false;
        // One read into a local keeps the whole pass on the same record even if setEmpInfo runs
        // meanwhile.
        com.fentalio.screen.bean.v2.Emp empInfo = mEmpInfo;

        // With no bit of 0xf set, the view writes at the end are skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (empInfo != null) {
                        // read empInfo.timeText
                        empInfoTimeText = empInfo.getTimeText();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (empInfo != null) {
                        // read empInfo.timeTitle
                        empInfoTimeTitle = empInfo.getTimeTitle();
                    }


                    // read empInfo.timeTitle == null
                    javaLangStringEmpInfoTimeTitle = (empInfoTimeTitle) == (null);
                // 0x10 marks a null title and 0x20 a non-null one; these bits live only in the
                // local copy and decide whether the title is trimmed below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(javaLangStringEmpInfoTimeTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Only a non-null title is trimmed, so trim() is never called on null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (empInfoTimeTitle != null) {
                    // read empInfo.timeTitle.trim()
                    empInfoTimeTitleJavaLangStringTrim = empInfoTimeTitle.trim();
                    // read empInfo.timeTitle.trim().length()
                    empInfoTimeTitleJavaLangStringTrimLength = empInfoTimeTitleJavaLangStringTrim.length();
                }


                // read empInfo.timeTitle.trim().length() > 0
                empInfoTimeTitleJavaLangStringTrimLengthJavaLangInt0 = (empInfoTimeTitleJavaLangStringTrimLength) > (0);
        }
        // Example: "  " trims to length 0 and gives GONE, "Lunch" gives length 5 and VISIBLE, and
        // null gives GONE without trimming.
        if ((dirtyFlags & 0xbL) != 0) {

                // read empInfo.timeTitle == null ? false : empInfo.timeTitle.trim().length() > 0
                javaLangStringEmpInfoTimeTitle1 = ((javaLangStringEmpInfoTimeTitle) ? (false) : (empInfoTimeTitleJavaLangStringTrimLengthJavaLangInt0));
            if((dirtyFlags & 0xbL) != 0) {
                if(javaLangStringEmpInfoTimeTitle1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read empInfo.timeTitle == null ? false : empInfo.timeTitle.trim().length() > 0 ? View.VISIBLE : View.GONE
                empInfoTimeTitleJavaLangStringTrimViewVISIBLEViewGONE = ((javaLangStringEmpInfoTimeTitle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeText, empInfoTimeText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The title text is written even when the view is then hidden, so the view always
            // holds the current value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTitle, empInfoTimeTitle);
            this.tvTimeTitle.setVisibility(empInfoTimeTitleJavaLangStringTrimViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
