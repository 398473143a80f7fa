package com.fentalio.screen.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.utils.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ScreensTest {

    /** Each screen opens, the five behind the login with a logged-in shop, and draws itself. */
    @Test
    public void eachScreenOpensAndDraws() {
        draw(LoginActivity.class);
        AppGlobalData.custId = "C001";
        AppGlobalData.compId = "S001";
        AppGlobalData.shopId = "1001";
        AppGlobalData.shopName = "C001-演示足浴/S001-一号店";
        AppGlobalData.accessToken = "token";
        NetUtils.initNetHeader();
        draw(HomeActivity.class);
        draw(FlowActivity.class);
        draw(HallActivity.class);
        draw(FlowSettingActivity.class);
        draw(HallSettingActivity.class);
    }

    private static void draw(Class<? extends Activity> cls) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        assertNotNull(cls.getSimpleName(), root.findViewById(android.R.id.content));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // closed, so its socket, timers and receivers do not act in the tests that follow
        controller.pause().stop().destroy();
    }
}
