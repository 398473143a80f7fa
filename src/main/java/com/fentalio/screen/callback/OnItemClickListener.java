package com.fentalio.screen.callback;

/**
 * Click callback receiving only the position index of the clicked item.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
