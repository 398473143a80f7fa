/*
 * Plain holder of one code string with its getter and setter.
 */
package com.fentalio.screen.bean.v2;

/**
 * 房间设施
 */
public class RoomFeature {

    private String o_code;

    public String getO_code() {
        return o_code;
    }

    public void setO_code(String o_code) {
        this.o_code = o_code;
    }

}
