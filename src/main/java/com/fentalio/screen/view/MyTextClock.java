/*
 * TextClock subclass that adds nothing of its own: each constructor passes straight to TextClock,
 * which shows the system time and keeps it updated.
 */
package com.fentalio.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * 显示系统日期时间的时钟
 */
public class MyTextClock extends TextClock {

    public MyTextClock(Context context) {
        super(context);
    }

    public MyTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
