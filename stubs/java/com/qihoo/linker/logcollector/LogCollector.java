// Stand-in for the Qihoo LogCollector SDK (a crash-log upload service): its set-up calls do
// nothing. It installs no crash handler and uploads nothing.
package com.qihoo.linker.logcollector;

import android.content.Context;

import com.qihoo.linker.logcollector.upload.HttpParameters;

public class LogCollector {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, String url, HttpParameters params) {
    }
}
