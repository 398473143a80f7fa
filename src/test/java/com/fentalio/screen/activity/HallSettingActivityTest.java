/*
 * Drives the hall board's settings screen end to end. It logs into a shop through the Host rule,
 * opens the hall board and then its settings, and changes every switch row, the flow and room-type
 * picks and both column counters. It then saves and checks the board, the kept preferences and the
 * reopened settings. ROWS and KEYS are read together by index, and openSettings runs once before
 * saving and once after.
 */
package com.fentalio.screen.activity;

import static com.fentalio.screen.activity.FlowSettingActivityTest.click;
import static com.fentalio.screen.activity.FlowSettingActivityTest.columns;
import static com.fentalio.screen.activity.FlowSettingActivityTest.picked;
import static com.fentalio.screen.activity.FlowSettingActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.fentalio.screen.Host;
import com.fentalio.screen.R;
import com.fentalio.screen.utils.PreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class HallSettingActivityTest {

    /**
     * Paired with KEYS by index: ROWS[i] is the switch row whose pick is kept under KEYS[i]. Both
     * hold 17 entries in the same order, so moving one entry without the other breaks both
     * checking loops.
     */
    private static final int[] ROWS = {R.id.rvOffDutyShow, R.id.rvNoWorkShow, R.id.rvEmpAvatar, R.id.rvClockTime,
            R.id.rvRoomCleanShow, R.id.rvRoomBellShow, R.id.rvStartWork, R.id.rvFinishWork, R.id.rvExtraWork,
            R.id.rvCancelWork, R.id.rvChangeRoom, R.id.rvAppointmentShow, R.id.rvAppointmentCancel,
            R.id.rvMoneyReceipt, R.id.rvRoomPayService, R.id.rvProductService, R.id.rvMinorService};
    private static final String[] KEYS = {"KEY_HALL_OFF_DUTY_SHOW", "KEY_HALL_NO_WORK_SHOW", "KEY_HALL_AVATAR_SHOW",
            "KEY_HALL_CLOCK_TIME_SHOW", "KEY_HALL_CLEAN_VOICE_PLAY", "KEY_HALL_BELL_VOICE_PLAY",
            "KEY_HALL_CLOCK_VOICE_PLAY", "KEY_HALL_FINISH_WORK_PLAY", "KEY_HALL_EXTRA_WORK_PLAY",
            "KEY_HALL_CANCEL_WORK_PLAY", "KEY_HALL_CHANGE_ROOM_PLAY", "KEY_HALL_APPOINTMENT_PLAY",
            "KEY_HALL_CANCEL_APPOINTMENT_PLAY", "KEY_HALL_MONEY_RECEIPT_PLAY", "KEY_HALL_ROOM_PAY_SERVICE",
            "KEY_HALL_PRODUCT_SERVICE_PLAY", "KEY_HALL_MINOR_SERVICE"};

    @Rule
    public final Host host = new Host();

    /**
     * From the hall board: each row keeps its pick and shows it again, D01 and RT2 are unticked, the
     * columns are stepped (rooms up to their bound); 保存 brings the board back with only the ticked ones.
     */
    @Test
    public void settingsAreKeptShownAgainAndApplied() throws Exception {
        host.loginShop().findViewById(R.id.rlHall).performClick();
        // Waits for the board with its three rooms before anything changes, so the two names seen
        // after saving are known to come from the room-type pick and not from a board still
        // loading.
        assertTrue(host.waitFor(() -> host.current() instanceof HallActivity
                && shown(host.current(), R.id.rvRoom, R.id.tv_room_name).size() == 3, 15000));
        openSettings();
        assertEquals(Arrays.asList(0, 1), picked(host.current(), R.id.rvFlow));
        assertEquals(Arrays.asList(0, 1, 2), picked(host.current(), R.id.rvRoomType));
        for (int i = 0; i < ROWS.length; i++) {
            // 1 - i % 2 gives 1 for even rows and 0 for odd ones (row 0 gets 1, row 1 gets 0, row
            // 2 gets 1), so neighbouring rows differ and a row kept under its neighbour's key
            // fails the checks below.
            click(host.current(), ROWS[i], 1 - i % 2);
        }
        // Position 0 of the flow list starts picked, so this click unticks it and leaves [1]; the
        // room-type click below likewise turns [0, 1, 2] into [0, 2].
        click(host.current(), R.id.rvFlow, 0);
        click(host.current(), R.id.rvRoomType, 1);
        host.current().findViewById(R.id.llHallFlowCntSub).performClick();
        // The room counter is pushed up twice so that at least one step meets the bound of 6 and
        // shows the toast checked below, which is why the room board ends with 6 columns.
        host.current().findViewById(R.id.llHallRoomCntAdd).performClick();
        host.current().findViewById(R.id.llHallRoomCntAdd).performClick();
        // Runs the host for 100 ms so the toast posted by the refused step exists before the
        // latest toast is read.
        host.run(100);
        assertEquals("取值不能大于[6]", ShadowToast.getTextOfLatestToast());
        host.current().findViewById(R.id.tvSave).performClick();

        assertTrue(host.waitFor(() -> host.current() instanceof HallActivity
                && shown(host.current(), R.id.rvFlow, R.id.tv_queue_name).equals(Collections.singletonList("按摩部"))
                && shown(host.current(), R.id.rvRoom, R.id.tv_room_name).equals(Arrays.asList("小包", "贵宾房")), 15000));
        assertEquals(9, columns(host.current(), R.id.rvFlow, R.id.rv_flow));
        assertEquals(6, columns(host.current(), R.id.rvRoom, R.id.rv_room));
        PreferencesUtils prefs = PreferencesUtils.getInstance();
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(KEYS[i], 1 - i % 2, prefs.getInt(KEYS[i]));
        }

        openSettings();
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(KEYS[i], Collections.singletonList(1 - i % 2), picked(host.current(), ROWS[i]));
        }
        assertEquals(Collections.singletonList(1), picked(host.current(), R.id.rvFlow));
        assertEquals(Arrays.asList(0, 2), picked(host.current(), R.id.rvRoomType));
    }

    /**
     * Waits until the flow list has 2 children and the room-type list has 3, so picked reads
     * filled lists rather than lists still being bound.
     */
    private void openSettings() throws Exception {
        host.current().findViewById(R.id.tvFull).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof HallSettingActivity
                && ((RecyclerView) host.current().findViewById(R.id.rvFlow)).getChildCount() == 2
                && ((RecyclerView) host.current().findViewById(R.id.rvRoomType)).getChildCount() == 3, 15000));
    }
}
