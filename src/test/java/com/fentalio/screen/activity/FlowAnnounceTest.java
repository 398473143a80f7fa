/*
 * Robolectric tests that drive the flow board with JPush broadcasts and socket emits, then check
 * its voice announcements through the synthesizer's recorded texts, the recorded chimes, the
 * message list, the database and the warning dialog. Each test calls openFlow first. openFlow
 * records base, so said() and chimed() count only what happens after the board opens. Expected
 * texts begin with six commas, and each extra repetition is joined by the ~~~~~ separators that
 * repeated() builds. The tests send a message and then poll with host.waitFor, with timeouts long
 * enough for the chime, the speech and any reminder.
 */
package com.fentalio.screen.activity;

import static com.fentalio.screen.activity.FlowActivityTest.emit;
import static com.fentalio.screen.activity.FlowActivityTest.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.tts.client.SpeechSynthesizer;
import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.adapter.MessageAdapter;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.bean.PushMsgDao;
import com.fentalio.screen.dialog.DialogWarn;
import com.fentalio.screen.utils.PreferencesUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Voice announcements on the flow board from push and socket messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FlowAnnounceTest {

    /**
     * Supplies run, waitFor and loginShop for every test here, so each test goes through this
     * rule's instance.
     */
    @Rule
    public final Host host = new Host();
    /**
     * Filled by chimeKnown before each test and appended to while the test runs, so the test at
     * the leaving case can wait on its size reaching 1.
     */
    private List<Integer> chimes;
    private FlowActivity flow;
    /**
     * The count of texts spoken when the board finished opening. Both chimed and said subtract it.
     */
    private int base;

    @Before
    public void chime() throws Exception {
        chimes = FlowActivityTest.chimeKnown();
    }

    private void openFlow() throws Exception {
        flow = FlowActivityTest.openFlow(host);
        // Taken after openFlow returns, so any speech during opening is excluded from said() and
        // chimed().
        base = spoken().size();
    }

    private static List<String> spoken() {
        return SpeechSynthesizer.getInstance().getSpokenTexts();
    }

    /** The chimes opened since the board opened, each as the number of texts said before it. */
    private List<Integer> chimed() {
        List<Integer> out = new ArrayList<>();
        for (int c : chimes) {
            // Shifts each chime to the board's own numbering. For example, with base 3, a chime
            // recorded at 4 becomes 1, meaning one text had been said since opening.
            out.add(c - base);
        }
        return out;
    }

    private List<String> said() {
        // A live view of the synthesizer's list from base to its end. With base 3 and 5 texts it
        // holds the last two.
        return spoken().subList(base, spoken().size());
    }

    /**
     * Builds the expected spoken string. It is six commas and the text, then for each further time
     * ~~~~~, again, ~~~~~ and the text. For example, times 2 gives ",,,,,,T~~~~~A~~~~~T", and
     * times 1 gives just ",,,,,,T".
     */
    private static String repeated(String text, String again, int times) {
        StringBuilder sb = new StringBuilder(",,,,,," + text);
        for (int i = 1; i < times; i++) {
            sb.append("~~~~~").append(again).append("~~~~~").append(text);
        }
        return sb.toString();
    }

    /** JPush's custom message to the app's receiver, as the push service sends it. */
    private void push(String message, String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The category is the app's package name, as JPush's custom-message broadcasts carry it,
        // so the app's receiver matches the intent.
        intent.addCategory(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Gives the receiver and the main thread 200 ms to take the broadcast in before the caller
        // goes on.
        host.run(200);
    }

    /**
     * The chain (C001), shop (SHOP001) and room fields are fixed. The text field is left out when
     * text is null. A null empId still becomes the quoted string null, through string
     * concatenation.
     */
    private static String json(String type, String empId, String text, long date) {
        return "{\"type\":\"" + type + "\",\"emp_id\":\"" + empId + "\",\"d_code\":\"D01\",\"r_code\":\"R103\",\"guest_id\":\"G9\","
                + (text == null ? "" : "\"text\":\"" + text + "\",") + "\"c_code\":\"C001\",\"shop_id\":\"SHOP001\",\"date\":" + date + "}";
    }

    private static String json(String type, String empId, String text) {
        return json(type, empId, text, System.currentTimeMillis());
    }

    /** Begin-work by socket: chime from the asset, then the text KEY_VOICE_TIMES times; stored, blinking, reminded. */
    @Test
    public void beginWorkIsChimedSpokenShownAndReminded() throws Exception {
        // Committed before openFlow, so the board already has these values when the begin-work
        // arrives.
        PreferencesUtils.getInstance().commitInt("KEY_SECOND_VOICE_TIMES", 1);
        PreferencesUtils.getInstance().commitInt("KEY_SECOND_INTERVAL", 1);
        openFlow();
        String text = "请8号技师到101房上钟";
        emit("startWork", work("E001", text, "C001", "SHOP001"));
        assertTrue(host.waitFor(() -> said().size() == 1, 15000));
        long first = System.currentTimeMillis();
        // Two repetitions are expected here, before KEY_VOICE_TIMES is changed below.
        assertEquals(repeated(text, "再播报一遍", 2), said().get(0));
        // A single chime, sounded before any text was said.
        assertEquals(Arrays.asList(0), chimed());
        // The row first shows with its bell, then loses it, which is what the blinking check
        // relies on.
        assertTrue(host.waitFor(() -> rows().size() == 1 && rows().get(0).isShowBell(), 5000));
        assertEquals(text, rows().get(0).getText());
        assertTrue("the bell blinks", host.waitFor(() -> !rows().get(0).isShowBell(), 3000));

        // Raised only after the first announcement. The reminder is expected to repeat three
        // times, so the count is read when the reminder is spoken, not when the message arrived.
        PreferencesUtils.getInstance().commitInt("KEY_VOICE_TIMES", 3);
        assertTrue("reminder", host.waitFor(() -> said().size() == 2, 70000));
        // The reminder must come more than 50 s after the first announcement, not immediately.
        assertTrue(System.currentTimeMillis() - first > 50000);
        assertEquals(repeated(text, "再播报一遍", 3), said().get(1));
        // The second chime came after one text had been said, so it belongs to the reminder.
        assertEquals(Arrays.asList(0, 1), chimed());
    }

    private List<PushMsg> rows() {
        // The message list's adapter data, the rows the board shows.
        return ((MessageAdapter) flow.binding.rvMsg.getAdapter()).getData();
    }

    /**
     * A value of 0 lets that type be spoken and 1 silences it, as the next test expects.
     */
    private void switches(int clean, int appointment, int cancelAppointment, int minor, int cancelWork) {
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        prefs.commitInt("KEY_CLEAN_VOICE_PLAY", clean);
        prefs.commitInt("KEY_FLOW_APPOINTMENT_PLAY", appointment);
        prefs.commitInt("KEY_FLOW_CANCEL_APPOINTMENT_PLAY", cancelAppointment);
        prefs.commitInt("KEY_FLOW_MINOR_SERVICE", minor);
        prefs.commitInt("KEY_FLOW_CANCEL_WORK", cancelWork);
    }

    /** Every other type once by push or socket; the appointment ones take their type from the tag. */
    private void sendEachType(String round) throws Exception {
        // Cleaning carries its text only as the push message. Change-room carries it only in the
        // extras' text field.
        push("103房间需要打扫" + round, json("televisionCallForSweep", null, null));
        push(null, json("televisionChangeRoom", "E001", "8号技师换房" + round));
        // addAppointment puts its text under message, not text.
        emit("addAppointment", "{\"emp_id\":\"E008\",\"d_code\":\"D02\",\"message\":\"25号技师有新预约" + round
                + "\",\"date\":" + System.currentTimeMillis() + "}");
        emit("cancelAppointment", "{\"emp_id\":\"E008\",\"text\":\"25号预约取消" + round + "\",\"repeat\":\"2\",\"show_en\":\"Y\",\"date\":"
                + System.currentTimeMillis() + "}");
        emit("minorService", json("minorService", "E001", "101房呼叫辅助技师" + round));
        emit("bigscreen:cancelWork", "{\"emp_id\":\"E001\",\"d_code\":\"D01\",\"text\":\"8号技师取消上钟" + round
                + "\",\"date\":" + System.currentTimeMillis() + "}");
        // Waits until both the media queue and the current playback are done, so the next
        // switches() call cannot affect messages still queued.
        assertTrue(host.waitFor(() -> BaseActivity.mediaBufferQueue.isEmpty() && !flow.isPlaying, 40000));
    }

    /** Each other type is spoken only while its switch is 0, one after another, each after its chime. */
    @Test
    public void otherTypesFollowTheirSwitchesAndQueue() throws Exception {
        openFlow();
        // Round one opens only appointment and minor service. Round two flips all five switches.
        switches(1, 0, 1, 0, 1);
        sendEachType("一");
        switches(0, 1, 0, 1, 0);
        sendEachType("二");
        assertEquals(Arrays.asList(",,,,,,25号技师有新预约一", ",,,,,,101房呼叫辅助技师一", ",,,,,,103房间需要打扫二",
                ",,,,,,8号技师换房二", ",,,,,,25号预约取消二~~~~~repeat~~~~~25号预约取消二", ",,,,,,8号技师取消上钟二"), said());
        // One chime per spoken text, each sounded after all the texts before it. This shows the
        // six announcements did not overlap.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), chimed());
    }

    /** A screen left during the chime and then brought back goes on speaking. */
    @Test
    public void leavingDuringTheChimeDoesNotSilenceTheBoard() throws Exception {
        openFlow();
        emit("cancelAppointment", json("cancelAppointment", "E008", "离开时的取消"));
        // Waits until the chime for the first message has started, so the pause and stop below
        // fall during the chime.
        assertTrue(host.waitFor(() -> chimes.size() == 1, 10000));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(flow);
        instrumentation.callActivityOnStop(flow);
        host.run(1000);
        instrumentation.callActivityOnRestart(flow);
        instrumentation.callActivityOnStart(flow);
        instrumentation.callActivityOnResume(flow);
        emit("cancelAppointment", json("cancelAppointment", "E008", "回来后的取消"));
        // Only the message sent after resuming is checked. The first one may or may not be said.
        assertTrue(host.waitFor(() -> said().contains(",,,,,,回来后的取消"), 10000));
    }

    /** Another chain's or shop's message, a stale or early one, a pushed begin-work and an empty one are not spoken. */
    @Test
    public void foreignStaleAndPushedBeginWorkAreNotSpoken() throws Exception {
        openFlow();
        long stale = System.currentTimeMillis() - 15 * 60000;
        push(null, json("televisionCallForSweep", null, "103房间需要打扫", stale));
        push(null, json("televisionBeginWork", "E001", "推送的上钟"));
        push(null, json("cancelAppointment", "E008", "别店的取消").replace("SHOP001", "SHOP999"));
        emit("startWork", work("E001", "别的连锁", "C999", "SHOP001"));
        emit("cancelAppointment", json("cancelAppointment", "E008", "晚到的取消", System.currentTimeMillis() + 15 * 60000));
        emit("cancelAppointment", json("cancelAppointment", "E008", null));
        emit("cancelAppointment", json("cancelAppointment", "E008", "最后的取消"));
        // Of the seven messages, only the last is expected to be spoken.
        assertTrue(host.waitFor(() -> said().size() == 1, 30000));
        assertEquals(",,,,,,最后的取消", said().get(0));
        PushMsgDao dao = flow.pushMsgDao;
        // The stale cleaning call is stored even though it is not spoken. The pushed begin-work is
        // not stored at all.
        assertEquals("the stale call is kept", 1, dao.queryBuilder().where(PushMsgDao.Properties.Type.eq("televisionCallForSweep")).count());
        assertEquals(0, dao.queryBuilder().where(PushMsgDao.Properties.Type.eq("televisionBeginWork")).count());
    }

    /** A warning empties the queues, is spoken and shown; its button closes it and stops the speech. */
    @Test
    public void warnInterruptsShowsAndStops() throws Exception {
        openFlow();
        emit("cancelAppointment", json("cancelAppointment", "E008", "第一条取消预约"));
        emit("cancelAppointment", json("cancelAppointment", "E008", "第二条取消预约"));
        // The first cancel is being said while the second waits in the queue.
        assertTrue(host.waitFor(() -> said().size() == 1, 10000));
        String warning = "全店警报，请各位技师注意安全";
        emit("warn", "{\"text\":\"" + warning + "\",\"date\":" + System.currentTimeMillis() + "}");
        assertTrue(host.waitFor(() -> said().size() == 2, 10000));
        // The second cancel never follows, because the warning emptied the queue.
        assertEquals(Arrays.asList(",,,,,,第一条取消预约", ",,,,,," + warning), said());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(warning, ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // The positive button closes the dialog, and the board must then be idle with no current
        // message.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(flow.isPlaying);
        assertNull(flow.currMsg);
        // Four more seconds pass without any new text, so the dropped cancel does not come back.
        host.run(4000);
        assertEquals(2, said().size());

        // A dialog built directly and given its message before show still displays it.
        DialogWarn early = new DialogWarn(flow, flow);
        early.setMessage(warning);
        early.show();
        assertEquals(warning, ((TextView) early.findViewById(R.id.tvMessage)).getText().toString());
    }

    /** A message that the speaker fails to say three times is dropped, and the next one is still said. */
    @Test
    public void aMessageTheSpeakerKeepsFailingOnIsDropped() throws Exception {
        openFlow();
        emit("cancelAppointment", json("cancelAppointment", "E008", "第一条取消预约"));
        assertTrue(host.waitFor(() -> said().size() == 1, 10000));
        // Clears the synthesizer's private ready flag so it cannot speak. The finally block
        // restores it even if the wait fails.
        Field ready = SpeechSynthesizer.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ready.set(SpeechSynthesizer.getInstance(), false);
        try {
            emit("cancelAppointment", json("cancelAppointment", "E008", "说不出的取消"));
            // Four chimes since opening: one for the first message and three for the failing one,
            // one per attempt.
            assertTrue(host.waitFor(() -> chimed().size() == 4 && !flow.isPlaying, 15000));
        } finally {
            ready.set(SpeechSynthesizer.getInstance(), true);
        }
        emit("cancelAppointment", json("cancelAppointment", "E008", "最后的取消"));
        assertTrue(host.waitFor(() -> said().size() == 2, 10000));
        // The message after the dropped one is said, and it is only the second text since opening.
        assertEquals(",,,,,,最后的取消", said().get(1));
    }
}
