package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.baidu.tts.client.SpeechSynthesizer;
import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.service.PushMsgDeleteService;
import com.fentalio.screen.service.UploadService;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Rule
    public final Host host = new Host();
    private final PreferencesUtils prefs = PreferencesUtils.getInstance();

    /** Clicks a tile of Home and returns the screen it opens. */
    private Activity click(int tile, Class<? extends Activity> opens) throws Exception {
        Activity home = host.loginShop();
        home.findViewById(tile).performClick();
        assertTrue(host.waitFor(() -> opens.isInstance(host.current()), 8000));
        return host.current();
    }

    private void assertSpokenAfter(int before, String text) {
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        assertTrue(spoken.subList(before, spoken.size()).contains(text));
    }

    /** The Flow tile opens the flow board, keeps flow as the default page and speaks 技师房. */
    @Test
    public void flowTileOpensFlowBoard() throws Exception {
        int before = SpeechSynthesizer.getInstance().getSpokenTexts().size();
        click(R.id.rlFlow, FlowActivity.class);
        assertEquals("flow", prefs.getString("KEY_DEFAULT_PAGE"));
        assertSpokenAfter(before, "技师房 ");
    }

    /** The Hall tile opens the hall board, keeps hall and speaks 大厅. */
    @Test
    public void hallTileOpensHallBoard() throws Exception {
        int before = SpeechSynthesizer.getInstance().getSpokenTexts().size();
        click(R.id.rlHall, HallActivity.class);
        assertEquals("hall", prefs.getString("KEY_DEFAULT_PAGE"));
        assertSpokenAfter(before, "大厅");
    }

    /** After a login with a kept default page, Home opens that page at once. */
    @Test
    public void loginOpensKeptDefaultPage() throws Exception {
        prefs.commitString("KEY_DEFAULT_PAGE", "hall");
        host.loginShop();
        assertTrue(host.waitFor(() -> host.current() instanceof HallActivity, 3000));
    }

    /** The setting tile opens the flow settings. */
    @Test
    public void settingTileOpensFlowSettings() throws Exception {
        click(R.id.rlSetting, FlowSettingActivity.class);
    }

    /** Exit clears the password and the kept login and opens the login screen, which stays. */
    @Test
    public void exitOpensLoginScreen() throws Exception {
        prefs.commitString("mobile", "NZYCS001");
        prefs.commitString("password", "000000");
        Activity login = click(R.id.tvExit, LoginActivity.class);
        assertEquals("", prefs.getString("password"));
        assertEquals("", prefs.getString("loginRes"));
        host.run(1500);
        assertTrue(login == host.current());
    }

    /** Every resume of Home starts UploadService and PushMsgDeleteService. */
    @Test
    public void everyResumeStartsServices() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 0; i < 2; i++) {
            assertEquals(UploadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            assertEquals(PushMsgDeleteService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
            home.pause().resume();
        }
        home.pause().stop().destroy();
    }
}
