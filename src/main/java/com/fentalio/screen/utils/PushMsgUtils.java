/*
 * Advances blinking state for scrolling push messages on each timer tick. For the entry matching
 * the current message, the bell flag flips and the remaining show count drops by one. Every other
 * entry has its bell cleared. isCurMsg decides the match from the current message's type and its
 * id fields.
 */
package com.fentalio.screen.utils;

import com.fentalio.screen.bean.PushMsg;

import java.util.List;

public class PushMsgUtils {

    /**
     * 计时
     *
     * @param msgList
     */
    public static void timeTick(List<PushMsg> msgList, PushMsg msg) {

        if (CommonUtil.isNotEmpty(msgList)) {
            for (PushMsg pushMsg : msgList) {
                // 匹配当前滚动字幕且需要滚动
                if (isCurMsg(pushMsg, msg) && pushMsg.getShowTimes() > 0) {
                    pushMsg.setShowBell(!pushMsg.isShowBell());
                    // With showTimes 3, the ticks go 3→2, 2→1 and 1→0, flipping the bell each
                    // time; the fourth tick clears it.
                    if (pushMsg.getShowTimes() > 1) {
                        pushMsg.setShowTimes(pushMsg.getShowTimes() - 1);
                    } else {
                        pushMsg.setShowTimes(0);
                    }
                } else {
                    pushMsg.setShowBell(false);
                }
            }
        }

    }

    public static boolean isCurMsg(PushMsg pushMsg, PushMsg msg) {
        if (msg == null) {
            return false;
        }

        // Only the current message's type is checked; each type compares its own id fields, and a
        // null id on the list entry never matches.
        if ("televisionBeginWork".equals(msg.getType())) {
            return CommonUtil.isNotNull(pushMsg.getEmp_id())
                    && pushMsg.getEmp_id().equals(msg.getEmp_id());
        } else if ("minorService".equals(msg.getType())) {
            return CommonUtil.isNotNull(pushMsg.getGuest_id())
                    && pushMsg.getGuest_id().equals(msg.getGuest_id())
                    && CommonUtil.isNotNull(pushMsg.getEmp_id())
                    && pushMsg.getEmp_id().equals(msg.getEmp_id());
        } else if ("televisionCallForSweep".equals(msg.getType())) {
            return CommonUtil.isNotNull(pushMsg.getR_code())
                    && pushMsg.getR_code().equals(msg.getR_code());
        }

        // Unknown types, and a current message with a null type, match nothing.
        return false;
    }

}
