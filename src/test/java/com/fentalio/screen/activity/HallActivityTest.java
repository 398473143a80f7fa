/*
 * Robolectric tests of the hall board, which shows technician clocks in rvFlow and rooms in rvRoom
 * after the shop logs in. Tests commit preferences, then open the board with openHall. They change
 * it through socket tags sent with Host.call on /admin/emit, the /admin/room endpoint, direct
 * calls, or JPush broadcasts built by jpush. Results are read from the visible texts collected by
 * find, texts, all and cell, from the status counters, and from the synthesizer's spoken texts.
 * The synthesizer keeps its spoken list across a test, so checks compare against a count taken
 * beforehand. emitUntil resends a tag because the board's socket may not yet be subscribed.
 */
package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.tts.client.SpeechSynthesizer;
import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.FlowLessAdapter;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class HallActivityTest {

    /**
     * Shows department D01 and hides D02.
     */
    private static final String D01_ONLY = "[{\"typeId\":\"D01\",\"clicked\":true},{\"typeId\":\"D02\",\"clicked\":false}]";
    @Rule
    public final Host host = new Host();
    /**
     * The same instance for the whole test. Its list only grows, so checks slice it by a before
     * count.
     */
    private final SpeechSynthesizer tts = SpeechSynthesizer.getInstance();

    @Before
    public void chime() {
        // the device plays the chime (dingdong.mp3) in half a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Ticked clocks in their columns without the off-duty ones, counters, ticking times; ticked room types with their rooms by state, room counts; tvFull opens the hall settings. */
    @Test
    public void hallBoardShowsTickedClocksAndRooms() throws Exception {
        PreferencesUtils p = PreferencesUtils.getInstance();
        // Committed before openHall, so the board loads with these choices: only D01, both room
        // types, 5 clock columns, 4 room columns, and the off-duty switch at 1.
        p.commitString("KEY_HALL_FLOW_DATA", D01_ONLY);
        p.commitString("KEY_HALL_ROOM_DATA", "[{\"typeId\":\"RT1\",\"clicked\":true},{\"typeId\":\"RT2\",\"clicked\":true}]");
        p.commitInt("KEY_HALL_FLOW_CNT", 5);
        p.commitInt("KEY_HALL_ROOM_CNT", 4);
        p.commitInt("KEY_HALL_OFF_DUTY_SHOW", 1);
        HallActivity hall = openHall();
        View flow = hall.binding.rvFlow;
        View rooms = hall.binding.rvRoom;

        assertEquals(Arrays.asList("足疗部"), texts(flow, R.id.tv_queue_name));
        // Three technicians, matching the counters below, which add up to 3.
        assertEquals(Arrays.asList("8", "9", "15"), texts(flow, R.id.tv_emp_id));
        assertEquals(5, columns(cell(flow, "8")));
        // The tile's texts, joined by bars, must hold the 上钟 status followed by a minute count.
        assertTrue(all(cell(flow, "8")).matches(".*\\|上钟\\|\\d+分钟\\|.*"));
        assertTrue(all(cell(flow, "9")).contains("09:00-21:00"));
        assertEquals("上钟(1) 空闲(1) 停牌(0) 不在班(1) 预约锁定(0)", hall.binding.tvStateInservice.getText() + " "
                + hall.binding.tvStateVacancy.getText() + " " + hall.binding.tvStateOffduty.getText() + " "
                + hall.binding.tvStateNowork.getText() + " " + hall.binding.tvStateYue.getText());

        assertEquals(Arrays.asList("小包", "大包"), texts(rooms, R.id.tv_room_name));
        assertEquals(4, columns(cell(rooms, "101")));
        assertTrue(all(cell(rooms, "101")).contains("2/2|呼叫服务"));
        assertTrue(all(cell(rooms, "102")).contains("空闲"));
        assertTrue(all(cell(rooms, "103")).contains("待打扫"));
        assertTrue(all(cell(rooms, "201")).contains("待结账"));
        assertTrue(all(cell(rooms, "202")).contains("已结账"));
        // Five rooms in four states: 101 and one more in use, 102 vacant, 201 unpaid and 103
        // waiting to be cleaned.
        assertEquals("使用中(2) 空闲(1) 待结账(1) 待打扫(1)", roomCounts(hall));

        // the time texts tick: the technician in service for 7 minutes shows it within a tick
        Emp tech = ((FlowLessAdapter) ((RecyclerView) flow).getAdapter()).getData().get(0).getEmpList().get(0);
        // Backdating the start by seven minutes lets the next tick show 7分钟 without waiting seven
        // minutes.
        tech.setArrange_time(new Date(System.currentTimeMillis() - 7 * 60000));
        assertTrue(host.waitFor(() -> all(cell(flow, "8")).contains("|7分钟|"), 8000));
        // the ticks change the shown lists on the main thread, where the refreshes change them too
        tech.setTimeText(null);
        // The test thread sleeps while the main looper does not run, so the cleared time text
        // stays null. That shows the tick only updates it on the main thread.
        Thread.sleep(6000);
        assertNull(tech.getTimeText());
        // Once waitFor runs the main looper, a tick sets the text again within a second.
        assertTrue(host.waitFor(() -> tech.getTimeText() != null, 1000));

        // tvFull opens the hall settings screen.
        hall.binding.tvFull.performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof HallSettingActivity, 5000));
    }

    /** clockPage replaces the technicians; a photo shows while KEY_HALL_AVATAR_SHOW is 0, the placeholder while 1. */
    @Test
    public void clockPageReplacesTechniciansWithAvatars() throws Exception {
        // Committed before opening, so the first clockPage shows the photo.
        PreferencesUtils.getInstance().commitInt("KEY_HALL_AVATAR_SHOW", 0);
        HallActivity hall = openHall();
        View flow = hall.binding.rvFlow;
        // One department with one vacant technician, E009 with code 31. The image is served by the
        // test server.
        String clocks = "{\"clockMap\":{\"clockList\":[{\"d_code\":\"D01\",\"d_name\":\"足疗部\",\"empList\":[{\"emp_id\":"
                + "\"E009\",\"e_code\":\"31\",\"gender\":\"male\",\"chime_normal_status\":\"vacancy\",\"img\":\""
                + Host.server() + "/qrcode/E009.png\"}]}]}}";
        emitUntil("clockPage", clocks, () -> texts(flow, R.id.tv_emp_id).equals(Collections.singletonList("31")));
        assertEquals("空闲(1)", hall.binding.tvStateVacancy.getText().toString());
        // Waits until the image has loaded as a bitmap 264 px wide, not just a placeholder
        // drawable.
        assertTrue(host.waitFor(() -> ((ImageView) cell(flow, "31").findViewById(R.id.iv_avatar)).getDrawable()
                instanceof BitmapDrawable && ((BitmapDrawable) ((ImageView) cell(flow, "31").findViewById(R.id.iv_avatar))
                .getDrawable()).getBitmap().getWidth() == 264, 5000));
        assertEquals(View.VISIBLE, cell(flow, "31").findViewById(R.id.iv_gender).getVisibility());

        // The same clocks are sent again after the switch, and the gender icon is expected gone.
        PreferencesUtils.getInstance().commitInt("KEY_HALL_AVATAR_SHOW", 1);
        Host.call("/admin/emit?tag=clockPage", clocks);
        assertTrue(host.waitFor(() -> cell(flow, "31").findViewById(R.id.iv_gender).getVisibility() == View.GONE, 5000));
    }

    /** roomPage replaces the rooms (没有可用房间 when empty), turnOffAllBell reloads them, realtime:room updates the room it lists. */
    @Test
    public void socketRefreshesRooms() throws Exception {
        HallActivity hall = openHall();
        View rooms = hall.binding.rvRoom;
        // One yellow room of type RT1 is shown under its type name, waiting to be cleaned.
        emitUntil("roomPage", "{\"roomList\":[{\"r_code\":\"R101\",\"r_name\":\"101\",\"rt_code\":\"RT1\",\"room_color_status\":"
                + "\"yellow\"}]}", () -> texts(rooms, R.id.tv_room_name).equals(Collections.singletonList("小包")));
        assertTrue(all(cell(rooms, "101")).contains("待打扫"));
        assertEquals("使用中(0) 空闲(0) 待结账(0) 待打扫(1)", roomCounts(hall));
        // An empty room list keeps a toast as its only sign.
        Host.call("/admin/emit?tag=roomPage", "{\"roomList\":[]}");
        assertTrue(host.waitFor(() -> "没有可用房间".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // turnOffAllBell makes the board reload from the server, which lists three room types.
        Host.call("/admin/emit?tag=turnOffAllBell", "{}");
        assertTrue(host.waitFor(() -> texts(rooms, R.id.tv_room_name).size() == 3, 5000));
        // The server's R302 is set to red with 3 guests. The finally block sets it back to green,
        // so other tests see the server as before.
        Host.call("/admin/room?r_code=R302&color=red&guests=3", null);
        try {
            assertTrue(host.waitFor(() -> all(cell(rooms, "302")).contains("3/6|使用中"), 5000));
            assertEquals("使用中(3) 空闲(1) 待结账(1) 待打扫(1)", roomCounts(hall));
        } finally {
            Host.call("/admin/room?r_code=R302&color=green", null);
        }
    }

    /** Rooms pushed before the room types are loaded are dropped without a crash; the load then shows the rooms. */
    @Test
    public void roomPageBeforeRoomsLoadDoesNotCrash() throws Exception {
        host.loginShop();
        // resumed, its loads on the way: nothing delivered yet
        ActivityController<HallActivity> c = Robolectric.buildActivity(HallActivity.class).create().start().resume();
        try {
            Room room = new Room();
            room.setR_code("R101");
            room.setRt_code("RT1");
            // A room pushed before the room types load. The test only needs no crash and the later
            // load to show the two rooms in use.
            c.get().onRoomRefresh(Collections.singletonList(room));
            assertTrue(host.waitFor(() -> c.get().binding.tvRoomStatusInuse.getText().toString().equals("使用中(2)"), 10000));
        } finally {
            // Torn down even when the wait fails, so this hall does not outlive the test.
            c.pause().stop().destroy();
        }
    }

    /** Socket start work spoken for a technician on a shown clock only; vacancy frees its room unspoken; a JPush cleaning call turns its room yellow and is spoken, one for another shop does nothing. */
    @Test
    public void hallAnnouncesPushes() throws Exception {
        // Only D01 is shown, so E007's start-work is expected to stay unspoken.
        PreferencesUtils.getInstance().commitString("KEY_HALL_FLOW_DATA", D01_ONLY);
        HallActivity hall = openHall();
        View rooms = hall.binding.rvRoom;
        // Resent until spoken, so the socket is known to be subscribed before the counted
        // messages.
        emitUntil("bigscreen:startWork", "{\"emp_id\":\"E001\",\"text\":\"8号上钟\"}", () -> spoken("8号上钟"));
        int before = tts.getSpokenTexts().size();
        Host.call("/admin/emit?tag=bigscreen:startWork", "{\"emp_id\":\"E007\",\"text\":\"22号上钟\"}");
        Host.call("/admin/emit?tag=vacancyService", "{\"r_code\":\"R101\",\"text\":\"101空房\"}");
        Host.call("/admin/emit?tag=bigscreen:startWork", "{\"emp_id\":\"E001\",\"text\":\"8号又上钟\"}");
        assertTrue(host.waitFor(() -> spoken("8号又上钟"), 15000));
        // Exactly one new text: the second start-work for E001. E007's start-work and the vacancy
        // were not spoken.
        assertEquals(before + 1, tts.getSpokenTexts().size());
        assertTrue(all(cell(rooms, "101")).contains("空闲"));

        // The shop_id of OTHER must leave R302 vacant and unspoken.
        jpush(hall, "televisionCallForSweep", "{\"r_code\":\"R302\",\"text\":\"别店打扫\",\"shop_id\":\"OTHER\"}");
        jpush(hall, "televisionCallForSweep", "{\"r_code\":\"R102\",\"text\":\"102打扫\"}");
        // The two texts right after before, in order: the start-work, then the cleaning call for
        // 102.
        assertEquals(Arrays.asList(",,,,,,8号又上钟", ",,,,,,102打扫"), tts.getSpokenTexts().subList(before, before + 2));
        assertTrue(all(cell(rooms, "102")).contains("待打扫"));
        assertTrue(all(cell(rooms, "302")).contains("空闲"));
    }

    /** Each hall announcement type follows its own KEY_HALL_* switch: silent while 1, spoken while 0. */
    @Test
    public void eachTypeFollowsItsHallSwitch() throws Exception {
        // Pairs of values: each announcement type at an even index, followed by its switch key.
        String[] types = {"bigScreenStartWork", "KEY_HALL_CLOCK_VOICE_PLAY", "bigScreenFinishWork", "KEY_HALL_FINISH_WORK_PLAY",
                "bigScreenCancelWork", "KEY_HALL_CANCEL_WORK_PLAY", "bigScreenExtraWork", "KEY_HALL_EXTRA_WORK_PLAY",
                "televisionChangeRoom", "KEY_HALL_CHANGE_ROOM_PLAY", "addAppointment", "KEY_HALL_APPOINTMENT_PLAY",
                "cancelAppointment", "KEY_HALL_CANCEL_APPOINTMENT_PLAY", "televisionCallForSweep", "KEY_HALL_CLEAN_VOICE_PLAY",
                "televisionCallForService", "KEY_HALL_BELL_VOICE_PLAY", "moneyReceipt", "KEY_HALL_MONEY_RECEIPT_PLAY",
                "roomPayService", "KEY_HALL_ROOM_PAY_SERVICE", "productService", "KEY_HALL_PRODUCT_SERVICE_PLAY",
                "minorService", "KEY_HALL_MINOR_SERVICE"};
        HallActivity hall = openHall();
        for (int i = 0; i < types.length; i += 2) {
            int before = tts.getSpokenTexts().size();
            // The same message is sent with the switch at 1 and then at 0. jpush waits for each to
            // finish, so exactly one text, the second, may appear.
            PreferencesUtils.getInstance().commitInt(types[i + 1], 1);
            jpush(hall, types[i], "{\"emp_id\":\"E001\",\"r_code\":\"R102\",\"text\":\"t" + i + "\"}");
            PreferencesUtils.getInstance().commitInt(types[i + 1], 0);
            jpush(hall, types[i], "{\"emp_id\":\"E001\",\"r_code\":\"R102\",\"text\":\"t" + i + "\"}");
            assertEquals(types[i], Collections.singletonList(",,,,,,t" + i), tts.getSpokenTexts().subList(before, tts.getSpokenTexts().size()));
        }
    }

    /** Each hall socket tag carrying an announcement without a type is spoken (the tag gives the type). */
    @Test
    public void hallSocketTagsAreSpoken() throws Exception {
        String[] tags = {"bigscreen:startWork", "bigscreen:finishWork", "bigscreen:cancelWork", "bigscreen:extraWork",
                "addAppointment", "cancelAppointment", "roomPayService"};
        openHall();
        // moneyReceipt is resent until spoken, so the later tags, sent once, reach a subscribed
        // socket.
        emitUntil("moneyReceipt", "{\"message\":\"收款\"}", () -> spoken("收款"));
        // changeRoom names its technician in technician_emp_id, and productService names only a
        // room.
        Host.call("/admin/emit?tag=changeRoom", "{\"message\":\"换房\",\"technician_emp_id\":\"E001\"}");
        Host.call("/admin/emit?tag=productService", "{\"message\":\"产品\",\"r_code\":\"R102\"}");
        for (String tag : tags) {
            Host.call("/admin/emit?tag=" + tag, "{\"emp_id\":\"E001\",\"r_code\":\"R102\",\"message\":\"" + tag + "\"}");
        }
        // Waits for the last tag. The final nine texts must then be the two above and the seven
        // tags, in the order sent.
        assertTrue(host.waitFor(() -> spoken(tags[tags.length - 1]), 40000));
        List<String> last = tts.getSpokenTexts().subList(tts.getSpokenTexts().size() - tags.length - 2, tts.getSpokenTexts().size());
        List<String> expected = new ArrayList<>(Arrays.asList(",,,,,,换房", ",,,,,,产品"));
        for (String tag : tags) {
            expected.add(",,,,,," + tag);
        }
        assertEquals(expected, last);
    }

    private HallActivity openHall() throws Exception {
        host.loginShop().findViewById(R.id.rlHall).performClick();
        // Both counters contain "(" only after the technician and room loads have filled them.
        assertTrue(host.waitFor(() -> host.current() instanceof HallActivity
                && ((HallActivity) host.current()).binding.tvRoomStatusInuse.getText().toString().contains("(")
                && ((HallActivity) host.current()).binding.tvStateInservice.getText().toString().contains("("), 10000));
        // Gives the board another 300 ms after the loads, before the test starts changing it.
        host.run(300);
        return (HallActivity) host.current();
    }

    /** Emits tag to the hall until it shows the effect (its socket may still be subscribing). */
    private void emitUntil(String tag, String body, Callable<Boolean> shown) throws Exception {
        // Up to four sends, each given 8 s, so a tag can fail only after 32 s.
        for (int i = 0; i < 4; i++) {
            Host.call("/admin/emit?tag=" + tag, body);
            if (host.waitFor(shown, 8000)) {
                return;
            }
        }
        throw new AssertionError(tag + " not shown");
    }

    /** JPush delivers a custom message of the type with the extras; waits until its announcement is over. */
    private void jpush(HallActivity hall, String type, String extras) throws Exception {
        com.alibaba.fastjson.JSONObject json = JSON.parseObject(extras);
        json.put("type", type);
        // The current date keeps the push from looking stale.
        json.put("date", System.currentTimeMillis());
        // Category is the app package, as JPush's custom-message broadcasts carry it. The message
        // is the extras' text, null when it has none.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("com.fentalio.screen")
                .putExtra(JPushInterface.EXTRA_MESSAGE, json.getString("text"))
                .putExtra(JPushInterface.EXTRA_EXTRA, json.toJSONString());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Runs the main looper so the receiver handles the broadcast before the wait for the
        // announcement to end.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.waitFor(() -> !hall.isPlaying, 10000));
    }

    private boolean spoken(String text) {
        // Spoken texts carry a six-comma prefix, so the check adds it.
        return tts.getSpokenTexts().contains(",,,,,," + text);
    }

    private static String roomCounts(HallActivity hall) {
        return hall.binding.tvRoomStatusInuse.getText() + " " + hall.binding.tvRoomStatusVacancy.getText() + " "
                + hall.binding.tvRoomStatusUnpaid.getText() + " " + hall.binding.tvRoomStatusInclean.getText();
    }

    /** The tile (technician or room) whose first line is the text. */
    private static View cell(View root, String text) {
        List<View> found = new ArrayList<>();
        // Id 0 collects every visible TextView.
        find(root, 0, found);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) {
                // The parent of the matching TextView is taken as the tile.
                return (View) v.getParent();
            }
        }
        // The failure lists all visible texts under root.
        throw new AssertionError("no " + text + " on " + all(root));
    }

    private static int columns(View tile) {
        // A tile's parent is the grid whose span count gives the columns.
        return ((GridLayoutManager) ((RecyclerView) tile.getParent()).getLayoutManager()).getSpanCount();
    }

    /** The texts of the views with the id (0: every text), in screen order. */
    private static List<String> texts(View root, int id) {
        List<View> found = new ArrayList<>();
        find(root, id, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static String all(View root) {
        // Bars at both ends let contains("|x|") match a whole text, not a part of one.
        return "|" + String.join("|", texts(root, 0)) + "|";
    }

    private static void find(View v, int id, List<View> out) {
        // Hidden views are skipped, and the walk is depth first, so texts come in view-tree order.
        if (v instanceof TextView && (id == 0 || v.getId() == id) && v.getVisibility() == View.VISIBLE) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
