// Stand-in for the Baidu TTS client SDK (com.baidu.tts.client): the speech engine, which here stands
// for the device's speaker. It speaks nothing aloud: each accepted text is recorded (getSpokenTexts)
// and reported to the listener on the main looper, onSpeechStart at once and onSpeechFinish after
// MILLIS_PER_CHAR per character. stop() cancels every report still pending. A text given before
// initTts succeeded, or an empty one, is refused and reported as onError.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    private static final int ERROR_NOT_INIT = -1;
    private static final int ERROR_EMPTY_TEXT = -2;
    private static final long MILLIS_PER_CHAR = 200;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    private final List<String> spokenTexts = new ArrayList<>();
    private Context context;
    private String appId;
    private String apiKey;
    private boolean ready;
    private int utteranceCount;
    private volatile SpeechSynthesizerListener listener;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        ready = context != null && appId != null && apiKey != null && mode != null;
        return ready ? 0 : ERROR_NOT_INIT;
    }

    public synchronized int speak(String text, String utteranceId) {
        final String id = utteranceId == null ? String.valueOf(++utteranceCount) : utteranceId;
        final int code = !ready ? ERROR_NOT_INIT : (text == null || text.isEmpty()) ? ERROR_EMPTY_TEXT : 0;
        long now = SystemClock.uptimeMillis();
        if (code != 0) {
            final SpeechError error = new SpeechError();
            error.code = code;
            error.description = code == ERROR_NOT_INIT ? "engine not initialised" : "empty text";
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    SpeechSynthesizerListener l = listener;
                    if (l != null) {
                        l.onError(id, error);
                    }
                }
            }, token, now);
            return code;
        }
        spokenTexts.add(text);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                SpeechSynthesizerListener l = listener;
                if (l != null) {
                    l.onSpeechStart(id);
                }
            }
        }, token, now);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                SpeechSynthesizerListener l = listener;
                if (l != null) {
                    l.onSpeechFinish(id);
                }
            }
        }, token, now + text.length() * MILLIS_PER_CHAR);
        return 0;
    }

    public int stop() {
        handler.removeCallbacksAndMessages(token);
        return 0;
    }

    /**
     * Every text accepted by speak, oldest first (the host's view of what the speaker said).
     */
    public synchronized List<String> getSpokenTexts() {
        return new ArrayList<>(spokenTexts);
    }
}
