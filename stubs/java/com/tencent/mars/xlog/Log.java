// Stand-in for mars xlog (com.tencent.mars.xlog): the log front end. Messages go to the installed
// LogImp, or to android.util.Log until one is set; they are never formatted.
package com.tencent.mars.xlog;

public class Log {

    /**
     * The library's LogImp has a separate method for each level; this stub's single log() takes
     * android.util.Log's priority instead.
     */
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderClose();
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderClose();
        }
    }

    private static void log(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(level, tag, msg);
        } else {
            android.util.Log.println(level, String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        log(android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(android.util.Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        log(android.util.Log.ERROR, tag, msg + '\n' + android.util.Log.getStackTraceString(tr));
    }
}
