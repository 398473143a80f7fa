// Stand-in for the Baidu TTS client SDK (com.baidu.tts.client): the error a speech engine reports.
package com.baidu.tts.client;

public class SpeechError {

    public int code;
    public String description;
}
