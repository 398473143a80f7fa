/*
 * Shows two pieces of styled text in a dialog built on the flyco BaseDialog and tells the caller
 * when it closes. onCreateView inflates the layout and keeps the binding, which setUiBeforShow
 * then fills with the texts passed to the constructor, so onCreateView must run first.
 */
package com.fentalio.screen.dialog;

import android.databinding.DataBindingUtil;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.activity.BaseActivity;
import com.fentalio.screen.databinding.EmpMsgDialogBinding;
import com.flyco.dialog.widget.base.BaseDialog;

public class DialogEmpMsg extends BaseDialog {

    EmpMsgDialogBinding binding;
    DialogEmpMsgCallback dialogEmpMsgCallback;
    private Spanned empText;
    private Spanned roomText;

    /**
     * 对话框提示
     */
    public DialogEmpMsg(BaseActivity context, Spanned empText, Spanned roomText, DialogEmpMsgCallback dialogEmpMsgCallback) {
        super(context);
        this.empText = empText;
        this.roomText = roomText;
        this.dialogEmpMsgCallback = dialogEmpMsgCallback;
    }

    /**
     * 动态布局
     */
    @Override
    public View onCreateView() {
        // Touching outside cancels the dialog, and cancelling also ends in dismiss, so the
        // callback fires on that path too.
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.emp_msg_dialog, null, false);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        binding.tvEmp.setText(this.empText);
        binding.tvRoom.setText(this.roomText);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback is optional; when present it runs after the window is removed, on every
        // dismissal.
        if (dialogEmpMsgCallback != null) {
            dialogEmpMsgCallback.onDialogEmpMsgDismiss();
        }
    }

    /**
     * 接口
     */
    public interface DialogEmpMsgCallback {
        void onDialogEmpMsgDismiss();
    }

}
