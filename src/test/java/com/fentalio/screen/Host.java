package com.fentalio.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The part Android plays for the app under Robolectric: it starts the activities and services that
 * the app asks for, and runs the main looper while the network and the executors answer.
 */
public class Host extends org.junit.rules.ExternalResource {

    private ActivityController<? extends Activity> current;
    /** The activities under the one in front, as Android's back stack keeps them. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();

    /** Starts an activity as the launcher or the app would, pausing the one in front. */
    public <T extends Activity> T start(Intent intent) {
        if (current != null && !current.get().isFinishing()) {
            current.pause().stop();
            below.push(current);
        } else if (current != null) {
            current.pause().stop().destroy();
        }
        // a TV is driven by its remote, not by touch
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller;
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Activity current() {
        return current == null ? null : current.get();
    }

    /** Closes the activity in front as the system does (its socket, timers and receivers stop). */
    public void close() {
        if (current != null) {
            current.pause().stop().destroy();
            current = null;
        }
    }

    /** At the end of a test, every activity still open is closed, as when the app's process ends. */
    @Override
    protected void after() {
        close();
        while (!below.isEmpty()) {
            below.pop().destroy();
        }
    }

    /** Runs the main looper for about ms milliseconds of real time, starting what the app asks for. */
    public void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds, at most ms milliseconds; returns whether it did. */
    public boolean waitFor(Callable<Boolean> condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step();
        }
        return true;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent service;
        while ((service = app.getNextStartedService()) != null) {
            startService(service);
        }
        Intent next = app.getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            start(next);
        } else if (current != null && current.get().isFinishing() && !below.isEmpty()) {
            // the finished activity leaves, and the one under it comes back to the front
            current.pause().stop().destroy();
            current = below.pop();
            current.restart().resume();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void startService(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in server's address (test.sh sets it). */
    public static String server() {
        return System.getProperty("screen.foot.url", "http://127.0.0.1:8765");
    }

    /** Calls the stand-in server as another client would: POST of body (or GET without one). */
    public static String call(String pathAndQuery, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server() + pathAndQuery).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        }
    }

    /**
     * Logs the demo shop's device in as a screen that was logged in before: its LoginRes is kept,
     * and the launcher opens Home with it.
     */
    public Activity loginShop() throws Exception {
        String res = com.alibaba.fastjson.JSON.parseObject(call("/lavipeditum/login/deviceLogin",
                "{\"device_account\":\"NZYCS001\",\"device_password\":\"000000\",\"os_type\":\"Android\"}"))
                .getString("result");
        com.fentalio.screen.utils.PreferencesUtils.getInstance().commitString("loginRes", res);
        start(com.fentalio.screen.activity.LoginActivity.class);
        if (!waitFor(() -> current() instanceof com.fentalio.screen.activity.HomeActivity, 10000)) {
            throw new AssertionError("Home did not open");
        }
        return current();
    }

    /** Draws the screen in front into a PNG. */
    public void screenshot(String path) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
