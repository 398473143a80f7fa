// Stand-in for TvWidget's TvTextView (org.evilbinary.tv): a plain TextView; it reads no custom attributes.
package org.evilbinary.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TvTextView extends TextView {

    public TvTextView(Context context) {
        super(context);
    }

    public TvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
