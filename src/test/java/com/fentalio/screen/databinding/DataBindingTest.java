package com.fentalio.screen.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.fentalio.screen.R;
import com.fentalio.screen.bean.PushMsg;
import com.fentalio.screen.utils.PushMsgUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Every binding layout inflates into its binding class with each view field found. */
    @Test
    public void eachLayoutBindsAllItsViews() throws Exception {
        Object[][] layouts = {
                {R.layout.activity_flow, ActivityFlowBinding.class},
                {R.layout.activity_flow_setting, ActivityFlowSettingBinding.class},
                {R.layout.activity_hall, ActivityHallBinding.class},
                {R.layout.activity_hall_setting, ActivityHallSettingBinding.class},
                {R.layout.activity_home, ActivityHomeBinding.class},
                {R.layout.activity_login, ActivityLoginBinding.class},
                {R.layout.dialog_common, DialogCommonBinding.class},
                {R.layout.dialog_policy, DialogPolicyBinding.class},
                {R.layout.dialog_update, DialogUpdateBinding.class},
                {R.layout.dialog_warn, DialogWarnBinding.class},
                {R.layout.emp_msg_dialog, EmpMsgDialogBinding.class},
                {R.layout.flow_hall_item, FlowHallItemBinding.class},
                {R.layout.flow_item, FlowItemBinding.class},
                {R.layout.flow_less_item, FlowLessItemBinding.class},
                {R.layout.foot_room_item, FootRoomItemBinding.class},
                {R.layout.msg_item, MsgItemBinding.class},
                {R.layout.notice_item, NoticeItemBinding.class},
                {R.layout.room_item, RoomItemBinding.class},
                {R.layout.room_state_item, RoomStateItemBinding.class},
                {R.layout.type_item, TypeItemBinding.class},
        };
        for (Object[] layout : layouts) {
            Class<?> type = (Class<?>) layout[1];
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertTrue(type.getSimpleName(), type.isInstance(binding));
            for (Field field : type.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /** The bell of a message row follows the message's blink ticks, also ticked off the main thread. */
    @Test
    public void msgRowBellFollowsTheMessage() throws Exception {
        MsgItemBinding row = DataBindingUtil.inflate(inflater, R.layout.msg_item, null, false);
        final PushMsg msg = new PushMsg();
        msg.setType("televisionBeginWork");
        msg.setEmp_id("E1");
        msg.setShowTimes(2);
        final List<PushMsg> list = Collections.singletonList(msg);
        row.setMsg(msg);
        row.executePendingBindings();
        assertEquals(View.INVISIBLE, row.ivBell.getVisibility());

        Thread tick = new Thread(new Runnable() {
            @Override
            public void run() {
                PushMsgUtils.timeTick(list, msg);
            }
        });
        tick.start();
        tick.join();
        assertEquals(View.INVISIBLE, row.ivBell.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.ivBell.getVisibility());

        PushMsgUtils.timeTick(list, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.ivBell.getVisibility());

        // A recycled row follows its new message only.
        PushMsg other = new PushMsg();
        other.setShowBell(true);
        row.setMsg(other);
        row.executePendingBindings();
        msg.setShowBell(false);
        assertFalse(row.hasPendingBindings());
        assertEquals(View.VISIBLE, row.ivBell.getVisibility());
    }
}
