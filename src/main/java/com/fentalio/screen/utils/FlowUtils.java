package com.fentalio.screen.utils;

import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.Emp;
import com.fentalio.screen.bean.v2.StTime;

import java.util.List;

public class FlowUtils {

    /**
     * 计时: an employee in service shows the minutes since arrange_time under "上钟", with overFlag
     * once technician_end_time has passed; any other employee shows the shift times. Only the Emp
     * setters are used, so it may run off the UI thread. The flow board (hallFlag false) fills
     * only the employees whose bottom info is shown.
     *
     * @param clocks
     * @param hallFlag
     */
    public static void timeTick(List<Clock> clocks, boolean hallFlag) {
        if (CommonUtil.isEmpty(clocks)) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Clock clock : clocks) {
            if (clock == null || CommonUtil.isEmpty(clock.getEmpList())) {
                continue;
            }
            for (Emp emp : clock.getEmpList()) {
                if (emp != null && (hallFlag || emp.isShowBottom())) {
                    updateEmp(emp, now);
                }
            }
        }
    }

    private static void updateEmp(Emp emp, long now) {
        if ("inservice".equals(emp.getChime_normal_status()) && emp.getArrange_time() != null) {
            long minutes = Math.max(0, now - emp.getArrange_time().getTime()) / 60000;
            emp.setTimeTitle("上钟");
            emp.setTimeText(minutes + "分钟");
            emp.setOverFlag(emp.getTechnician_end_time() != null && now > emp.getTechnician_end_time().getTime());
        } else {
            emp.setTimeTitle(null);
            emp.setTimeText(shiftText(emp.getSt_time()));
            emp.setOverFlag(false);
        }
    }

    /**
     * 班次时间, e.g. "09:00-12:00 14:00-18:00"; null without a shift
     */
    private static String shiftText(StTime st) {
        if (st == null || CommonUtil.isNull(st.getStart())) {
            return null;
        }
        String text = st.getStart() + "-" + (st.getEnd() == null ? "" : st.getEnd());
        if (CommonUtil.isNotNull(st.getTwiceStart())) {
            text += " " + st.getTwiceStart() + "-" + (st.getTwiceEnd() == null ? "" : st.getTwiceEnd());
        }
        return text;
    }
}
