/*
 * Describes one department on the clock board: its identity, its sort order, a set of headcount
 * tallies, and the Emp entries that belong to it. ClockEmpList groups several of these in its list
 * field, and each Emp may carry an AppointmentOrder, so the classes form one nested structure from
 * shop to department to employee. The class only stores values. Each count is an Integer that
 * stays null when it is never set, and none of them is computed or checked against the employee
 * list here.
 */
package com.fentalio.screen.bean.v2;

import com.fentalio.screen.bean.BaseBean;

import java.util.List;

public class Clock extends BaseBean {

    /*-d_code    部门code
    --d_name    部门名称
    --sort    排序
    --d_type_code    部门类型code
    --d_type_name    部门类型名称
    --appointment_num    预约人数
    --award_num    奖励
    --compensation_num    未休息补休人数
    --extratime_num    星期加班-总可加班人数-已排班人数
    --inservice_num    正在上钟上班人数
    --normal_offduty_num    不加班人数
    --nowork_num    未上班排斥数
    --offduty_num    正常下班
    --overtime_num    总可加班人数
    --release_offduty_num    加班提前下班人数
    --vacancy_num    空缺人数
    --vacation_offduty_num    休息日加班释放人数
    --buy_offduty_num    （已买休息 【一排班就1号人 休息就2号人】）
    -empList    员工钟信息 任何部门都支持
    */

    private String d_code;
    private String d_name;
    private String d_type_code;
    private String d_type_name;
    /**
     * The counts are boxed Integer values. Assigning one to an int, or doing arithmetic on it,
     * throws NullPointerException when the field was never set, so check it for null first.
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
     * sort is a nullable Integer. Ordering departments by it needs a rule for null, because a
     * comparator that unboxes it fails on a missing value.
     */
    private Integer sort;
    private Integer vacancy_num;
    private Integer vacation_offduty_num;
    /**
     * Only this class carries buy_offduty_num; ClockEmpList has no matching field.
     */
    private Integer buy_offduty_num;

    /**
     * Returns the stored list itself, so edits made through the result change this Clock's
     * contents. It is null until setEmpList is called.
     */
    public List<Emp> getEmpList() {
        return empList;
    }

    public void setEmpList(List<Emp> empList) {
        this.empList = empList;
    }

    private List<Emp> empList;

    public String getD_code() {
        return d_code;
    }

    public void setD_code(String d_code) {
        this.d_code = d_code;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getD_type_code() {
        return d_type_code;
    }

    public void setD_type_code(String d_type_code) {
        this.d_type_code = d_type_code;
    }

    public String getD_type_name() {
        return d_type_name;
    }

    public void setD_type_name(String d_type_name) {
        this.d_type_name = d_type_name;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public Integer getBuy_offduty_num() {
        return buy_offduty_num;
    }

    public void setBuy_offduty_num(Integer buy_offduty_num) {
        this.buy_offduty_num = buy_offduty_num;
    }
}
