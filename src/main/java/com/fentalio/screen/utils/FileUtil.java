package com.fentalio.screen.utils;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Writes the decoded base64 audio to an mp3 in the cache dir, named after the text it speaks.
     */
    public static File base64ToFile(Context context, String text, String base64) throws IOException {
        File file = new File(context.getCacheDir(), "tts_" + String.valueOf(text).hashCode() + ".mp3");
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } finally {
            out.close();
        }
        return file;
    }
}
