// Stand-in for the Baidu TTS client SDK (com.baidu.tts.client): the engine's mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
