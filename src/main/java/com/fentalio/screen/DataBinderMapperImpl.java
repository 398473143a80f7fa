/*
 * Turns an inflated layout's root view and resource id into the matching binding object, and maps
 * property ids and layout tags back to names and ids. getDataBinder converts the resource layout
 * id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected layout/<name>_0 string, and then builds that layout's binding class. getLayoutId makes
 * the reverse trip from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a BR number into its property name through InnerBrLookup. collectDependencies returns the
 * library's own mapper so that layouts and ids this class does not know can be resolved there.
 */
package com.fentalio.screen;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fentalio.screen.databinding.ActivityFlowBindingImpl;
import com.fentalio.screen.databinding.ActivityFlowSettingBindingImpl;
import com.fentalio.screen.databinding.ActivityHallBindingImpl;
import com.fentalio.screen.databinding.ActivityHallSettingBindingImpl;
import com.fentalio.screen.databinding.ActivityHomeBindingImpl;
import com.fentalio.screen.databinding.ActivityLoginBindingImpl;
import com.fentalio.screen.databinding.DialogCommonBindingImpl;
import com.fentalio.screen.databinding.DialogPolicyBindingImpl;
import com.fentalio.screen.databinding.DialogUpdateBindingImpl;
import com.fentalio.screen.databinding.DialogWarnBindingImpl;
import com.fentalio.screen.databinding.EmpMsgDialogBindingImpl;
import com.fentalio.screen.databinding.FlowHallItemBindingImpl;
import com.fentalio.screen.databinding.FlowItemBindingImpl;
import com.fentalio.screen.databinding.FlowLessItemBindingImpl;
import com.fentalio.screen.databinding.FootRoomItemBindingImpl;
import com.fentalio.screen.databinding.MsgItemBindingImpl;
import com.fentalio.screen.databinding.NoticeItemBindingImpl;
import com.fentalio.screen.databinding.RoomItemBindingImpl;
import com.fentalio.screen.databinding.RoomStateItemBindingImpl;
import com.fentalio.screen.databinding.TypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean an unknown layout; each value must be unique and must match exactly one case label in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFLOW = 1;

  private static final int LAYOUT_ACTIVITYFLOWSETTING = 2;

  private static final int LAYOUT_ACTIVITYHALL = 3;

  private static final int LAYOUT_ACTIVITYHALLSETTING = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_DIALOGCOMMON = 7;

  private static final int LAYOUT_DIALOGPOLICY = 8;

  private static final int LAYOUT_DIALOGUPDATE = 9;

  private static final int LAYOUT_DIALOGWARN = 10;

  private static final int LAYOUT_EMPMSGDIALOG = 11;

  private static final int LAYOUT_FLOWHALLITEM = 12;

  private static final int LAYOUT_FLOWITEM = 13;

  private static final int LAYOUT_FLOWLESSITEM = 14;

  private static final int LAYOUT_FOOTROOMITEM = 15;

  private static final int LAYOUT_MSGITEM = 16;

  private static final int LAYOUT_NOTICEITEM = 17;

  private static final int LAYOUT_ROOMITEM = 18;

  private static final int LAYOUT_ROOMSTATEITEM = 19;

  private static final int LAYOUT_TYPEITEM = 20;

  /**
   * Maps each R.layout resource id to one of the local ids above and is sized for its 20 entries.
   * The static block fills it once, when the class loads, before any method can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its binding can't be built or found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow, LAYOUT_ACTIVITYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_setting, LAYOUT_ACTIVITYFLOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall, LAYOUT_ACTIVITYHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hall_setting, LAYOUT_ACTIVITYHALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warn, LAYOUT_DIALOGWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emp_msg_dialog, LAYOUT_EMPMSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_hall_item, LAYOUT_FLOWHALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_item, LAYOUT_FLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_less_item, LAYOUT_FLOWLESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_room_item, LAYOUT_FOOTROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_item, LAYOUT_MSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_item, LAYOUT_ROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_state_item, LAYOUT_ROOMSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_item, LAYOUT_TYPEITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layout id returns null so
   * that another mapper can try it. A known id with a null or mismatched tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.msg_item gives 16 (LAYOUT_MSGITEM). Any id that the static block did
    // not add gives 0 and skips the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null test runs once, before the switch, so the cases can compare tags without their
      // own null checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local id with its tag string and binding class, so all three must
      // change together. For msg_item, local id 16 reaches LAYOUT_MSGITEM, the tag
      // "layout/msg_item_0" passes the equals test, and a MsgItemBindingImpl is built on the view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFLOW: {
          // The tag is compared with String equals, so only a tag equal to this exact string
          // passes. Any other object, including another layout's tag, reaches the throw below.
          if ("layout/activity_flow_0".equals(tag)) {
            return new ActivityFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWSETTING: {
          if ("layout/activity_flow_setting_0".equals(tag)) {
            return new ActivityFlowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flow_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALL: {
          if ("layout/activity_hall_0".equals(tag)) {
            return new ActivityHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALLSETTING: {
          if ("layout/activity_hall_setting_0".equals(tag)) {
            return new ActivityHallSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hall_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARN: {
          if ("layout/dialog_warn_0".equals(tag)) {
            return new DialogWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPMSGDIALOG: {
          if ("layout/emp_msg_dialog_0".equals(tag)) {
            return new EmpMsgDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emp_msg_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWHALLITEM: {
          if ("layout/flow_hall_item_0".equals(tag)) {
            return new FlowHallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_hall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWITEM: {
          if ("layout/flow_item_0".equals(tag)) {
            return new FlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWLESSITEM: {
          if ("layout/flow_less_item_0".equals(tag)) {
            return new FlowLessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_less_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTROOMITEM: {
          if ("layout/foot_room_item_0".equals(tag)) {
            return new FootRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGITEM: {
          if ("layout/msg_item_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEM: {
          if ("layout/room_item_0".equals(tag)) {
            return new RoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSTATEITEM: {
          if ("layout/room_state_item_0".equals(tag)) {
            return new RoomStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPEITEM: {
          if ("layout/type_item_0".equals(tag)) {
            return new TypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. The tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since that read would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check this overload returns null for every
      // input. It throws only when a known layout's first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it gives the resource layout id for a tag such as
   * "layout/msg_item_0", or 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes get return null, and unboxing that null would throw, so the null case
    // is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 10 gives "msg". An id outside 0 to 21 is
   * not in the SparseArray, so the result is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the library's base
   * adapter mapper. Lookups that this class answers with null or 0 can then be tried against that
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table, whose numbers must equal the constants in BR. As a nested
   * class, its static block runs on the first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 22 covers ids 0 through 21 without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alphaFlag");
      sKeys.put(2, "chime_appointment");
      sKeys.put(3, "chime_location_status");
      sKeys.put(4, "chime_offduty_status");
      sKeys.put(5, "chime_time_status");
      sKeys.put(6, "dianNum");
      sKeys.put(7, "empInfo");
      sKeys.put(8, "ivState");
      sKeys.put(9, "lunNum");
      sKeys.put(10, "msg");
      sKeys.put(11, "overFlag");
      sKeys.put(12, "r_name");
      sKeys.put(13, "roomInfo");
      sKeys.put(14, "showBell");
      sKeys.put(15, "showBottom");
      sKeys.put(16, "showLate");
      sKeys.put(17, "showTimes");
      sKeys.put(18, "state");
      sKeys.put(19, "timeFlag");
      sKeys.put(20, "timeText");
      sKeys.put(21, "timeTitle");
    }
  }

  /**
   * Maps each tag string to its resource id, the inverse of the tags tested in getDataBinder. Each
   * key is the layout name written as layout/<name>_0, and the table loads only when getLayoutId
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_flow_0", com.fentalio.screen.R.layout.activity_flow);
      sKeys.put("layout/activity_flow_setting_0", com.fentalio.screen.R.layout.activity_flow_setting);
      sKeys.put("layout/activity_hall_0", com.fentalio.screen.R.layout.activity_hall);
      sKeys.put("layout/activity_hall_setting_0", com.fentalio.screen.R.layout.activity_hall_setting);
      sKeys.put("layout/activity_home_0", com.fentalio.screen.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.fentalio.screen.R.layout.activity_login);
      sKeys.put("layout/dialog_common_0", com.fentalio.screen.R.layout.dialog_common);
      sKeys.put("layout/dialog_policy_0", com.fentalio.screen.R.layout.dialog_policy);
      sKeys.put("layout/dialog_update_0", com.fentalio.screen.R.layout.dialog_update);
      sKeys.put("layout/dialog_warn_0", com.fentalio.screen.R.layout.dialog_warn);
      sKeys.put("layout/emp_msg_dialog_0", com.fentalio.screen.R.layout.emp_msg_dialog);
      sKeys.put("layout/flow_hall_item_0", com.fentalio.screen.R.layout.flow_hall_item);
      sKeys.put("layout/flow_item_0", com.fentalio.screen.R.layout.flow_item);
      sKeys.put("layout/flow_less_item_0", com.fentalio.screen.R.layout.flow_less_item);
      sKeys.put("layout/foot_room_item_0", com.fentalio.screen.R.layout.foot_room_item);
      sKeys.put("layout/msg_item_0", com.fentalio.screen.R.layout.msg_item);
      sKeys.put("layout/notice_item_0", com.fentalio.screen.R.layout.notice_item);
      sKeys.put("layout/room_item_0", com.fentalio.screen.R.layout.room_item);
      sKeys.put("layout/room_state_item_0", com.fentalio.screen.R.layout.room_state_item);
      sKeys.put("layout/type_item_0", com.fentalio.screen.R.layout.type_item);
    }
  }
}
