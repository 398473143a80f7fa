/*
 * Shows a modal message box with scrollable text, a confirm button and an optional cancel button,
 * both of which only dismiss it. The message and the cancel flag are kept in fields so they can be
 * set before the view exists. When the dialog is first shown, onCreate inflates the layout, and
 * setUiBeforeShow copies that state into the views. Outside touches and the back key are both
 * ignored, so pressing a button is the only way to close it.
 */
package com.fentalio.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.databinding.DialogCommonBinding;

/**
 * 普通对话框，可设置消息内容
 */
public class DialogCommon extends Dialog {

    private DialogCommonBinding binding;
    Context context;
    /**
     * False unless the two-argument constructor sets it; when false, the cancel button and its
     * divider are hidden.
     */
    private boolean showCancel;
    /**
     * Kept so that text given to setMessage before the layout exists is still applied by
     * setUiBeforeShow.
     */
    private String message;


    public DialogCommon(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public DialogCommon(Context context, boolean showCancel) {
        super(context, R.style.Dialog);
        this.showCancel = showCancel;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_common, null, false);
        setContentView(binding.getRoot());

        setUiBeforeShow();
    }

    /**
     * 动态布局
     */
    public void setUiBeforeShow() {
        if (showCancel) {
            binding.negativeButton.setVisibility(View.VISIBLE);
            binding.viewDivider.setVisibility(View.VISIBLE);
        } else {
            binding.negativeButton.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        }

        // The scrolling movement method lets a long message scroll inside the text view instead of
        // stretching the dialog.
        binding.tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvMessage.setText(message);

        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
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
        message = content;
        // binding stays null until onCreate runs; until then only the field is set, and onCreate
        // shows it later.
        if (binding != null) {
            binding.tvMessage.setText(content);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the back key from dismissing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
