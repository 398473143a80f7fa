package com.fentalio.screen;

import com.fentalio.screen.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's run command (not a test): as the host, starts MainApp and the launcher,
 * LoginActivity, runs for screen.run.seconds (default 15) and saves the screen then in front to
 * screen.shot (default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        Host host = new Host();
        host.start(LoginActivity.class);
        host.run(1000L * Integer.getInteger("screen.run.seconds", 15));
        host.screenshot(System.getProperty("screen.shot", "target/screen.png"));
        System.out.println("screen shown: " + host.current().getClass().getSimpleName());
    }
}
