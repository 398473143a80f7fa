package com.fentalio.screen.callback;

/**
 * 时钟相关确认动作成功回调
 */

public interface OnSuccessListener {

    /**
     * Parameterless callback; it carries no result, so being called is the only signal.
     */
    void success();
}
