// Stand-in for the Qihoo LogCollector SDK (a crash-log upload service): keeps its settings. It
// installs no crash handler and uploads nothing.
package com.qihoo.linker.logcollector;

import android.content.Context;

import com.qihoo.linker.logcollector.upload.HttpParameters;

public class LogCollector {

    private static boolean debugMode;
    private static String uploadUrl;
    private static HttpParameters parameters;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, String url, HttpParameters params) {
        uploadUrl = url;
        parameters = params;
    }
}
