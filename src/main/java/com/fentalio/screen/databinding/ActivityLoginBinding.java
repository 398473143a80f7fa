/*
 * Abstract binding for the activity_login layout: 26 views in public final fields, set once by the
 * constructor, plus static inflate and bind helpers for that layout. The forms that take an Object
 * component are deprecated. The others fetch the default component and delegate to them. Each path
 * ends in ViewDataBinding with R.layout.activity_login, so the registered mapper builds the
 * concrete class.
 */
package com.fentalio.screen.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;

/**
 * Views of the login screen: the QR-code and account tabs with their panels, the policy line and the device line.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Field order is alphabetical by name and matches the constructor's parameter order, which the
     * subclass must follow when passing views.
     */
    public final android.widget.TextView btnRefresh;
    /**
     * etMobile and etPassword are EditText, the only editable views here; reading their text is
     * left to the code that holds this binding.
     */
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etPassword;
    public final android.widget.ImageView ivOk;
    public final android.widget.ImageView ivQrcode;
    public final android.widget.LinearLayout llAccountBtn;
    public final android.widget.LinearLayout llAccountBtnLine;
    public final android.widget.LinearLayout llLogin;
    public final android.widget.LinearLayout llLoginBtn;
    public final android.widget.LinearLayout llMobile;
    public final android.widget.LinearLayout llPassword;
    public final android.widget.LinearLayout llQrcode;
    public final android.widget.LinearLayout llQrcodeBtn;
    public final android.widget.LinearLayout llQrcodeBtnLine;
    public final android.widget.LinearLayout llQrcodeHint;
    public final android.widget.ProgressBar loading;
    public final android.widget.TextView tvAccount;
    public final android.widget.TextView tvAgreeStatus;
    public final android.widget.TextView tvCurVersion;
    public final android.widget.TextView tvDeviceInfo;
    public final android.widget.TextView tvHintBottom;
    public final android.widget.TextView tvHintTop;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvQrcode;
    public final android.widget.TextView tvViewPolicy;

    /**
     * Receives views already found and cast. _localFieldCount sizes the observed-field table and
     * is 0 from the concrete class.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRefresh
        , android.widget.EditText etMobile
        , android.widget.EditText etPassword
        , android.widget.ImageView ivOk
        , android.widget.ImageView ivQrcode
        , android.widget.LinearLayout llAccountBtn
        , android.widget.LinearLayout llAccountBtnLine
        , android.widget.LinearLayout llLogin
        , android.widget.LinearLayout llLoginBtn
        , android.widget.LinearLayout llMobile
        , android.widget.LinearLayout llPassword
        , android.widget.LinearLayout llQrcode
        , android.widget.LinearLayout llQrcodeBtn
        , android.widget.LinearLayout llQrcodeBtnLine
        , android.widget.LinearLayout llQrcodeHint
        , android.widget.ProgressBar loading
        , android.widget.TextView tvAccount
        , android.widget.TextView tvAgreeStatus
        , android.widget.TextView tvCurVersion
        , android.widget.TextView tvDeviceInfo
        , android.widget.TextView tvHintBottom
        , android.widget.TextView tvHintTop
        , android.widget.TextView tvLogin
        , android.widget.TextView tvMsg
        , android.widget.TextView tvQrcode
        , android.widget.TextView tvViewPolicy
    ) {
        // The base constructor runs first, and then each field takes its matching parameter, so
        // every field is set before the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivOk = ivOk;
        this.ivQrcode = ivQrcode;
        this.llAccountBtn = llAccountBtn;
        this.llAccountBtnLine = llAccountBtnLine;
        this.llLogin = llLogin;
        this.llLoginBtn = llLoginBtn;
        this.llMobile = llMobile;
        this.llPassword = llPassword;
        this.llQrcode = llQrcode;
        this.llQrcodeBtn = llQrcodeBtn;
        this.llQrcodeBtnLine = llQrcodeBtnLine;
        this.llQrcodeHint = llQrcodeHint;
        this.loading = loading;
        this.tvAccount = tvAccount;
        this.tvAgreeStatus = tvAgreeStatus;
        this.tvCurVersion = tvCurVersion;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvHintBottom = tvHintBottom;
        this.tvHintTop = tvHintTop;
        this.tvLogin = tvLogin;
        this.tvMsg = tvMsg;
        this.tvQrcode = tvQrcode;
        this.tvViewPolicy = tvViewPolicy;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Same path with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        // Inflating with a null parent means the root's own layout_* attributes get no container
        // params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(View view) {
        // Uses the default component again; the view must come from activity_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        // bind fails when the view was not inflated from this layout; the cast assumes the mapper
        // returned a login binding.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
