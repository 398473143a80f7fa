/*
 * Models one employee entry on the clock board. It joins the server-listed fields for that
 * employee (department, role, shift, clock codes and counters, times, project list and an optional
 * AppointmentOrder) with display flags and texts that the server list does not name. It extends
 * BaseBean and uses Android data binding: each @Bindable getter generates a BR id, and the
 * matching setter passes that id to notifyPropertyChanged so bound views redraw. Exactly eleven
 * properties work this way. Every other setter only stores its value, so a change through one of
 * them is not pushed to a bound view on its own.
 */
package com.fentalio.screen.bean.v2;

import android.databinding.Bindable;

import com.fentalio.screen.BR;
import com.fentalio.screen.bean.BaseBean;
import com.fentalio.screen.bean.PushProject;

import java.util.Date;
import java.util.List;

public class Emp extends BaseBean {

    //============================ 服务端返回参数 =============================
    /*-default_sort    默认排序
    --dept_code 部门code
    --dept_name 部门名称
    --chime_arrange_num     安排次序
    --chime_appointment 预约状态
    -appointmentOrder
    --chime_offduty_status  下班状态 1正常下班 2加班下班 3休假下班
     -arrange_time
    -st_time
    --e_code 员工code
    ---e_name 员工名称
    --emp_id 员工id
    ---g_code   点钟码code
    --g_name    点钟码名称
    --gender    性别01：男；02：女
    --chime_arrange_pick_num    安排的点钟码次序
    --chime_award_num   奖励次数
    --chime_color_status   星级样式01:中间空白星 02:全是星 03:星加黄色
    --chime_location_status 列表展示的那个5颗星背景色的状态：01深色背景02紫色，03黄色，04绿色 05蓝色
    -chime_normal_status 列表显示常规名字，排钟状态颜色 01蒙版色,02白色,03灰色
    -chime_clock_status 点钟状态 01:排 02:点 03:预 04:锁
    -chime_pick_num 点钟号
    -chime_prechoose_status 预选状态
    -chime_prelock_status 预锁状态
    --r_code    角色code
    --r_name    角色名称
    -chime_round_num    轮钟：  1轮，0不轮
    --sort  排序
    --st_code   班次code
    --st_name    班次名称
    -technician_status 休息状态 0上班 1 休息
    -chime_time_status 钟状态01:普通,   02:加班, 03:协助->超时d
    --d_code    归属部门code
    --d_name    归属部门名称
    -chime_skip_num 跳过次数
    -chime_pass_num 过检次数
    -chime_arrange_pick_num 安排次序 1 2 3 4 5 6,
     */

    private String dept_code;
    /**
     * dept_code/dept_name and d_code/d_name are set independently, and nothing here copies one
     * pair into the other.
     */
    private String dept_name;
    private String chime_appointment;
    /**
     * Every chime_*_status field holds a text code such as "01", so comparisons must use string
     * equality, and "1" and "01" count as different values.
     */
    private String chime_clock_status;
    private String chime_color_status;
    private String chime_location_status;
    private String chime_normal_status;
    private String chime_prechoose_status;
    private String chime_prelock_status;
    private String technician_status;
    private String chime_time_status;
    private String d_code;
    private String d_name;
    private String d_type_code;
    private String d_type_name;
    private String e_code;
    private String e_name;
    private String emp_id;
    private String g_code;
    private String g_name;
    private String gender;
    private String fake;
    private String st_code;
    private String st_name;
    /**
     * chime_pick_num is a String, while chime_arrange_pick_num is an Integer, so the two cannot be
     * compared without converting one of them.
     */
    private String chime_pick_num;
    private String r_code;
    private String r_name;
    private String chime_round_num;
    /**
     * The boxed Integer fields, including sort and the chime counters, are null when no value is
     * supplied. Unboxing one of them for sorting or arithmetic throws NullPointerException.
     */
    private Integer sort;
    /**
     * StTime is another bean. This class stores the reference and returns it as is, without
     * reading its contents.
     */
    private StTime st_time;
    private String technician_type;
    private String wait_technician_type;
    private String chime_offduty_status;
    /**
     * arrange_time and technician_end_time are Date objects held by reference. A caller that
     * mutates the returned Date changes the value inside this bean.
     */
    private Date arrange_time;
    private Date technician_end_time;
    private Integer default_sort;
    private Integer chime_arrange_num;
    private String img;
    private Integer chime_arrange_pick_num;
    private Integer chime_pass_num;
    /**
     * The setter stores the list it is given without copying it, so the caller and this bean share
     * the same list.
     */
    private List<PushProject> projectList;

    public List<PushProject> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<PushProject> projectList) {
        this.projectList = projectList;
    }

    private Integer chime_award_num;
    private Integer chime_skip_num;
    private String cre_uid;
    private String updt_uid;
    //============================ 附加 =============================

    private boolean showBottom;
    /**
     * This is not a bindable property. Replacing the appointment order raises no change event, so
     * a view that reads it refreshes only when it is rebound or when another notification fires.
     */
    private AppointmentOrder appointmentOrder;//预约实体类

    /**
     * alphaFlag is a primitive boolean, so it starts false on every new Emp. BR.alphaFlag is
     * generated from this is-prefixed getter name.
     */
    @Bindable
    public boolean isAlphaFlag() {
        return alphaFlag;
    }

    public void setAlphaFlag(boolean alphaFlag) {
        this.alphaFlag = alphaFlag;
        // The id passed here must match the property of the @Bindable getter. Passing a different
        // BR id would refresh the wrong binding and leave this one stale.
        notifyPropertyChanged(BR.alphaFlag);
    }

    /**
     * alphaFlag, overFlag, timeFlag, timeText and timeTitle do not appear in the server field list
     * above. They are display state kept alongside the server data.
     */
    private boolean alphaFlag;
    private boolean overFlag;
    private boolean timeFlag;
    private String timeText;
    private String timeTitle;

    public String getFake() {
        return fake;
    }

    public void setFake(String fake) {
        this.fake = fake;
    }

    public AppointmentOrder getAppointmentOrder() {
        return appointmentOrder;
    }

    public void setAppointmentOrder(AppointmentOrder appointmentOrder) {
        this.appointmentOrder = appointmentOrder;
    }

    public Date getArrange_time() {
        return arrange_time;
    }

    public void setArrange_time(Date arrange_time) {
        this.arrange_time = arrange_time;
    }

    @Bindable
    public String getChime_appointment() {
        return chime_appointment;
    }

    public void setChime_appointment(String chime_appointment) {
        this.chime_appointment = chime_appointment;
        // The event fires after the new value is stored, so a bound view that reads
        // getChime_appointment sees that value when it refreshes.
        notifyPropertyChanged(BR.chime_appointment);
    }

    public Integer getChime_arrange_num() {
        return chime_arrange_num;
    }

    public void setChime_arrange_num(Integer chime_arrange_num) {
        this.chime_arrange_num = chime_arrange_num;
    }

    public Integer getChime_arrange_pick_num() {
        return chime_arrange_pick_num;
    }

    public void setChime_arrange_pick_num(Integer chime_arrange_pick_num) {
        this.chime_arrange_pick_num = chime_arrange_pick_num;
    }

    public Integer getChime_award_num() {
        return chime_award_num;
    }

    public void setChime_award_num(Integer chime_award_num) {
        this.chime_award_num = chime_award_num;
    }

    public String getChime_clock_status() {
        return chime_clock_status;
    }

    public void setChime_clock_status(String chime_clock_status) {
        // Unlike chime_appointment, this setter does not notify. A bound view showing the clock
        // status keeps the old value until something else triggers a refresh.
        this.chime_clock_status = chime_clock_status;
    }

    public String getChime_color_status() {
        return chime_color_status;
    }

    public void setChime_color_status(String chime_color_status) {
        this.chime_color_status = chime_color_status;
    }

    @Bindable
    public String getChime_location_status() {
        return chime_location_status;
    }

    public void setChime_location_status(String chime_location_status) {
        this.chime_location_status = chime_location_status;
        notifyPropertyChanged(BR.chime_location_status);
    }

    public String getChime_normal_status() {
        return chime_normal_status;
    }

    public void setChime_normal_status(String chime_normal_status) {
        this.chime_normal_status = chime_normal_status;
    }

    @Bindable
    public String getChime_offduty_status() {
        return chime_offduty_status;
    }

    public void setChime_offduty_status(String chime_offduty_status) {
        this.chime_offduty_status = chime_offduty_status;
        notifyPropertyChanged(BR.chime_offduty_status);
    }

    public String getChime_prechoose_status() {
        return chime_prechoose_status;
    }

    public void setChime_prechoose_status(String chime_prechoose_status) {
        this.chime_prechoose_status = chime_prechoose_status;
    }

    public String getChime_prelock_status() {
        return chime_prelock_status;
    }

    public void setChime_prelock_status(String chime_prelock_status) {
        this.chime_prelock_status = chime_prelock_status;
    }

    /**
     * wait_technician_type is stored beside technician_type and is not bound. The class does not
     * relate the two in any way.
     */
    public String getWait_technician_type() {
        return wait_technician_type;
    }

    public void setWait_technician_type(String wait_technician_type) {
        this.wait_technician_type = wait_technician_type;
    }

    public String getTechnician_status() {
        return technician_status;
    }

    public void setTechnician_status(String technician_status) {
        // technician_status is not bindable either, so changing it alone does not update a bound
        // view.
        this.technician_status = technician_status;
    }

    public String getChime_pick_num() {
        return chime_pick_num;
    }

    public void setChime_pick_num(String chime_pick_num) {
        this.chime_pick_num = chime_pick_num;
    }

    public String getChime_round_num() {
        return chime_round_num;
    }

    public void setChime_round_num(String chime_round_num) {
        this.chime_round_num = chime_round_num;
    }

    public Integer getChime_skip_num() {
        return chime_skip_num;
    }

    public void setChime_skip_num(Integer chime_skip_num) {
        this.chime_skip_num = chime_skip_num;
    }

    public Integer getChime_pass_num() {
        return chime_pass_num;
    }

    public void setChime_pass_num(Integer chime_pass_num) {
        this.chime_pass_num = chime_pass_num;
    }

    @Bindable
    public String getChime_time_status() {
        return chime_time_status;
    }

    public void setChime_time_status(String chime_time_status) {
        this.chime_time_status = chime_time_status;
        notifyPropertyChanged(BR.chime_time_status);
    }

    public String getCre_uid() {
        return cre_uid;
    }

    public void setCre_uid(String cre_uid) {
        this.cre_uid = cre_uid;
    }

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

    public String getR_code() {
        return r_code;
    }

    public void setR_code(String r_code) {
        this.r_code = r_code;
    }

    @Bindable
    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
        // Of the role and department names, only r_name notifies; r_code, d_name and dept_name do
        // not.
        notifyPropertyChanged(BR.r_name);
    }

    public Integer getDefault_sort() {
        return default_sort;
    }

    /**
     * default_sort and sort are separate keys. Nothing here derives one from the other, and either
     * may be null.
     */
    public void setDefault_sort(Integer default_sort) {
        this.default_sort = default_sort;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    public String getE_name() {
        return e_name;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getG_code() {
        return g_code;
    }

    public void setG_code(String g_code) {
        this.g_code = g_code;
    }

    public String getG_name() {
        return g_name;
    }

    public void setG_name(String g_name) {
        this.g_name = g_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getSt_code() {
        return st_code;
    }

    public void setSt_code(String st_code) {
        this.st_code = st_code;
    }

    public String getSt_name() {
        return st_name;
    }

    public void setSt_name(String st_name) {
        this.st_name = st_name;
    }

    public StTime getSt_time() {
        return st_time;
    }

    public void setSt_time(StTime st_time) {
        this.st_time = st_time;
    }

    public String getTechnician_type() {
        return technician_type;
    }

    public void setTechnician_type(String technician_type) {
        this.technician_type = technician_type;
    }

    public String getUpdt_uid() {
        return updt_uid;
    }

    public void setUpdt_uid(String updt_uid) {
        this.updt_uid = updt_uid;
    }

    public Date getTechnician_end_time() {
        return technician_end_time;
    }

    public void setTechnician_end_time(Date technician_end_time) {
        this.technician_end_time = technician_end_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Bindable
    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
        // timeFlag, overFlag, timeTitle and timeText each notify separately, so setting all four
        // raises four change events.
        notifyPropertyChanged(BR.timeFlag);
    }

    @Bindable
    public boolean isOverFlag() {
        return overFlag;
    }

    public void setOverFlag(boolean overFlag) {
        this.overFlag = overFlag;
        notifyPropertyChanged(BR.overFlag);
    }

    @Bindable
    public String getTimeTitle() {
        return timeTitle;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
        notifyPropertyChanged(BR.timeTitle);
    }

    @Bindable
    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
        notifyPropertyChanged(BR.timeText);
    }

    @Bindable
    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        // Like the other bindable setters, this one stores first and notifies second. Notifying
        // before the assignment would let a bound view read the previous value.
        notifyPropertyChanged(BR.showBottom);
    }
}
