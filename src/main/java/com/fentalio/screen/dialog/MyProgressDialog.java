/*
 * Shows a waiting indicator with a line of text. The view is inflated in the constructor, so the
 * text can be changed before or after showing.
 */
package com.fentalio.screen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fentalio.screen.R;

public class MyProgressDialog extends Dialog {



    private TextView txt;

    public MyProgressDialog(Context context) {
        super(context, R.style.dialog1);
        setCanceledOnTouchOutside(false);
        // The back key can cancel it, while outside touches cannot.
        setCancelable(true);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progress_dialog, null);
        txt = (TextView) view.findViewById(R.id.progress_dialog_txt);
        txt.setText("请稍等...");
        setContentView(view);
    }

    public void setMsg(String msg) {
        txt.setText(msg);
        txt.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the String form, this does not change the text view's visibility.
     */
    public void setMsg(int id) {
        txt.setText(id);
    }

    public synchronized void dismiss() {
        // Only a dialog that is showing gets dismissed, so extra calls do nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public synchronized void show(String msg) {
        super.show();
        txt.setText(msg);
    }
}
