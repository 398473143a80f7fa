/*
 * Robolectric tests of the flow settings screen, opened from the flow board or from Home. The
 * tests pick options in its RecyclerView rows, step its counters, save, and then check both the
 * stored preferences and the board that comes back. ROWS and KEYS are parallel, so the option list
 * ROWS[i] is stored under KEYS[i]. The static helpers click, picked, shown and columns read or
 * press views through a given Activity.
 */
package com.fentalio.screen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.constant.AppGlobalData;
import com.fentalio.screen.utils.NetUtils;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class FlowSettingActivityTest {

    /**
     * Same order as KEYS. The settings test relies on the index pairing.
     */
    private static final int[] ROWS = {R.id.rvTimeCntShow, R.id.rvTextRemove, R.id.rvTextModel, R.id.rvRoomCleanShow,
            R.id.rvAppointmentShow, R.id.rvAppointmentCancel, R.id.rvMinorService, R.id.rvStaffCancel};
    private static final String[] KEYS = {"KEY_TIME_CNT_SHOW", "KEY_TEXT_REMOVE", "KEY_FLOW_MODEL",
            "KEY_CLEAN_VOICE_PLAY", "KEY_FLOW_APPOINTMENT_PLAY", "KEY_FLOW_CANCEL_APPOINTMENT_PLAY",
            "KEY_FLOW_MINOR_SERVICE", "KEY_FLOW_CANCEL_WORK"};

    @Rule
    public final Host host = new Host();

    /**
     * From the flow board: each row keeps its pick and shows it again, D02 is unticked, the counts are
     * stepped; 保存 brings the board back with only D01 in the kept number of columns.
     */
    @Test
    public void settingsAreKeptShownAgainAndApplied() throws Exception {
        // Waits for the board with two queue names, so both departments start ticked.
        host.loginShop().findViewById(R.id.rlFlow).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowActivity
                && shown(host.current(), R.id.rvFlow, R.id.tv_queue_name).size() == 2, 15000));
        openSettings();
        assertEquals(Arrays.asList(0, 1), picked(host.current(), R.id.rvFlow));
        for (int i = 0; i < ROWS.length; i++) {
            // 1 - i % 2 picks position 1 on even rows and position 0 on odd rows. For example,
            // rows 0 to 3 get positions 1, 0, 1, 0, and the check at 324 expects those same values
            // stored.
            click(host.current(), ROWS[i], 1 - i % 2);
        }
        // Clicking position 1 of the department list unticks D02, its second entry.
        click(host.current(), R.id.rvFlow, 1);
        // Each of the four steppers is pressed once.
        for (int id : new int[]{R.id.llVoiceTimesAdd, R.id.llSecondTimesAdd, R.id.llSecondIntervalAdd, R.id.llSplitCntAdd}) {
            host.current().findViewById(id).performClick();
        }
        host.current().findViewById(R.id.tvSave).performClick();

        // 极简模式 (KEY_FLOW_MODEL 1) sets the split count to 5 before its step to 6
        assertTrue(host.waitFor(() -> host.current() instanceof FlowActivity
                && shown(host.current(), R.id.rvFlow, R.id.tv_queue_name).equals(Collections.singletonList("足疗部"))
                && columns(host.current(), R.id.rvFlow, R.id.rv_flow) == 6, 15000));
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        for (int i = 0; i < KEYS.length; i++) {
            // Each key stores the position that was picked in its row.
            assertEquals(KEYS[i], 1 - i % 2, prefs.getInt(KEYS[i]));
        }
        assertEquals("3 1 2 6", prefs.getInt("KEY_VOICE_TIMES") + " " + prefs.getInt("KEY_SECOND_VOICE_TIMES")
                + " " + prefs.getInt("KEY_SECOND_INTERVAL") + " " + prefs.getInt("KEY_SPLIT_CNT"));

        openSettings();
        for (int i = 0; i < ROWS.length; i++) {
            // Reopening shows each row's stored pick as its only picked item.
            assertEquals(KEYS[i], Collections.singletonList(1 - i % 2), picked(host.current(), ROWS[i]));
        }
        // Only D01, the first department, stays ticked after saving.
        assertEquals(Collections.singletonList(0), picked(host.current(), R.id.rvFlow));
        assertEquals("3", ((TextView) host.current().findViewById(R.id.etVoiceTimes)).getText().toString());
    }

    /** From Home: the steppers stop at their bounds and say so; the reminder interval, left alone, stays in 1..10. */
    @Test
    public void steppersStopAtTheirBounds() throws Exception {
        host.loginShop().findViewById(R.id.rlSetting).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowSettingActivity, 10000));
        Activity setting = host.current();
        // Two presses go below the minimum, so the toast that follows is about the lower bound of
        // 1.
        setting.findViewById(R.id.llVoiceTimesSub).performClick();
        setting.findViewById(R.id.llVoiceTimesSub).performClick();
        host.run(100);
        assertEquals("取值不能小于[1]", ShadowToast.getTextOfLatestToast());
        // Five presses of the split count reach the upper bound of 12, and the toast is about that
        // bound.
        for (int i = 0; i < 5; i++) {
            setting.findViewById(R.id.llSplitCntAdd).performClick();
        }
        host.run(100);
        assertEquals("取值不能大于[12]", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.tvSave).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof HomeActivity, 10000));
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        // Voice times stays at 1 and the split count at 12. The interval, never touched, is stored
        // as 1.
        assertEquals("1 12 1", prefs.getInt("KEY_VOICE_TIMES") + " " + prefs.getInt("KEY_SPLIT_CNT")
                + " " + prefs.getInt("KEY_SECOND_INTERVAL"));
    }

    /** A board list that fails to load (the server refuses the token) leaves the kept selection as it was. */
    @Test
    public void aFailedLoadKeepsTheSelection() throws Exception {
        Activity home = host.loginShop();
        String kept = "[{\"clicked\":false,\"typeId\":\"D01\",\"typeName\":\"足疗部\"}]";
        PreferencesUtils.getInstance().commitString("KEY_FLOW_DATA", kept);
        // A token the server refuses makes the board list request fail. Resetting the net header
        // makes later calls send that token.
        AppGlobalData.accessToken = "expired";
        NetUtils.initNetHeader();
        home.findViewById(R.id.rlSetting).performClick();
        // The failed load sends the user to LoginActivity with a failure toast, and the kept
        // selection must stay unchanged.
        assertTrue(host.waitFor(() -> host.current() instanceof LoginActivity, 10000));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("查询排钟列表失败"));
        assertEquals(kept, PreferencesUtils.getInstance().getString("KEY_FLOW_DATA"));
    }

    private void openSettings() throws Exception {
        // The board's tvFull opens the settings. Two children in rvFlow mean the department list
        // has loaded.
        host.current().findViewById(R.id.tvFull).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof FlowSettingActivity
                && ((RecyclerView) host.current().findViewById(R.id.rvFlow)).getChildCount() == 2, 15000));
    }

    static void click(Activity a, int list, int position) {
        ((RecyclerView) a.findViewById(list)).getChildAt(position).performClick();
    }

    /** The positions whose item shows as picked (white text on orange). */
    static List<Integer> picked(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // 0xffffffff is opaque white, the text color of a picked item.
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tv_state)).getCurrentTextColor() == 0xffffffff) {
                out.add(i);
            }
        }
        return out;
    }

    /** The names a board's list shows, one a row. */
    static List<String> shown(Activity board, int list, int name) {
        RecyclerView rv = board.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(name)).getText().toString());
        }
        return out;
    }

    /** The columns of the first row's inner grid. */
    static int columns(Activity board, int list, int inner) {
        // The first row's inner RecyclerView; its GridLayoutManager's span count is the column
        // count.
        RecyclerView row = ((RecyclerView) board.findViewById(list)).getChildAt(0).findViewById(inner);
        return ((GridLayoutManager) row.getLayoutManager()).getSpanCount();
    }
}
