/*
 * Concrete login-screen binding: one mapBindings walk fills a 27-slot array, and the private
 * constructor casts the slots into the parent's 26 fields in alphabetical field order. The root is
 * then tagged with this binding. No variables or observed fields exist, so rebinding only sets and
 * clears one dirty bit. Views change only through direct calls on the fields.
 */
package com.fentalio.screen.databinding;

import android.view.View;

import com.fentalio.screen.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * null: there are no included layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and the ids take 1 to 26. Two ids use underscores,
        // ll_login_btn and tv_login, yet still land in the fields llLoginBtn and tvLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llQrcodeBtn, 1);
        sViewsWithIds.put(R.id.tvQrcode, 2);
        sViewsWithIds.put(R.id.llQrcodeBtnLine, 3);
        sViewsWithIds.put(R.id.llAccountBtn, 4);
        sViewsWithIds.put(R.id.tvAccount, 5);
        sViewsWithIds.put(R.id.llAccountBtnLine, 6);
        sViewsWithIds.put(R.id.llQrcode, 7);
        sViewsWithIds.put(R.id.ivQrcode, 8);
        sViewsWithIds.put(R.id.llQrcodeHint, 9);
        sViewsWithIds.put(R.id.tvHintTop, 10);
        sViewsWithIds.put(R.id.tvHintBottom, 11);
        sViewsWithIds.put(R.id.btnRefresh, 12);
        sViewsWithIds.put(R.id.llLogin, 13);
        sViewsWithIds.put(R.id.llMobile, 14);
        sViewsWithIds.put(R.id.etMobile, 15);
        sViewsWithIds.put(R.id.llPassword, 16);
        sViewsWithIds.put(R.id.etPassword, 17);
        sViewsWithIds.put(R.id.ll_login_btn, 18);
        sViewsWithIds.put(R.id.loading, 19);
        sViewsWithIds.put(R.id.ivOk, 20);
        sViewsWithIds.put(R.id.tv_login, 21);
        sViewsWithIds.put(R.id.tvMsg, 22);
        sViewsWithIds.put(R.id.tvViewPolicy, 23);
        sViewsWithIds.put(R.id.tvAgreeStatus, 24);
        sViewsWithIds.put(R.id.tv_cur_version, 25);
        sViewsWithIds.put(R.id.tvDeviceInfo, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the root plus 26 ids; it must exceed the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the order: btnRefresh is slot 12, etMobile 15, etPassword 17, llQrcodeBtn 1 and
        // tvViewPolicy 23. A changed slot number needs the matching cast changed too, or a field
        // gets the wrong view or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag, and it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the mask; checked under the same lock.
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
        // There are no observed fields, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to the views; clearing the mask is the whole pass.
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
