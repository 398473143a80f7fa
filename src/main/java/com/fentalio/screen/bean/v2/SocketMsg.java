/*
 * Carries the fields of one socket message: the c_code, s_code, shop_id and r_code id strings, a
 * message text and four technician identifiers. It exposes them through plain getters and setters,
 * with no checks or derived values. Any field the sender leaves out stays null.
 */
package com.fentalio.screen.bean.v2;

public class SocketMsg {

    private String c_code;
    private String s_code;
    private String shop_id;
    private String message;
    private String technician_emp_id;// 技师编号
    /**
     * The three technician code fields are labelled low, middle and high positions in their
     * comments, but they are kept as separate strings and never combined here.
     */
    private String technician_e_code;// 技师唯一ID（低位）
    private String technician_d_code;// 技师点钟开单P表ID（中位）
    private String technician_r_code;// 技师房间关系表ID（高位）
    /**
     * Named and described like Room.r_code, the room identifier in the room-status data.
     */
    private String r_code;// 房间ID

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTechnician_emp_id() {
        return technician_emp_id;
    }

    public void setTechnician_emp_id(String technician_emp_id) {
        this.technician_emp_id = technician_emp_id;
    }

    public String getTechnician_e_code() {
        return technician_e_code;
    }

    public void setTechnician_e_code(String technician_e_code) {
        this.technician_e_code = technician_e_code;
    }

    public String getTechnician_d_code() {
        return technician_d_code;
    }

    public void setTechnician_d_code(String technician_d_code) {
        this.technician_d_code = technician_d_code;
    }

    public String getTechnician_r_code() {
        return technician_r_code;
    }

    public void setTechnician_r_code(String technician_r_code) {
        this.technician_r_code = technician_r_code;
    }

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }
}
