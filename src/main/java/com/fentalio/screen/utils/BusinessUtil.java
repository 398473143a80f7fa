package com.fentalio.screen.utils;

import com.fentalio.screen.bean.v2.Clock;
import com.fentalio.screen.bean.v2.Emp;

import java.util.Iterator;
import java.util.List;

/**
 * 业务判断
 */
public class BusinessUtil {

    /**
     * 去掉虚拟技师 (fake "Y") from each clock's empList, in place
     */
    public static void filterFakeEmp(List<Clock> clocks) {
        if (clocks == null) {
            return;
        }
        for (Clock clock : clocks) {
            if (clock == null || clock.getEmpList() == null) {
                continue;
            }
            Iterator<Emp> it = clock.getEmpList().iterator();
            while (it.hasNext()) {
                Emp emp = it.next();
                if (emp != null && "Y".equals(emp.getFake())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 极简模式
     */
    public static boolean isMiniFlag() {
        return PreferencesUtils.getInstance().getInt("KEY_FLOW_MODEL") == 1;
    }

    public static boolean isShowEn(String showEn) {
        return "Y".equals(showEn);
    }
}
