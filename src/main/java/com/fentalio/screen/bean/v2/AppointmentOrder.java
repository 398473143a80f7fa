/*
 * Carries one appointment record: its number and code, the employee, room and vehicle it concerns,
 * who created and last updated it, and its current status. It has no logic of its own. Each field
 * is read and written through a plain getter and setter, and no setter checks its value or tells
 * anyone about a change. Emp holds one of these in its appointmentOrder field, and that field is
 * the only path from this record to the employee bean in these files.
 */
package com.fentalio.screen.bean.v2;

import java.util.Date;

/**
 * Unlike Clock and Emp, it does not extend BaseBean, so none of its properties can be observed by
 * data binding, and a view bound to these values is not refreshed when a setter here runs.
 */
public class AppointmentOrder {

    /**
     * This is a primitive int, so a missing value reads as 0 rather than null, and callers cannot
     * tell an absent number from a real zero.
     */
    private int ar_num;//预约号
    private String ar_code;//预约code
    /**
     * The code is kept as text, so a check must use string equality against a value such as "05".
     * status_name is a separate field, and no setter keeps it in step with this code.
     */
    private String status_code;// 状态code  00:新增，05:叫号，07:接待,  08: 制单,    14:结账,16:清洁,17结束,18双手脏,19挂单
    private String e_code;//员工code
    private String e_name;//员工姓名
    private String d_code;//部门code
    private String status_name;//状态名称
    private String mobile;//手机号
    private String technician_id;//技师编号
    private String technician_type;//技师类型(01安排 02点钟,03预选点钟,04锁定点钟)
    private String md_code;//房间code
    private String md_name;//房间名
    /**
     * cre_uid, cre_code and cre_name each describe the creator on their own terms. Setting one
     * leaves the others unchanged.
     */
    private String cre_uid;//创建人id
    private String updt_uid;//更新员工
    /**
     * The appointment time is a Date, but cre_time and updt_time below are primitive longs that
     * default to 0. The two kinds of timestamp need different handling when they are compared or
     * formatted.
     */
    private Date ar_time;//预约时间
    private String shop_id;//门店id
    private long cre_time;//创建时间
    private String terminal_name;
    private String cre_name;
    private long updt_time;//更新时间
    private String v_name;//车牌名称
    /**
     * This sort key is a primitive int, so records without it all hold 0 and tie when ordered by
     * this field.
     */
    private int status_sort;//状态排序
    private String ar_comment;//备注
    private String terminal_code;//设备号
    private String c_code;
    private String v_code;
    private String v_no;//车牌号
    private String cre_code;

    //============================ get set =============================
    public String getMd_code() {
        return md_code;
    }

    public void setMd_code(String md_code) {
        this.md_code = md_code;
    }

    public int getAr_num() {
        return ar_num;
    }

    public void setAr_num(int ar_num) {
        this.ar_num = ar_num;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    public String getTerminal_code() {
        return terminal_code;
    }

    public void setTerminal_code(String terminal_code) {
        this.terminal_code = terminal_code;
    }

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getV_code() {
        return v_code;
    }

    public void setV_code(String v_code) {
        this.v_code = v_code;
    }

    public String getAr_comment() {
        return ar_comment;
    }

    public void setAr_comment(String ar_comment) {
        this.ar_comment = ar_comment;
    }

    public String getAr_code() {
        return ar_code;
    }

    public void setAr_code(String ar_code) {
        this.ar_code = ar_code;
    }

    public String getV_no() {
        return v_no;
    }

    public void setV_no(String v_no) {
        this.v_no = v_no;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

    public String getTechnician_type() {
        return technician_type;
    }

    public void setTechnician_type(String technician_type) {
        this.technician_type = technician_type;
    }

    public String getMd_name() {
        return md_name;
    }

    public void setMd_name(String md_name) {
        this.md_name = md_name;
    }

    public String getCre_uid() {
        return cre_uid;
    }

    public void setCre_uid(String cre_uid) {
        this.cre_uid = cre_uid;
    }

    public int getStatus_sort() {
        return status_sort;
    }

    public void setStatus_sort(int status_sort) {
        this.status_sort = status_sort;
    }

    public String getCre_code() {
        return cre_code;
    }

    public void setCre_code(String cre_code) {
        this.cre_code = cre_code;
    }

    public String getUpdt_uid() {
        return updt_uid;
    }

    public void setUpdt_uid(String updt_uid) {
        this.updt_uid = updt_uid;
    }

    public Date getAr_time() {
        return ar_time;
    }

    public void setAr_time(Date ar_time) {
        this.ar_time = ar_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public long getCre_time() {
        return cre_time;
    }

    public void setCre_time(long cre_time) {
        this.cre_time = cre_time;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    public String getCre_name() {
        return cre_name;
    }

    public void setCre_name(String cre_name) {
        this.cre_name = cre_name;
    }

    public long getUpdt_time() {
        return updt_time;
    }

    public void setUpdt_time(long updt_time) {
        this.updt_time = updt_time;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getAr_type() {
        return ar_type;
    }

    public void setAr_type(String ar_type) {
        this.ar_type = ar_type;
    }

    /**
     * The field is declared after the accessors that use it. Java resolves fields regardless of
     * where they sit in the class, so its position has no effect.
     */
    private String ar_type;//00普通，07接待,  08: 制单
}
