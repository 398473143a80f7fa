package com.fentalio.screen.callback;

import com.fentalio.screen.bean.CommonType;

/**
 * Focus callback receiving a type string and the focused CommonType item.
 */
public interface OnFocusedListener {

    public void onFocused(String type, CommonType item);

}
