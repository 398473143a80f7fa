// Stand-in for mars xlog (com.tencent.mars.xlog): the file appender. Lines at or above the
// configured level go to android.util.Log and are appended to <logdir>/<prefix>_yyyyMMdd.xlog.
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
    private static boolean consoleLogOpen;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void appenderOpen(XLogConfig logConfig) {
        config = logConfig;
    }

    @Override
    public void log(int level, String tag, String msg) {
        android.util.Log.println(level, String.valueOf(tag), String.valueOf(msg));
        XLogConfig c = config;
        if (c == null || c.logdir == null || level < c.level) {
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
