/*
 * EditText that does not open the soft keyboard when it gains focus; the setting exists only from
 * API 21, so older devices keep the default behaviour.
 */
package com.fentalio.screen.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 获得焦点时不弹出软键盘的输入框（电视上用遥控器加减数值）
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText look that a 0 default style would
        // lose.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        }
    }
}
