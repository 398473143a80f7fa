/*
 * Covers three paths that run behind the screens. A revoked session sends the user back to login,
 * ConnectivityManager callbacks drive the network warning, and the periodic update check leads to
 * a download and a hand-off to the installer. The update tests do not wait for the real timer.
 * runUpdateTimer takes the next task off the screen's update executor, runs it on the test thread
 * and returns once Volley has the server's answer; awaitView then steps the main looper until an
 * install intent appears. Each test that raises the server's version puts 56 back in a finally
 * block.
 */
package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.dialog.DialogCommon;
import com.fentalio.screen.dialog.DialogUpdate;
import com.fentalio.screen.utils.HttpUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Session expiry, the network warning and the app update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SessionNetworkUpdateTest {

    @Rule
    public final Host host = new Host();

    /** A 403 from the server (its tokens revoked) drops the kept login and opens the login screen. */
    @Test
    public void revokedTokenOpensLogin() throws Exception {
        HomeActivity home = (HomeActivity) host.loginShop();
        Host.call("/admin/revoke", null);
        // The click sends a request with the revoked token, and the 403 it gets is what leads to
        // the login screen.
        home.binding.rlFlow.performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 10000));
        // Unlike Exit, which leaves loginRes as an empty string, a 403 removes the key, so it
        // reads null here.
        assertNull(PreferencesUtils.getInstance().getString("loginRes"));
    }

    /** Losing the network shows the warning dialog and the board's tvNetError; its return closes both. */
    @Test
    public void networkLossWarnsUntilItReturns() throws Exception {
        HomeActivity home = (HomeActivity) host.loginShop();
        home.binding.rlFlow.performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowActivity, 5000));
        FlowActivity flow = (FlowActivity) host.current();
        ConnectivityManager cm = (ConnectivityManager) flow.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // Every registered callback is told the network is lost, so whichever one the board
        // registered reacts; host.run(300) then lets the posted UI work run.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        host.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogCommon && dialog.isShowing());
        assertEquals("网络连接失败，请检查网络", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(View.VISIBLE, flow.binding.tvNetError.getVisibility());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        host.run(300);
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, flow.binding.tvNetError.getVisibility());

        // A DialogCommon given its message before show must still display it, which is checked
        // here on a fresh dialog.
        DialogCommon early = new DialogCommon(flow);
        early.setMessage("网络连接失败，请检查网络");
        early.show();
        assertEquals("网络连接失败，请检查网络", ((TextView) early.findViewById(R.id.tvMessage)).getText().toString());
        int listening = shadowOf(cm).getNetworkCallbacks().size();
        host.close();
        // Closing the board must unregister exactly one callback, so the count drops by one.
        assertEquals("a closed screen stops listening", listening - 1, shadowOf(cm).getNetworkCallbacks().size());
    }

    /**
     * 20 s after Home opens the check finds nothing newer; at the 8-hour check a newer verCode shows the
     * dialog with its description and the download's progress, and the file goes to the installer
     * through the FileProvider.
     */
    @Test
    public void newerVersionIsDownloadedAndOfferedToTheInstaller() throws Exception {
        HomeActivity home = (HomeActivity) host.loginShop();
        long first = runUpdateTimer(home);
        // The first check is due 20 s after Home opens. Logging in has already used part of that
        // time, so the delay left lies above 15 s and at most 20 s.
        assertTrue(first > 15000 && first <= 20000);
        // Idles the main looper so the screen handles the answer; with the server still at 56, no
        // update dialog appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogUpdate);
        try {
            // The description is URL-encoded because it goes in a query string.
            Host.call("/admin/version?verCode=57&desc=" + URLEncoder.encode("修复了若干问题", "UTF-8"), null);
            long eightHours = 8 * 3600 * 1000;
            long delay = runUpdateTimer(home);
            // eightHours is 28,800,000 ms. The next check must be queued more than that away, with
            // up to 20 s allowed beyond it.
            assertTrue(delay > eightHours && delay <= eightHours + 20000);
            Intent install = awaitView();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复了若干问题", ((TextView) dialog.findViewById(R.id.tvNew)).getText().toString());
            assertTrue(((ProgressBar) dialog.findViewById(R.id.progressBar2)).getProgress() > 0);
            // Matches text such as 512K/1024K 50%; 1024K is the 1024 * 1024-byte file checked
            // below.
            assertTrue(((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString().matches("\\d+K/1024K +\\d+%"));
            assertFalse(dialog.isShowing());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.fentalio.screen.fileprovider", install.getData().getAuthority());
            // The installer reads the file through a content URI, so the intent must grant read
            // permission.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Querying the provider's URI shows that it resolves to the downloaded file, whose
            // size matches the one on disk.
            try (Cursor c = home.getContentResolver().query(install.getData(), null, null, null, null)) {
                assertTrue(c.moveToFirst());
                assertEquals(1024 * 1024, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
            }
            assertEquals(1024 * 1024, new File(home.getExternalCacheDir(), "footScreen.apk").length());
        } finally {
            Host.call("/admin/version?verCode=56", null);
        }
    }

    /** A download that fails (the file gone by the time it starts) says so and closes the dialog. */
    @Test
    public void failedDownloadSaysSo() throws Exception {
        HomeActivity home = (HomeActivity) host.loginShop();
        try {
            Host.call("/admin/version?verCode=57", null);
            // runUpdateTimer returns once the answer for 57 has arrived but before the screen uses
            // it, so raising the version to 58 here makes the download of 57's file fail.
            runUpdateTimer(home);
            Host.call("/admin/version?verCode=58", null);
            assertTrue(host.waitFor(() -> "升级文件下载失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogUpdate);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Host.call("/admin/version?verCode=56", null);
        }
    }

    /** Runs the main looper until the app asks for a file to be viewed (an intent the host would drop). */
    private static Intent awaitView() throws InterruptedException {
        // Bounded by 10 s of real time; each pass advances the main looper by 50 ms and sleeps 20
        // ms so background download threads can progress.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each started intent is taken off the list as it is read, so intents that are not
            // ACTION_VIEW are dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing was started");
    }

    /**
     * Runs the screen's update timer as its clock would reach it and returns, with the delay the timer
     * had been waiting, once the server has answered the check (the answer not yet handed to the screen).
     */
    private static long runUpdateTimer(BaseActivity activity) throws Exception {
        Field field = HttpUtils.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        // requestQueue is a private field of the HttpUtils singleton, read by reflection so a
        // listener can be attached.
        RequestQueue queue = (RequestQueue) field.get(HttpUtils.getInstance());
        CountDownLatch answered = new CountDownLatch(1);
        RequestQueue.RequestEventListener listener = (request, event) -> {
            // Counts down when a network dispatcher finishes an /update/get request. The response
            // is then delivered on the main looper, which is not idled here, so the screen has not
            // seen it yet.
            if (event == RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED
                    && request.getUrl().contains("/update/get")) {
                answered.countDown();
            }
        };
        queue.addRequestEventListener(listener);
        ScheduledThreadPoolExecutor timer = (ScheduledThreadPoolExecutor) activity.updateExecService;
        // The queue is ordered by delay, so its head is the next due task. Its delay is read
        // before the task is removed, so the executor's own thread cannot run it as well.
        RunnableScheduledFuture<?> task = (RunnableScheduledFuture<?>) timer.getQueue().peek();
        long delay = task.getDelay(TimeUnit.MILLISECONDS);
        timer.getQueue().remove(task);
        // Runs the check on the test thread; if the task is periodic, running it puts its next run
        // back in the queue, which a later call peeks.
        task.run();
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        // Removing the listener keeps later calls from stacking listeners on the same queue.
        queue.removeRequestEventListener(listener);
        return delay;
    }
}
