/*
 * Holds one call raised from a room: a key, a numeric call type and the time it was raised.
 * Instances sit in Room's room_cr_code list.
 */
package com.fentalio.screen.bean.v2;

import java.util.Date;

public class RoomCallRecord {

    private String cr_code;// 主键

    private Integer cr_type;// 呼叫行为 0客户呼叫保安，1客户呼叫技师

    private Date time;// 行为发起时间


    public String getCr_code() {
        return cr_code;
    }

    public void setCr_code(String cr_code) {
        this.cr_code = cr_code;
    }

    public Integer getCr_type() {
        return cr_type;
    }

    public void setCr_type(Integer cr_type) {
        this.cr_type = cr_type;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
