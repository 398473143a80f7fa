package com.fentalio.screen.callback;

/**
 * Long-press callback receiving only the position index of the pressed item.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(int position);
}
