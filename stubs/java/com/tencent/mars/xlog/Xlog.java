// Stand-in for mars xlog (com.tencent.mars.xlog): the file appender. Lines at or above the
// configured level, on xlog's scale (0 verbose, 1 debug, 2 info, 3 warning, 4 error, 5 fatal), are
// appended to <logdir>/<prefix>_yyyyMMdd.xlog; every line goes to android.util.Log too while the
// console log is open.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static volatile XLogConfig config;
    private static volatile boolean consoleLogOpen;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(XLogConfig logConfig) {
        config = logConfig;
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(level, String.valueOf(tag), String.valueOf(msg));
        }
        XLogConfig c = config;
        // level is android.util.Log's priority (VERBOSE 2); xlog's scale starts at 0 for verbose
        if (c == null || c.logdir == null || level - android.util.Log.VERBOSE < c.level) {
            return;
        }
        Date now = new Date();
        String prefix = c.nameprefix == null ? "" : c.nameprefix;
        File file = new File(c.logdir, prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        synchronized (Xlog.class) {
            file.getParentFile().mkdirs();
            try (FileWriter w = new FileWriter(file, true)) {
                w.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + " " + msg + "\n");
            } catch (IOException ignored) {
                // a log line that can't be written is dropped
            }
        }
    }

    @Override
    public void appenderClose() {
        config = null;
    }
}
