/*
 * Seeds the app's database with one message dated two days back and one dated now, and the log
 * folder with one small UTF-8 log file. It then logs into a shop through the Host rule and waits,
 * with a limit of 10000, until just the fresh message is left and a copy of the log shows up under
 * the temp-dir store. It checks the kept row by its id and the copy byte for byte. The finally
 * block deletes both the log and its copy even when an assertion fails.
 */
package com.fentalio.screen.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentalio.screen.Host;
import com.fentalio.screen.MainApp;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

/** The services Home starts: the stored messages too old for any screen go, the logs are uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class HomeServicesTest {

    @Rule
    public final Host host = new Host();

    @Test
    public void homeDropsOldMessagesAndUploadsTheLogs() throws Exception {
        PushMsgDao dao = ((MainApp) RuntimeEnvironment.getApplication()).getDaoSession().getPushMsgDao();
        PushMsg old = new PushMsg();
        // 2 * 24 * 3600 * 1000L is 172,800,000 ms, so this message is dated two days before the
        // test runs.
        old.setDate(new Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        dao.insert(old);
        PushMsg today = new PushMsg();
        today.setDate(new Date());
        // insert returns the new row's id, which is kept to check later that the surviving row is
        // this one.
        long todayId = dao.insert(today);
        // The nanoTime part makes the name unique to this run, so stored(name) cannot match a file
        // left by an earlier run.
        String name = "_test" + System.nanoTime() + Constant.XLOG_EXTENSION;
        File log = new File(Constant.XLOG_PATH, name);
        log.getParentFile().mkdirs();
        byte[] text = "日志\n".getBytes(StandardCharsets.UTF_8);
        Files.write(log.toPath(), text);
        try {
            host.loginShop();
            // Both conditions must hold in the same poll: the old row gone and the copy present.
            assertTrue(host.waitFor(() -> dao.count() == 1 && stored(name) != null, 10000));
            // count() was 1 in the wait above, so the only row left must carry today's id.
            assertEquals(todayId, (long) dao.loadAll().get(0).getLocalId());
            // The bytes are compared exactly, so the non-ASCII text also shows that the upload
            // kept the UTF-8 encoding.
            assertArrayEquals(text, Files.readAllBytes(stored(name).toPath()));
        } finally {
            log.delete();
            if (stored(name) != null) {
                stored(name).delete();
            }
        }
    }

    /** The file the stand-in's log store keeps for a log of this name (under its default store), or null. */
    private static File stored(String name) {
        // Matches any name ending with the log's name, so a copy stored under a prefixed name is
        // still found; listFiles gives null when the folder does not exist yet.
        File[] found = new File(System.getProperty("java.io.tmpdir"), "screen-stub-store/log/screen")
                .listFiles((dir, n) -> n.endsWith(name));
        return found == null || found.length == 0 ? null : found[0];
    }
}
