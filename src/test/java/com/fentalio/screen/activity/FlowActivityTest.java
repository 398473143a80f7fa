/*
 * Drives the flow board end to end under Robolectric: the Host rule logs the shop in, opens Home
 * and then the board, and runs the main looper while the app talks to the server at Host.server().
 * Admin calls change a technician's status or emit a message on a socket tag, and emit's reply
 * also gives the tag's subscriber count. Tests that change server state restore it in finally
 * blocks.
 */
package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.res.AssetFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.tts.client.SpeechSynthesizer;
import com.fentalio.screen.Host;
import com.fentalio.screen.MainApp;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.FlowAdapter;
import com.fentalio.screen.adapter.MessageAdapter;
import com.fentalio.screen.adapter.base.BindingViewHolder;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.databinding.FlowItemBinding;
import com.fentalio.screen.utils.DateUtils;
import com.fentalio.screen.utils.DeviceUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.android.api.JPushInterface;

/** The flow board, its message panel and its socket feed against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FlowActivityTest {

    /**
     * As a JUnit rule, Host closes every activity it opened after each test, so no board is left
     * running into the next one.
     */
    @Rule
    public final Host host = new Host();

    /** Opens the board as the user does (login kept, Home, the flow tile) and waits for its socket. */
    static FlowActivity openFlow(Host host) throws Exception {
        HomeActivity home = (HomeActivity) host.loginShop();
        // Counted before the click, so a rise above it shows the new board's own subscription.
        int before = clients();
        home.binding.rlFlow.performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowActivity, 5000));
        FlowActivity flow = (FlowActivity) host.current();
        // Both data and subscription are awaited; a message emitted earlier could reach no board.
        assertTrue("board", host.waitFor(() -> flow.binding.rvFlow.getAdapter().getItemCount() > 0, 10000));
        assertTrue("subscribed", host.waitFor(() -> clients() > before, 10000));
        return flow;
    }

    /** Subscribers of the shop's clockPage tag (an empty payload changes nothing on a board). */
    static int clients() throws Exception {
        // The empty object is emitted only to read the count returned in result.clients.
        return emit("clockPage", "{}");
    }

    static int emit(String tag, String json) throws Exception {
        return JSON.parseObject(Host.call("/admin/emit?tag=" + tag, json)).getJSONObject("result").getIntValue("clients");
    }

    private static FlowItemBinding cell(FlowActivity flow, int row, int col) {
        // The outer list has one row per clock, each with its own inner RecyclerView of technician
        // cells; row and col are child indexes, so only cells currently laid out can be reached.
        RecyclerView inner = flow.binding.rvFlow.getChildAt(row).findViewById(R.id.rv_flow);
        return (FlowItemBinding) ((BindingViewHolder) inner.getChildViewHolder(inner.getChildAt(col))).binding;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String counters(FlowActivity f) {
        // Joins the eight counter texts in a fixed order so one comparison checks them all.
        return "" + f.binding.tvStateInservice.getText() + f.binding.tvStateVacancy.getText() + f.binding.tvStateOffduty.getText()
                + f.binding.tvStateNowork.getText() + f.binding.tvStateYue.getText() + f.binding.tvYue.getText()
                + f.binding.tvLiu.getText() + f.binding.tvJiang.getText();
    }

    /** Both clocks (none ticked in settings), cells by status, counters once per technician, ticking times, 15 s refresh. */
    @Test
    public void boardShowsTheShopsClocksAndFollowsTheServer() throws Exception {
        FlowActivity flow = openFlow(host);
        // No KEY_FLOW_DATA is stored here, so every clock of the shop is shown.
        assertEquals(2, flow.binding.rvFlow.getAdapter().getItemCount());
        assertEquals("足疗部", text(flow.binding.rvFlow.getChildAt(0), R.id.tv_queue_name));
        // E002 is on both clocks and counts once; E005 is a placeholder and is not shown
        assertEquals("上钟(2)空闲(2)停牌(1)不在班(1)预约锁定(1)预约(1)留牌(1)奖励(1)", counters(flow));
        FlowItemBinding e001 = cell(flow, 0, 0);
        assertEquals("8-轮", e001.tvEmpId.getText().toString());
        // getCreatedFromResId tells which drawable resource the background came from, so colour is
        // checked by resource id, not by pixels.
        assertEquals(R.drawable.bg_round_red, shadowOf(e001.llBase.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_round_green, shadowOf(cell(flow, 0, 1).llBase.getBackground()).getCreatedFromResId());
        assertEquals("提前等客", cell(flow, 1, 3).tvScheduleName.getText().toString());
        // the prelock cell, rebound to the technician now in service, loses the prelock colour
        RecyclerView inner = flow.binding.rvFlow.getChildAt(1).findViewById(R.id.rv_flow);
        ((FlowAdapter) inner.getAdapter()).getData().get(3).setChime_normal_status("inservice");
        inner.getAdapter().notifyDataSetChanged();
        // A short run lets the notified change rebind the cell before it is read.
        host.run(100);
        assertEquals("不确定", cell(flow, 1, 3).tvScheduleName.getText().toString());
        // Opaque dark grey, the colour expected once the cell no longer shows the prelock state.
        assertEquals(0xFF333333, cell(flow, 1, 3).tvScheduleName.getCurrentTextColor());
        assertTrue(host.waitFor(() -> cell(flow, 0, 0).tvTimeText1.getText().toString().matches("\\d+分钟"), 5000));
        assertEquals(View.VISIBLE, flow.binding.tvNoMsg.getVisibility());
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), flow.binding.tvPushToken.getText().toString());
        assertEquals("V" + DeviceUtils.getVersionName(flow), flow.binding.tvCurVersion.getText().toString());
        try {
            // Moves E007 from vacancy to service; the board sees it only on its periodic refresh,
            // so the 20 s wait covers a 15 s period.
            Host.call("/admin/emp?emp_id=E007&status=inservice&room=R102", null);
            assertTrue("15 s refresh", host.waitFor(() -> counters(flow).startsWith("上钟(3)空闲(1)"), 20000));
        } finally {
            // Restores E007 even when the wait fails.
            Host.call("/admin/emp?emp_id=E007&status=vacancy", null);
        }
        flow.binding.tvFull.performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowSettingActivity, 5000));
    }

    /** Only the ticked clocks, the time row per KEY_TIME_CNT_SHOW, the legend per KEY_FLOW_MODEL; none ticked is empty. */
    @Test
    public void boardFollowsItsSettings() throws Exception {
        host.loginShop();
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        // Written after login and before the board starts so its first load reads them; only D02
        // is ticked, and with value 1 the cell's bottom row and the left-bottom legend are
        // expected hidden.
        prefs.commitString("KEY_FLOW_DATA", "[{\"typeId\":\"D01\",\"clicked\":false},{\"typeId\":\"D02\",\"clicked\":true}]");
        prefs.commitInt("KEY_TIME_CNT_SHOW", 1);
        prefs.commitInt("KEY_FLOW_MODEL", 1);
        FlowActivity flow = host.start(FlowActivity.class);
        assertTrue(host.waitFor(() -> flow.binding.rvFlow.getAdapter().getItemCount() == 1, 10000));
        host.run(300);
        assertEquals("按摩部", text(flow.binding.rvFlow.getChildAt(0), R.id.tv_queue_name));
        assertEquals("上钟(1)空闲(2)停牌(0)不在班(0)预约锁定(1)预约(1)留牌(1)奖励(1)", counters(flow));
        assertEquals(View.GONE, cell(flow, 0, 0).llBottom.getVisibility());
        assertEquals(View.GONE, flow.binding.llLeftBottom.getVisibility());

        // Unlike an absent setting, a stored list with none ticked is expected to load no clock
        // and report it with a toast.
        prefs.commitString("KEY_FLOW_DATA", "[{\"typeId\":\"D01\",\"clicked\":false},{\"typeId\":\"D02\",\"clicked\":false}]");
        FlowActivity empty = host.start(FlowActivity.class);
        assertTrue(host.waitFor(() -> "没有流水牌数据".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(0, empty.binding.rvFlow.getAdapter().getItemCount());
        assertEquals("上钟(0)空闲(0)停牌(0)不在班(0)预约锁定(0)预约(0)留牌(0)奖励(0)", counters(empty));
    }

    /**
     * The device's part: the player knows the chime (500 ms) that the app opens from its assets. Returns, for each
     * opening of a file, how many texts the speaker had been given by then.
     */
    static List<Integer> chimeKnown() throws Exception {
        List<Integer> opened = new CopyOnWriteArrayList<>();
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd("dingdong.mp3");
        // Robolectric's player knows a file descriptor only through this transform; naming it by
        // the asset's offset makes the app's opening of the chime match the registered media.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            opened.add(SpeechSynthesizer.getInstance().getSpokenTexts().size());
            return "asset@" + offset;
        });
        // Registers that source with a 500 ms duration so the player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + afd.getStartOffset()), new ShadowMediaPlayer.MediaInfo(500, 0));
        afd.close();
        return opened;
    }

    /**
     * The text is placed without escaping, so it must not contain quotes; the date is the current
     * time.
     */
    static String work(String empId, String text, String cCode, String shopId) {
        return "{\"type\":\"televisionBeginWork\",\"emp_id\":\"" + empId + "\",\"d_code\":\"D01\",\"text\":\"" + text
                + "\",\"c_code\":\"" + cCode + "\",\"shop_id\":\"" + shopId + "\",\"date\":" + System.currentTimeMillis() + "}";
    }

    /** The shop's startWork tag reaches the board; another chain's or shop's message, or one while behind, is not taken. */
    @Test
    public void socketFeedTakesOnlyThisShopsMessagesWhileInFront() throws Exception {
        // Set up before the board opens so the first chime is already known to the player.
        chimeKnown();
        FlowActivity flow = openFlow(host);
        // Only the third message carries the board's chain C001 and shop SHOP001, so it is the
        // single row expected.
        emit("startWork", work("E001", "other chain", "C999", "SHOP001"));
        emit("startWork", work("E001", "other shop", "C001", "SHOP999"));
        emit("startWork", work("E001", "front", "C001", "SHOP001"));
        assertTrue(host.waitFor(() -> rows(flow).size() == 1, 15000));
        assertEquals("front", rows(flow).get(0));
        assertEquals(1, flow.pushMsgDao.count());

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing through Instrumentation takes the board out of the front without Host starting
        // anything else.
        instrumentation.callActivityOnPause(flow);
        emit("startWork", work("E001", "behind", "C001", "SHOP001"));
        host.run(1500);
        // The empty queue shows the message sent while paused was not queued for playback.
        assertTrue(BaseActivity.mediaBufferQueue.isEmpty());
        instrumentation.callActivityOnResume(flow);
    }

    /**
     * The text joins type, emp_id and r_code so rows can be told apart, a null giving e.g.
     * televisionCallForSweepnullR103; ago is how many milliseconds before now the message is
     * dated.
     */
    private static PushMsg msg(String type, String empId, String dCode, String rCode, String guestId, long ago) {
        PushMsg m = new PushMsg();
        m.setType(type);
        m.setC_code("C001");
        m.setShop_id("SHOP001");
        m.setEmp_id(empId);
        m.setD_code(dCode);
        m.setR_code(rCode);
        m.setR_name(rCode);
        m.setGuest_id(guestId);
        m.setText(type + empId + rCode);
        m.setDate(new Date(System.currentTimeMillis() - ago));
        return m;
    }

    private static List<String> rows(FlowActivity flow) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not its views, so rows off screen count too.
        for (PushMsg m : ((MessageAdapter) flow.binding.rvMsg.getAdapter()).getData()) {
            out.add(m.getText());
        }
        return out;
    }

    /** Today's stored calls newest first; rows go with their technician, room or guest. */
    @Test
    public void messagePanelShowsTodaysCallsAndDropsFinishedOnes() throws Exception {
        PushMsgDao dao = ((MainApp) RuntimeEnvironment.getApplication()).getDaoSession().getPushMsgDao();
        // Dated 60 s down to 10 s ago, so newest first is the reverse of insertion order.
        dao.insert(msg("televisionBeginWork", "E001", "D01", "R101", null, 60000));
        dao.insert(msg("televisionBeginWork", "E006", "D02", "R201", null, 55000));
        dao.insert(msg("televisionBeginWork", "E002", "D01", null, null, 50000));
        dao.insert(msg("televisionCallForSweep", null, null, "R101", null, 40000));
        dao.insert(msg("televisionCallForSweep", null, null, "R103", null, 30000));
        dao.insert(msg("minorService", "E001", "D01", "R101", "G1", 20000));
        dao.insert(msg("minorService", "E002", "D01", "R102", "G2", 10000));
        PushMsg old = msg("televisionCallForSweep", null, null, "R102", null, 0);
        // Yesterday at 06:00, and below a message from another shop: neither is expected on the
        // panel.
        old.setDate(DateUtils.getDatetime(DateUtils.addDay(DateUtils.currentDate(), "yyyy-MM-dd", -1) + " 06:00:00"));
        dao.insert(old);
        PushMsg otherShop = msg("televisionCallForSweep", null, null, "R302", null, 5000);
        otherShop.setShop_id("SHOP999");
        dao.insert(otherShop);
        PreferencesUtils.getInstance().commitInt("KEY_TEXT_REMOVE", 1);

        FlowActivity flow = openFlow(host);
        // E002 is not in service; E006 is clocked but stays in service (KEY_TEXT_REMOVE 1)
        assertTrue(host.waitFor(() -> rows(flow).size() == 6, 5000));
        // Nine stored, six shown: the old one, the other shop's and E002's begin-work row are left
        // out.
        assertEquals("[minorServiceE002R102, minorServiceE001R101, televisionCallForSweepnullR103, televisionCallForSweepnullR101, "
                + "televisionBeginWorkE006R201, televisionBeginWorkE001R101]", rows(flow).toString());
        assertEquals(View.GONE, flow.binding.tvNoMsg.getVisibility());

        // Each list names what is still pending: the sweep call for R101 and the minor service for
        // G2 are in neither, so those two rows are expected to go.
        emit("incleanRoom", "{\"list\":[{\"r_code\":\"R103\"}]}");
        emit("incleanMinor", "{\"list\":[{\"guest_id\":\"G1\",\"emp_id\":\"E001\"}]}");
        assertTrue(host.waitFor(() -> rows(flow).size() == 4, 5000));
        assertEquals("[minorServiceE001R101, televisionCallForSweepnullR103, televisionBeginWorkE006R201, "
                + "televisionBeginWorkE001R101]", rows(flow).toString());

        try {
            PreferencesUtils.getInstance().commitInt("KEY_TEXT_REMOVE", 0);
            // With KEY_TEXT_REMOVE 0, E001 vacant and both pending lists empty, the sweep and
            // minor rows go at once, and the two begin-work rows only when the periodic refresh
            // reads the statuses.
            Host.call("/admin/emp?emp_id=E001&status=vacancy", null);
            emit("incleanRoom", "{\"list\":[]}");
            emit("incleanMinor", "{\"list\":[]}");
            assertTrue(host.waitFor(() -> rows(flow).size() == 2, 5000));
            assertTrue("15 s refresh", host.waitFor(() -> rows(flow).isEmpty(), 20000));
            assertEquals(View.VISIBLE, flow.binding.tvNoMsg.getVisibility());
        } finally {
            // Puts E001 back in service in R101 for later tests.
            Host.call("/admin/emp?emp_id=E001&status=inservice&room=R101", null);
        }
    }
}
