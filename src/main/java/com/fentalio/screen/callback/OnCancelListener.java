package com.fentalio.screen.callback;

/**
 * cancel close dialog listener.
 */
public interface OnCancelListener {

    /**
     * No value is passed back. The listener only learns that a cancel happened.
     */
    void cancel();

}
