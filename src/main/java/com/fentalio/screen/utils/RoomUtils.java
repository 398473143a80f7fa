/*
 * Per-tick refresh of room icons: timeTick walks every room type and each of its rooms, skipping
 * types with no rooms, and sets each room's icon state in updateRoom.
 */
package com.fentalio.screen.utils;

import com.fentalio.screen.bean.v2.Room;
import com.fentalio.screen.bean.v2.RoomCallRecord;
import com.fentalio.screen.bean.v2.RoomType;

import java.util.List;

public class RoomUtils {

    /**
     * 滴答更新
     *
     * @param roomTypes
     */
    public static void timeTick(List<RoomType> roomTypes) {
        if (CommonUtil.isNotEmpty(roomTypes)) {
            for (RoomType roomType : roomTypes) {
                if (CommonUtil.isEmpty(roomType.getRoomList())) {
                    continue;
                }
                for (Room room : roomType.getRoomList()) {
                    updateRoom(room);
                }
            }
        } else {
            // A null or empty list is only logged; no room is touched.
            LogUtils.e("timeTick data is null ... ");
        }
    }

    private static void updateRoom(Room room) {
        // 切换叫早信息显示
        List<RoomCallRecord> code = room.getRoom_cr_code();
        String roomColor = room.getRoom_color_status();
        // Rooms with call records or a yellow status flip state on every tick, so their icon
        // blinks.
        if (CommonUtil.isNotEmpty(code) || "yellow".equals(roomColor)) {
            room.setIvState(!room.isIvState());
        } else {
            // 如果房间叫早信息为空，根据订单状态显示图标
            String orderState = room.getRoom_order_status();
            // Otherwise the state is steady: true only when the order status is "paid".
            if ("paid".equals(orderState)) {
                // 已支付
                room.setIvState(true);
            } else {
                room.setIvState(false);
            }
        }
    }
}
