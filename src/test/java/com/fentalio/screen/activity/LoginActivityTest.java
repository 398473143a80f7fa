/*
 * Tests the login screen against the test server the Host rule talks to. It covers QR login
 * through its new, scanned, confirmed, refused and expired states, account-and-password login and
 * its refusals, starting with a kept login, the privacy policy dialog and the permission request.
 * The QR tests move the server along with Host.call on admin paths and then wait for the screen to
 * follow. qrId and hint read the current code and hint text, so each step can be compared with the
 * one before. Server settings changed by a test are put back in a finally block.
 */
package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.dialog.DialogPolicy;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    @Rule
    public final Host host = new Host();
    private final PreferencesUtils prefs = PreferencesUtils.getInstance();

    /** The QR code shown now (its id is in the picture's url). */
    private String qrId(LoginActivity login) {
        // The picture's tag carries its url; it stays null until a code has been loaded, which the
        // second test waits on.
        String url = (String) login.findViewById(R.id.ivQrcode).getTag();
        // Takes the text after the last slash and drops its last four characters, so a url ending
        // in /abc123.png gives abc123.
        return url == null ? null : url.substring(url.lastIndexOf('/') + 1, url.length() - 4);
    }

    private String hint(LoginActivity login) {
        View box = login.findViewById(R.id.llQrcodeHint);
        // Null when the hint box is hidden, so a test can check that no hint is shown with
        // assertNull.
        return box.getVisibility() == View.VISIBLE ? ((TextView) login.findViewById(R.id.tvHintBottom)).getText().toString() : null;
    }

    /** New → nothing, scanned → hint, confirmed → kept login, token in the headers, Home with the shop. */
    @Test
    public void qrCodeLoginOpensHome() throws Exception {
        LoginActivity login = host.start(LoginActivity.class);
        assertTrue(host.waitFor(() -> ((android.widget.ImageView) login.findViewById(R.id.ivQrcode)).getDrawable() != null, 8000));
        String id = qrId(login);
        // Lets the screen poll for 4.5 s while the code is still unscanned, so the null hint below
        // shows that polling alone brings up no hint.
        host.run(4500);
        assertNull(hint(login));
        Host.call("/admin/qr/scan?id=" + id, null);
        assertTrue(host.waitFor(() -> "已扫码，请在管理足友宝点击登录".equals(hint(login)), 8000));
        Host.call("/admin/qr/confirm?account=SCREEN02&id=" + id, null);
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity, 8000));

        // The name joins the ids checked below: custId C001 and compId S01 both appear in it.
        String shopName = "C001-示范连锁/S01-一号店";
        assertEquals(shopName, AppGlobalData.shopName);
        assertEquals(shopName, ((TextView) host.current().findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("C001", AppGlobalData.custId);
        assertEquals("S01", AppGlobalData.compId);
        assertEquals("SHOP001", AppGlobalData.shopId);
        assertEquals("C001", prefs.getString("custId"));
        assertEquals("S01", prefs.getString("compId"));
        // The token comes from the kept login result, so the global token, the request headers and
        // the kept login must all agree.
        String token = JSON.parseObject(prefs.getString("loginRes")).getString("device_token");
        assertEquals(token, AppGlobalData.accessToken);
        // NetUtils.header is private and static, hence setAccessible and get(null); its
        // access_token entry is what later requests carry.
        Field header = NetUtils.class.getDeclaredField("header");
        header.setAccessible(true);
        assertEquals(token, ((Map<?, ?>) header.get(null)).get("access_token"));
    }

    /** Refused gives a new code; expired stops polling and focuses refresh, which gives a new code. */
    @Test
    public void qrCodeRefusedOrExpiredGivesNewCode() throws Exception {
        LoginActivity login = host.start(LoginActivity.class);
        assertTrue(host.waitFor(() -> qrId(login) != null, 8000));
        String first = qrId(login);
        Host.call("/admin/qr/refuse?id=" + first, null);
        assertTrue(host.waitFor(() -> !first.equals(qrId(login)), 8000));
        String second = qrId(login);
        // A lifetime of 0 s makes the current code expire. The finally block puts 120 s back, so a
        // failed wait does not leave later tests with expiring codes.
        Host.call("/admin/qr/ttl?seconds=0", null);
        try {
            assertTrue(host.waitFor(() -> login.findViewById(R.id.btnRefresh).isFocused(), 8000));
        } finally {
            Host.call("/admin/qr/ttl?seconds=120", null);
        }
        assertEquals("二维码已失效，请刷新", hint(login));
        // Expiry keeps the old code on screen rather than fetching a new one.
        assertEquals(second, qrId(login));
        assertTrue(login.qrcodeExecService.isShutdown());
        login.findViewById(R.id.btnRefresh).performClick();
        assertTrue(host.waitFor(() -> !second.equals(qrId(login)) && hint(login) == null, 8000));
        // A shut-down executor cannot be started again, so this shows that refresh gave the screen
        // a new executor for polling.
        assertFalse(login.qrcodeExecService.isShutdown());
    }

    private void typeAndLogin(LoginActivity login, String account, String password) {
        login.findViewById(R.id.llAccountBtn).performClick();
        ((TextView) login.findViewById(R.id.etMobile)).setText(account);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.ll_login_btn).performClick();
    }

    /** The right account and password open Home with the shop, as the QR login does. */
    @Test
    public void deviceAccountLoginOpensHome() throws Exception {
        LoginActivity login = host.start(LoginActivity.class);
        typeAndLogin(login, "screen02", "123456");
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity, 8000));
        // The account was typed in lower case and is kept upper-cased.
        assertEquals("SCREEN02", prefs.getString("mobile"));
        assertEquals("SHOP001", AppGlobalData.shopId);
        assertEquals(AppGlobalData.shopName, ((TextView) host.current().findViewById(R.id.tvShopName)).getText().toString());
        assertEquals(JSON.parseObject(prefs.getString("loginRes")).getString("device_token"), AppGlobalData.accessToken);
    }

    /** A wrong password shows the server's message and resets the button; an empty account sends nothing. */
    @Test
    public void deviceAccountLoginRefused() throws Exception {
        LoginActivity login = host.start(LoginActivity.class);
        TextView msg = login.findViewById(R.id.tvMsg);
        // An empty account is refused before any request, so the message is checked at once and
        // nothing is kept under mobile.
        typeAndLogin(login, "", "123456");
        assertEquals("账号不能为空", msg.getText().toString());
        assertNull(prefs.getString("mobile"));

        typeAndLogin(login, "SCREEN02", "999999");
        // Waits for the server's answer by one word of its message, then checks the whole text.
        assertTrue(host.waitFor(() -> msg.getText().toString().contains("密码"), 8000));
        assertEquals("账号登录失败，设备密码错误", msg.getText().toString());
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.loading).getVisibility());
        assertTrue(login == host.current());
    }

    /** A kept login opens Home without logging in again, but not after Exit. */
    @Test
    public void keptLoginOpensHomeUnlessLoggedOut() throws Exception {
        // Asks the server directly for a real device login, so the kept result holds a token the
        // server will accept.
        String kept = Host.call("/lavipeditum/login/deviceLogin",
                "{\"device_account\":\"SCREEN02\",\"device_password\":\"123456\",\"os_type\":\"Android\"}");
        String res = JSON.parseObject(kept).getString("result");
        prefs.commitString("loginRes", res);
        // With KEY_LOGIN_OUT set to 1 the kept login is ignored: after 1.5 s the same login screen
        // is still current.
        Intent out = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_LOGIN_OUT", 1);
        LoginActivity login = host.start(out);
        host.run(1500);
        assertTrue(login == host.current());

        host.start(LoginActivity.class);
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity, 3000));
        assertEquals(JSON.parseObject(res).getString("device_token"), AppGlobalData.accessToken);
    }

    /** The policy shows on first start; agree/refuse are shown and kept; tvViewPolicy shows it again. */
    @Test
    public void privacyPolicyAgreeAndRefuse() throws Exception {
        LoginActivity login = host.start(LoginActivity.class);
        TextView status = login.findViewById(R.id.tvAgreeStatus);
        assertEquals("未同意", status.getText().toString());
        DialogPolicy dialog = (DialogPolicy) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("已同意", status.getText().toString());
        // The default 0 is the opposite of the expected value, so a missing key fails; the refuse
        // check below uses the default 1 for the same reason.
        assertEquals(1, prefs.getInt("KEY_POLICY_STATUS", 0));

        login.findViewById(R.id.tvViewPolicy).performClick();
        DialogPolicy again = (DialogPolicy) ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, again);
        again.findViewById(R.id.refuseBtn).performClick();
        assertEquals("未同意", status.getText().toString());
        assertEquals(0, prefs.getInt("KEY_POLICY_STATUS", 1));

        host.start(LoginActivity.class);
        // After a refusal a new start shows no new dialog: the latest dialog is still the refused
        // one.
        assertTrue(again == ShadowDialog.getLatestDialog());
    }

    /** The first start asks for the permissions the app uses. */
    @Test
    public void startAsksForPermissions() {
        LoginActivity login = host.start(LoginActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)));
    }
}
