/*
 * Room type holder with a code, a display name and a Room list. roomList stays null until
 * setRoomList is called, so readers check it before iterating.
 */
package com.fentalio.screen.bean.v2;

import java.util.List;

/**
 * 房型及其房间(房间列表由客户端填入)
 */
public class RoomType {

    private String rt_code;

    private String rt_name;

    private List<Room> roomList;

    public String getRt_code() {
        return rt_code;
    }

    public void setRt_code(String rt_code) {
        this.rt_code = rt_code;
    }

    public String getRt_name() {
        return rt_name;
    }

    public void setRt_name(String rt_name) {
        this.rt_name = rt_name;
    }

    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }

}
