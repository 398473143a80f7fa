package com.fentalio.screen.utils;

import android.content.Context;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.fentalio.screen.MainApp;
import com.fentalio.screen.callback.SpeechSynthesizerStopCallBack;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通用工具: 判空、尺寸换算与语音播报
 */
public class CommonUtil {

    private static SpeechSynthesizer synthesizer;
    private static boolean ttsReady;
    private static int utteranceCount;
    /**
     * speechEx listeners by utterance id; speech() registers none, so its callbacks reach nobody.
     */
    private static final Map<String, SpeechSynthesizerListener> speechListeners = new ConcurrentHashMap<>();

    /**
     * null, empty or blank
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNull(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * "5.0" -> "5", "5.50" -> "5.5"
     */
    public static String removeZeroDecimal(String s) {
        if (s == null || s.indexOf('.') < 0) {
            return s;
        }
        s = s.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * 播报语音, 不回调
     */
    public static void speech(String text) {
        speak(text, null);
    }

    /**
     * 播报语音; listener gets this text's callbacks, ending in onSpeechFinish or onError
     */
    public static void speechEx(String text, SpeechSynthesizerListener listener) {
        speak(text, listener);
    }

    /**
     * 停止播报: the stopped texts report nothing more, then cb is called
     */
    public static void stopSpeech(SpeechSynthesizerStopCallBack cb) {
        synchronized (CommonUtil.class) {
            if (synthesizer != null) {
                synthesizer.stop();
            }
            speechListeners.clear();
        }
        if (cb != null) {
            cb.onSpeechSynthesizerStop();
        }
    }

    private static synchronized void speak(String text, SpeechSynthesizerListener listener) {
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.getInstance();
            synthesizer.setSpeechSynthesizerListener(dispatcher);
        }
        // 懒初始化; a failed init is tried again on the next text
        if (!ttsReady) {
            synthesizer.setContext(MainApp.appContext);
            synthesizer.setAppId(Constant.BAIDU_TTS_APP_ID);
            synthesizer.setApiKey(Constant.BAIDU_TTS_APP_KEY, Constant.BAIDU_TTS_SECRET_KEY);
            ttsReady = synthesizer.initTts(TtsMode.ONLINE) == 0;
            LogUtils.i("speech", "initTts " + ttsReady);
        }
        String id = String.valueOf(++utteranceCount);
        if (listener != null) {
            speechListeners.put(id, listener);
        }
        synthesizer.speak(text, id);
    }

    private static final SpeechSynthesizerListener dispatcher = new SpeechSynthesizerListener() {
        @Override
        public void onSynthesizeStart(String id) {
            SpeechSynthesizerListener l = speechListeners.get(id);
            if (l != null) {
                l.onSynthesizeStart(id);
            }
        }

        @Override
        public void onSynthesizeDataArrived(String id, byte[] data, int progress, int engineType) {
            SpeechSynthesizerListener l = speechListeners.get(id);
            if (l != null) {
                l.onSynthesizeDataArrived(id, data, progress, engineType);
            }
        }

        @Override
        public void onSynthesizeFinish(String id) {
            SpeechSynthesizerListener l = speechListeners.get(id);
            if (l != null) {
                l.onSynthesizeFinish(id);
            }
        }

        @Override
        public void onSpeechStart(String id) {
            SpeechSynthesizerListener l = speechListeners.get(id);
            if (l != null) {
                l.onSpeechStart(id);
            }
        }

        @Override
        public void onSpeechProgressChanged(String id, int progress) {
            SpeechSynthesizerListener l = speechListeners.get(id);
            if (l != null) {
                l.onSpeechProgressChanged(id, progress);
            }
        }

        @Override
        public void onSpeechFinish(String id) {
            SpeechSynthesizerListener l = speechListeners.remove(id);
            if (l != null) {
                l.onSpeechFinish(id);
            }
        }

        @Override
        public void onError(String id, SpeechError error) {
            LogUtils.e("speech", "onError " + id + " " + (error == null ? null : error.code + " " + error.description));
            SpeechSynthesizerListener l = speechListeners.remove(id);
            if (l != null) {
                l.onError(id, error);
            }
        }
    };
}
