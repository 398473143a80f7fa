/*
 * Wraps a shop-level clock response: the c_code and shop_id it belongs to, the same headcount
 * tallies that Clock carries per department, and a list of Clock entries. It is a plain holder
 * with no logic, and because it does not extend BaseBean, nothing in it can be observed. The
 * totals are stored as received. No code here adds up the per-department counts, so the totals can
 * disagree with the list if the two are set separately.
 */
package com.fentalio.screen.bean.v2;

import java.util.List;

//"c_code": "",//车队号,
//"shop_id": "",//门店id,
//"appointment_num": 0,//预约人数,
//"award_num": 0,//奖励人数,
//"compensation_num": 0,//未休息补休人数,
//"extratime_num": 0,//星期加班-总可加班人数-已排班人数,
//"inservice_num": 0,//在职人数,
//"normal_offduty_num": 0,//不加班人数,
//"nowork_num": 0,//未上班人数,
//"offduty_num": 0,//下班人数,
//"overtime_num": 0,//总上班人数,
//"release_offduty_num": 0,//加班提前下班人数,
//"vacancy_num": 0,//空缺人数,
//"vacation_offduty_num": 0,//休息日加班释放人数,
//"list":   员工钟信息 任何部门都支持,

public class ClockEmpList {
    private String c_code;
    private String shop_id;
    /**
     * The tallies are boxed Integer values that stay null when absent. Unbox them only after a
     * null check, or a NullPointerException follows.
     */
    private Integer appointment_num;
    private Integer award_num;
    private Integer compensation_num;
    private Integer extratime_num;
    private Integer inservice_num;
    private Integer normal_offduty_num;
    private Integer nowork_num;
    private Integer offduty_num;
    private Integer overtime_num;
    private Integer release_offduty_num;
    /**
     * Compared with Clock, this set has no buy_offduty_num and no sort field, so those values
     * exist only per department.
     */
    private Integer vacancy_num;
    private Integer vacation_offduty_num;
    /**
     * Each Clock in this list holds its own Emp list, which gives two levels of nesting below this
     * object. The field is null until setList is called.
     */
    private List<Clock> list;

    /**
     * c_code and shop_id are plain strings. Nothing here links them to the fields of the same
     * names in LoginRes.
     */
    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(Integer appointment_num) {
        this.appointment_num = appointment_num;
    }

    public Integer getAward_num() {
        return award_num;
    }

    public void setAward_num(Integer award_num) {
        this.award_num = award_num;
    }

    public Integer getCompensation_num() {
        return compensation_num;
    }

    public void setCompensation_num(Integer compensation_num) {
        this.compensation_num = compensation_num;
    }

    public Integer getExtratime_num() {
        return extratime_num;
    }

    public void setExtratime_num(Integer extratime_num) {
        this.extratime_num = extratime_num;
    }

    public Integer getInservice_num() {
        return inservice_num;
    }

    public void setInservice_num(Integer inservice_num) {
        this.inservice_num = inservice_num;
    }

    public Integer getNormal_offduty_num() {
        return normal_offduty_num;
    }

    public void setNormal_offduty_num(Integer normal_offduty_num) {
        this.normal_offduty_num = normal_offduty_num;
    }

    public Integer getNowork_num() {
        return nowork_num;
    }

    public void setNowork_num(Integer nowork_num) {
        this.nowork_num = nowork_num;
    }

    public Integer getOffduty_num() {
        return offduty_num;
    }

    public void setOffduty_num(Integer offduty_num) {
        this.offduty_num = offduty_num;
    }

    public Integer getOvertime_num() {
        return overtime_num;
    }

    public void setOvertime_num(Integer overtime_num) {
        this.overtime_num = overtime_num;
    }

    public Integer getRelease_offduty_num() {
        return release_offduty_num;
    }

    public void setRelease_offduty_num(Integer release_offduty_num) {
        this.release_offduty_num = release_offduty_num;
    }

    public Integer getVacancy_num() {
        return vacancy_num;
    }

    public void setVacancy_num(Integer vacancy_num) {
        this.vacancy_num = vacancy_num;
    }

    public Integer getVacation_offduty_num() {
        return vacation_offduty_num;
    }

    public void setVacation_offduty_num(Integer vacation_offduty_num) {
        this.vacation_offduty_num = vacation_offduty_num;
    }

    /**
     * Returns the stored reference, so a caller that modifies the result modifies this object's
     * list.
     */
    public List<Clock> getList() {
        return list;
    }

    public void setList(List<Clock> list) {
        this.list = list;
    }
}
