/*
 * Carries one push message about a service event, together with the local state used to play it
 * back. The event data covers order, customer, employee, room and room change, model and service
 * type, display text and speech settings. Values arrive either through the 27-argument constructor
 * or through individual setters, and none are validated or converted. Only showTimes and showBell
 * are wired to data binding: their getters carry @Bindable and their setters call
 * notifyPropertyChanged with the generated BR id, so a view showing the bell or play count updates
 * when they change. The other fields are plain storage.
 */
package com.fentalio.screen.bean;

import android.databinding.Bindable;

import com.fentalio.screen.BR;

import java.util.Date;

public class PushMsg extends BaseBean {

	/* ID */
	private Long localId;

	/**
	 * 服务订单号
	 */
	private String c_code;

	/**
	 * 客户ID
	 */
	private String d_code;

	/**
	 * 餐台号
	 */
	private String d_name;

	/**
	 * The event time is a Date, but st_code (service start) is a String, so callers compare or
	 * format the two differently.
	 */
	private Date date;

	/**
	 * 员工ID
	 */
	private String e_code;

	/**
	 * 员工名称
	 */
	private String e_name;

	/**
	 * 川流ID
	 */
	private String emp_id;

	/**
	 * 开钟ID
	 */
	private String guest_id;

	/**
	 * 房间ID
	 */
	private String r_code;

	/**
	 * 房间号
	 */
	private String r_name;

	/**
	 * 房间日文名
	 */
	private String r_name_en;

	/**
	 * 原房间ID
	 */
	private String old_r_code;

	/**
	 * 原房间号
	 */
	private String old_r_name;

	/**
	 * 模特名称
	 */
	private String md_name;

	/**
	 * 模特日文名
	 */
	private String md_name_en;

	/**
	 * 店铺ID
	 */
	private String shop_id;

	/**
	 * 服务开始时间
	 */
	private String st_code;
	/**
	 * 技师类型：点钟，轮牌等
	 */
	private String technician_type;

	/**
	 * 技师类型英文名
	 */
	private String technician_type_en;

	/**
	 * push内容
	 */
	private String text;

	/**
	 * 点钟类型：零钟、局部、整体
	 */
	private String type;

	/**
	 * 外显示点钟类型
	 */
	private String show_en;

	/**
	 * 呼叫清洁员
	 */
	private String callClean;

	/**
	 * 重复次数
	 */
	private String repeat;

	/**
	 * 语速
	 */
	private String speed;

	/**
	 * 服务项目
	 */
	private String projectList;

	/**
	 * 失败次数
	 */
	private int failTimes = 0;

	/**
	 * 显示true/隐藏false
	 */
	private boolean showBell;

	/**
	 * 钟编播放次数
	 */
	private int showTimes;

	/**
	 * Leaves every reference field null and failTimes, showBell and showTimes at 0, false and 0.
	 */
	public PushMsg() {

	}

	/**
	 * The parameter order does not follow field declaration order: md_name and md_name_en come
	 * after type, followed by projectList, show_en, callClean, repeat and speed. Every parameter
	 * except localId and date is a String, so a swapped argument still compiles and silently lands
	 * in the wrong field; callers must match by position. failTimes, showBell and showTimes are
	 * not parameters and keep their defaults.
	 */
	public PushMsg(Long localId, String c_code, String d_code, String d_name, Date date, String e_code, String e_name,
			String emp_id, String guest_id, String r_code, String r_name, String r_name_en, String old_r_code,
			String old_r_name, String shop_id, String st_code, String technician_type, String technician_type_en,
			String text, String type, String md_name, String md_name_en, String projectList, String show_en,
			String callClean, String repeat, String speed) {
		this.localId = localId;
		this.c_code = c_code;
		this.d_code = d_code;
		this.d_name = d_name;
		this.date = date;
		this.e_code = e_code;
		this.e_name = e_name;
		this.emp_id = emp_id;
		this.guest_id = guest_id;
		this.r_code = r_code;
		this.r_name = r_name;
		this.r_name_en = r_name_en;
		this.old_r_code = old_r_code;
		this.old_r_name = old_r_name;
		this.shop_id = shop_id;
		this.st_code = st_code;
		this.technician_type = technician_type;
		this.technician_type_en = technician_type_en;
		this.text = text;
		this.type = type;
		this.md_name = md_name;
		this.md_name_en = md_name_en;
		this.projectList = projectList;
		this.show_en = show_en;
		this.callClean = callClean;
		this.repeat = repeat;
		this.speed = speed;
	}

	/**
	 * Null for an instance made with the no-arg constructor, or when null was passed to the full
	 * constructor.
	 */
	public Long getLocalId() {
		return localId;
	}

	public void setLocalId(Long localId) {
		this.localId = localId;
	}

	public String getC_code() {
		return c_code;
	}

	public void setC_code(String c_code) {
		this.c_code = c_code;
	}

	public String getD_code() {
		return d_code;
	}

	public String getD_name() {
		return d_name;
	}

	public void setD_name(String d_name) {
		this.d_name = d_name;
	}

	public void setD_code(String d_code) {
		this.d_code = d_code;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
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

	public String getGuest_id() {
		return guest_id;
	}

	public void setGuest_id(String guest_id) {
		this.guest_id = guest_id;
	}

	public String getR_code() {
		return r_code;
	}

	public void setR_code(String r_code) {
		this.r_code = r_code;
	}

	public String getR_name() {
		return r_name;
	}

	public void setR_name(String r_name) {
		this.r_name = r_name;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getSt_code() {
		return st_code;
	}

	public void setSt_code(String st_code) {
		this.st_code = st_code;
	}

	public String getTechnician_type() {
		return technician_type;
	}

	public void setTechnician_type(String technician_type) {
		this.technician_type = technician_type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShow_en() {
		return show_en;
	}

	public void setShow_en(String show_en) {
		this.show_en = show_en;
	}

	public String getCallClean() {
		return callClean;
	}

	public void setCallClean(String callClean) {
		this.callClean = callClean;
	}

	@Bindable
	public int getShowTimes() {
		return showTimes;
	}

	/**
	 * Stores the count, then fires BR.showTimes; the field must be written first because the bound
	 * view re-reads it through getShowTimes on notification.
	 */
	public void setShowTimes(int showTimes) {
		this.showTimes = showTimes;
		notifyPropertyChanged(BR.showTimes);
	}

	@Bindable
	public boolean isShowBell() {
		return showBell;
	}

	/**
	 * Stores the flag, then fires BR.showBell so the bell indicator shows for true and hides for
	 * false.
	 */
	public void setShowBell(boolean showBell) {
		this.showBell = showBell;
		notifyPropertyChanged(BR.showBell);
	}

	public String getOld_r_code() {
		return old_r_code;
	}

	public void setOld_r_code(String old_r_code) {
		this.old_r_code = old_r_code;
	}

	public String getOld_r_name() {
		return old_r_name;
	}

	public void setOld_r_name(String old_r_name) {
		this.old_r_name = old_r_name;
	}

	public String getMd_name() {
		return md_name;
	}

	public void setMd_name(String md_name) {
		this.md_name = md_name;
	}

	public String getProjectList() {
		return projectList;
	}

	public void setProjectList(String projectList) {
		this.projectList = projectList;
	}

	public int getFailTimes() {
		return failTimes;
	}

	/**
	 * The counter changes only through this setter, so callers read, add and write back. For
	 * example, setFailTimes(getFailTimes() + 1) moves a new message from 0 to 1.
	 */
	public void setFailTimes(int failTimes) {
		this.failTimes = failTimes;
	}

	public String getR_name_en() {
		return r_name_en;
	}

	public void setR_name_en(String r_name_en) {
		this.r_name_en = r_name_en;
	}

	public String getMd_name_en() {
		return md_name_en;
	}

	public void setMd_name_en(String md_name_en) {
		this.md_name_en = md_name_en;
	}

	public String getTechnician_type_en() {
		return technician_type_en;
	}

	public void setTechnician_type_en(String technician_type_en) {
		this.technician_type_en = technician_type_en;
	}

	/**
	 * Repeat count and speech speed are held as unparsed Strings; converting them to numbers, and
	 * handling null or non-numeric text, is up to the caller.
	 */
	public String getRepeat() {
		return repeat;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

}
