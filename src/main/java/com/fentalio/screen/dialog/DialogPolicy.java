/*
 * Asks the user to accept or refuse a privacy policy in a dialog that fills the screen. onCreate
 * inflates the layout at the display's size and wires the three buttons. Agree and refuse report
 * to the optional callback and then close the dialog, while the third button closes it without any
 * report. Touching outside does not close it.
 */
package com.fentalio.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentalio.screen.R;
import com.fentalio.screen.databinding.DialogPolicyBinding;

/**
 * 隐私政策同意提示框
 */
public class DialogPolicy extends Dialog {

    private DialogPolicyBinding binding;
    Context context;
    //回调接口
    DialogPolicyCallback callback;

    public DialogPolicy(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public DialogPolicy(Context context, DialogPolicyCallback callback) {
        super(context, R.style.Dialog);
        this.context = context;
        // The one-argument constructor leaves this null, which is why every button handler checks
        // it before use.
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_policy, null, false);
        // Width and height are read in pixels from the default display and used as the content
        // view's layout size, so the policy text covers the whole screen instead of wrapping its
        // content.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        setContentView(binding.getRoot(), params);
        setUiBeforeShow();
    }

    public void setUiBeforeShow() {
        binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        //点击同意按钮
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller learns the choice while the
                // dialog is still showing.
                if (callback != null) {
                    callback.onPolicyAgree();
                }
                dismiss();
            }
        });
        //点击拒绝按钮
        binding.refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPolicyRefuse();
                }
                dismiss();
            }
        });
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置显示的内容
     */
    public void setMessage(String content) {
        // Writes straight to the view, so it only works once onCreate has created the binding,
        // that is, after show.
        binding.tvMessage.setText(content);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 接口
     */
    public interface DialogPolicyCallback {
        //同意
        void onPolicyAgree();

        //拒绝
        void onPolicyRefuse();
    }
}
