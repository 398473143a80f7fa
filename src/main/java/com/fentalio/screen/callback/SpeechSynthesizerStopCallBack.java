package com.fentalio.screen.callback;

/**
 * Parameterless hook; implementers learn only that the stop happened, never why.
 */
public interface SpeechSynthesizerStopCallBack {

    void onSpeechSynthesizerStop();
}
