/*
 * Holds one employee's record as a mutable bean. The record covers identity, shift and working
 * times, queue position, reservation details and per-kind service counters, each behind a plain
 * getter and setter. Four properties are exposed to Android data binding: dianNum, lunNum, state
 * and showLate. Their getters carry @Bindable, and their setters call the inherited
 * notifyPropertyChanged with the generated BR id, so a bound view refreshes when they change.
 * Every other setter only stores its argument, so a view showing those fields sees a new value
 * only when it rebinds. No method checks, trims or converts its input; the meaning of each code or
 * flag is left to the callers.
 */
package com.fentalio.screen.bean;

import android.databinding.Bindable;

import com.fentalio.screen.BR;

import java.util.Date;
import java.util.List;

public class EmpInfo extends BaseBean {

	/**
	 * id and empId are separate fields with separate accessors, so setting one never changes the
	 * other.
	 */
	private String id;

	private String shopId;

	private String compId;

	private String custId;

	private String empId;

	/**
	 * getName and setName never read or write this field; they go to empName instead.
	 */
	private String name;

	private String empName;

	private String enName;

	private String jobTitleId;

	private String jobTitle;

	private String desc;

	private String state;

	private int empType;// 员工类型: 0可排钟也可点钟；1只可点钟；2只可排钟

	/**
	 * Defaults to 1, so a freshly built instance counts as able to serve until told otherwise.
	 * Being boxed, it holds null after setEnableServer(null), and unboxing that result into an int
	 * throws NullPointerException.
	 */
	private Integer enableServer = 1;// 该员工可否服务：0不可服务；1可服务

	// 加班排钟标志
	private String overtimeSign;

	// 在队列中的位置
	private int empInQueuePosition;

	// 默认始终在队尾
	private int isAlwaysEndOfQueue = 0;

	// 暂停/开启排钟0默认未不暂停，1为暂停
	private String unLunFlag = "0";

	// 加班标志0非加班，1为加班
	private String overtimeFlag = "0";

	// 班次是否允许移动排钟队列标识，0不移动，1移动
	private String employeeMoveQueueFlag;

	/**
	 * The start and end times here are Date objects, while the reservation times further down
	 * (start, end, twiceStart, twiceEnd) are Strings. Moving a value between the two needs
	 * explicit formatting or parsing by the caller.
	 */
	private Date startWorkDate;

	// 实际上下班时间
	private Date endWorkDate;

	// 当前做单数
	private Integer countDownAllService;

	/**
	 * getQueueList and setQueueList pass the same list reference in and out without copying it.
	 * Any change a caller makes to the returned list is seen by every other holder of this
	 * instance.
	 */
	private List<BaseQueue> queueList;

	private String reserverId;

	private String reserverProjectName;
	private String avatar;

	private String roomName;

	// 预约班次名称
	private String shiftName;

	// 预约班次ID
	private String shiftId;

	private Integer reserveRoomNum;

	private Date backDate;

	private String appointRoomNum;

	// 员工类型 0：员工，1：轮牌，2间钟，4局部模特 ，8整体模特，16点钟员工
	private int serviceStatus;

	private Integer taskDuration;

	private String insertFlag;

	// 员工可否进入排钟队列
	private String hasServiceInfo;

	// 预约标志0不预约。1预约
	private String reserveFlag = "0";;

	/**
	 * Kept as a String rather than a number, so ordering by it compares text, not numeric value.
	 */
	private String index;
	// 预约员工上下班时间
	private String start;
	/**
	 * Stored exactly as given; no check that end follows start or that the two ranges do not
	 * overlap.
	 */
	private String end;
	private String twiceStart;// 预约员工可以用的2段时间
	private String twiceEnd;

	// 上次修改时间
	private Date signDate;

	// 服务类型
	private String serviceType;

	private Date outDate;

	private Date workDate;

	private String restOverTimeId;

	// 倒钟标记：0：非倒钟，1倒钟
	private String isFinshFootService;

	// 是否为换派钟：1为换派钟，优先上钟
	private Integer isChange;

	// 倒钟起始序号的index
	private String startServiceInfoIndex;

	/**
	 * Boxed Long, null until set.
	 */
	private Long empOfQueueIndex;

	private Integer isMain;

	// 组名称
	private String groupName;

	private String groupId;

	// 实际应上班时间
	private Date startWorkingDate;

	// 是否需要移动实际应上班时间
	private Integer isNeedMoveSartWorkingDate;

	private Date reserverFootDate;

	/**
	 * 第一次开钟
	 * N:不是  Y:是
	 */
	private String footFirstOpen;

	private Date changeDate;

	/**
	 * Leaves every reference field null and each primitive and initialised field at its declared
	 * default.
	 */
	public EmpInfo() {
	}

	/**
	 * Sets only empId and serviceNumber; everything else keeps its default. For example, new
	 * EmpInfo("E1", 3) gives getServiceNumber() == 3, getEmpName() == null, getEnableServer() == 1
	 * and getUnLunFlag() == "0".
	 */
	public EmpInfo(String empId, Integer serviceNumber) {
		this.empId = empId;
		this.serviceNumber = serviceNumber;
	}

	public Integer getIsNeedMoveSartWorkingDate() {
		return isNeedMoveSartWorkingDate;
	}

	public void setIsNeedMoveSartWorkingDate(Integer isNeedMoveSartWorkingDate) {
		this.isNeedMoveSartWorkingDate = isNeedMoveSartWorkingDate;
	}

	public Date getStartWorkingDate() {
		return startWorkingDate;
	}

	public void setStartWorkingDate(Date startWorkingDate) {
		this.startWorkingDate = startWorkingDate;
	}

	public Date getBackDate() {
		return backDate;
	}

	public void setBackDate(Date backDate) {
		this.backDate = backDate;
	}

	public String getAppointRoomNum() {
		return appointRoomNum;
	}

	public void setAppointRoomNum(String appointRoomNum) {
		this.appointRoomNum = appointRoomNum;
	}

	public String getFootFirstOpen() {
		return footFirstOpen;
	}

	public void setFootFirstOpen(String footFirstOpen) {
		this.footFirstOpen = footFirstOpen;
	}

	public String getReserverProjectName() {
		return reserverProjectName;
	}

	public void setReserverProjectName(String reserverProjectName) {
		this.reserverProjectName = reserverProjectName;
	}

	/**
	 * Returns null until set. Callers doing arithmetic must null-check first, or auto-unboxing
	 * throws.
	 */
	public Integer getCountDownAllService() {
		return countDownAllService;
	}

	public void setCountDownAllService(Integer countDownAllService) {
		this.countDownAllService = countDownAllService;
	}

	public String getShiftName() {
		return shiftName;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

	public String getShiftId() {
		return shiftId;
	}

	public void setShiftId(String shiftId) {
		this.shiftId = shiftId;
	}

	public String getReserverId() {
		return reserverId;
	}

	public void setReserverId(String reserverId) {
		this.reserverId = reserverId;
	}

	/**
	 * A primitive int, so it reads 0 before setSex is called, which is neither of the two listed
	 * values. It is independent of the boxed gender field declared further down.
	 */
	private int sex; // 员工头像素材 1女 2男

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public Date getReserverFootDate() {
		return reserverFootDate;
	}

	public void setReserverFootDate(Date reserverFootDate) {
		this.reserverFootDate = reserverFootDate;
	}

	public Integer getReserveRoomNum() {
		return reserveRoomNum;
	}

	public void setReserveRoomNum(Integer reserveRoomNum) {
		this.reserveRoomNum = reserveRoomNum;
	}

	// 预约时间
	private Date appointDate;

	public Date getAppointDate() {
		return appointDate;
	}

	public void setAppointDate(Date appointDate) {
		this.appointDate = appointDate;
	}

	// 下单数量
	private Integer buyTimeNum;

	public Integer getBuyTimeNum() {
		return buyTimeNum;
	}

	public void setBuyTimeNum(Integer buyTimeNum) {
		this.buyTimeNum = buyTimeNum;
	}

	public Integer getEnableServer() {
		return enableServer;
	}

	public void setEnableServer(Integer enableServer) {
		this.enableServer = enableServer;
	}

	/**
	 * Null until set. Compare it with equals or check for null instead of unboxing, e.g.
	 * Integer.valueOf(1).equals(getIsChange()).
	 */
	public Integer getIsChange() {
		return isChange;
	}

	public void setIsChange(Integer isChange) {
		this.isChange = isChange;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public Integer getSignCount() {
		return signCount;
	}

	public void setSignCount(Integer signCount) {
		this.signCount = signCount;
	}

	private Integer signCount;

	private String departmentId;

	/**
	 * A Boolean that is null until set, so a condition written as if (getSelected()) throws
	 * NullPointerException on a fresh instance.
	 */
	private Boolean selected;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}

	/**
	 * Reads empName rather than the name field, so getName and getEmpName always return the same
	 * value. For example, setName("Ann") followed by getEmpName() returns "Ann".
	 */
	public String getName() {
		return empName;
	}

	public void setName(String name) {
		this.empName = name;
	}

	public Long getEmpOfQueueIndex() {
		return empOfQueueIndex;
	}

	public void setEmpOfQueueIndex(Long empOfQueueIndex) {
		this.empOfQueueIndex = empOfQueueIndex;
	}

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	private String queueId;

	public int getEmpType() {
		return empType;
	}

	public void setEmpType(int empType) {
		this.empType = empType;
	}

	public Integer getIsMain() {
		return isMain;
	}

	public void setIsMain(Integer isMain) {
		this.isMain = isMain;
	}

	private String queueName;

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public Integer getServiceNumber() {
		return serviceNumber;
	}

	public void setServiceNumber(Integer serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	/**
	 * Also filled by the two-argument constructor; boxed, so null after the no-arg constructor.
	 */
	private Integer serviceNumber;
	private int reserveNum;

	public int getReserveNum() {
		return reserveNum;
	}

	public void setReserveNum(int reserveNum) {
		this.reserveNum = reserveNum;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getJobTitleId() {
		return jobTitleId;
	}

	public void setJobTitleId(String jobTitleId) {
		this.jobTitleId = jobTitleId;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	/**
	 * A fresh instance reads 0 here, which is the first code in the workStatus field comment;
	 * workStatusOrigin is a separate boxed field that stays null until set.
	 */
	public int getWorkStatus() {
		return workStatus;
	}

	public void setWorkStatus(int workStatus) {
		this.workStatus = workStatus;
	}

	public Integer getWorkStatusOrigin() {
		return workStatusOrigin;
	}

	public void setWorkStatusOrigin(Integer workStatusOrigin) {
		this.workStatusOrigin = workStatusOrigin;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the stored list itself, which may be null when nothing has been set.
	 */
	public List<BaseQueue> getQueueList() {
		return queueList;
	}

	public void setQueueList(List<BaseQueue> queueList) {
		this.queueList = queueList;
	}

	public int getBillingNum() {
		return billingNum;
	}

	public void setBillingNum(int billingNum) {
		this.billingNum = billingNum;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public Date getOutDate() {
		return outDate;
	}

	public void setOutDate(Date outDate) {
		this.outDate = outDate;
	}

	public Date getWorkDate() {
		return workDate;
	}

	public void setWorkDate(Date workDate) {
		this.workDate = workDate;
	}

	public Integer getTaskDuration() {
		return taskDuration;
	}

	public void setTaskDuration(Integer taskDuration) {
		this.taskDuration = taskDuration;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(int serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public Integer getProjectNum() {
		return projectNum;
	}

	public void setProjectNum(Integer projectNum) {
		this.projectNum = projectNum;
	}

	public String getRestOverTimeId() {
		return restOverTimeId;
	}

	public void setRestOverTimeId(String restOverTimeId) {
		this.restOverTimeId = restOverTimeId;
	}

	public Date getBuyTimeDate() {
		return buyTimeDate;
	}

	public void setBuyTimeDate(Date buyTimeDate) {
		this.buyTimeDate = buyTimeDate;
	}

	public String getInsertFlag() {
		return insertFlag;
	}

	public void setInsertFlag(String insertFlag) {
		this.insertFlag = insertFlag;
	}

	public String getFootBillingId() {
		return footBillingId;
	}

	public void setFootBillingId(String footBillingId) {
		this.footBillingId = footBillingId;
	}

	public String getStartServiceInfoIndex() {
		return startServiceInfoIndex;
	}

	public void setStartServiceInfoIndex(String startServiceInfoIndex) {
		this.startServiceInfoIndex = startServiceInfoIndex;
	}

	public String getIsFinshFootService() {
		return isFinshFootService;
	}

	public void setIsFinshFootService(String isFinshFootService) {
		this.isFinshFootService = isFinshFootService;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getTwiceStart() {
		return twiceStart;
	}

	public void setTwiceStart(String twiceStart) {
		this.twiceStart = twiceStart;
	}

	public String getTwiceEnd() {
		return twiceEnd;
	}

	public void setTwiceEnd(String twiceEnd) {
		this.twiceEnd = twiceEnd;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getFootSvcEmpStatus() {
		return footSvcEmpStatus;
	}

	public void setFootSvcEmpStatus(String footSvcEmpStatus) {
		this.footSvcEmpStatus = footSvcEmpStatus;
	}

	public Date getStartWorkDate() {
		return startWorkDate;
	}

	public void setStartWorkDate(Date startWorkDate) {
		this.startWorkDate = startWorkDate;
	}

	public Date getEndWorkDate() {
		return endWorkDate;
	}

	public void setEndWorkDate(Date endWorkDate) {
		this.endWorkDate = endWorkDate;
	}

	public String getHasServiceInfo() {
		return hasServiceInfo;
	}

	public void setHasServiceInfo(String hasServiceInfo) {
		this.hasServiceInfo = hasServiceInfo;
	}

	public String getShiftType() {
		return shiftType;
	}

	public void setShiftType(String shiftType) {
		this.shiftType = shiftType;
	}

	public String getShiftProperty() {
		return shiftProperty;
	}

	public void setShiftProperty(String shiftProperty) {
		this.shiftProperty = shiftProperty;
	}

	public String getUnLunFlag() {
		return unLunFlag;
	}

	public void setUnLunFlag(String unLunFlag) {
		this.unLunFlag = unLunFlag;
	}

	public String getOvertimeFlag() {
		return overtimeFlag;
	}

	public void setOvertimeFlag(String overtimeFlag) {
		this.overtimeFlag = overtimeFlag;
	}

	public String getEmployeeMoveQueueFlag() {
		return employeeMoveQueueFlag;
	}

	public void setEmployeeMoveQueueFlag(String employeeMoveQueueFlag) {
		this.employeeMoveQueueFlag = employeeMoveQueueFlag;
	}

	public int getEmpInQueuePosition() {
		return empInQueuePosition;
	}

	public void setEmpInQueuePosition(int empInQueuePosition) {
		this.empInQueuePosition = empInQueuePosition;
	}

	public int getIsAlwaysEndOfQueue() {
		return isAlwaysEndOfQueue;
	}

	public void setIsAlwaysEndOfQueue(int isAlwaysEndOfQueue) {
		this.isAlwaysEndOfQueue = isAlwaysEndOfQueue;
	}

	public String getOvertimeSign() {
		return overtimeSign;
	}

	public void setOvertimeSign(String overtimeSign) {
		this.overtimeSign = overtimeSign;
	}

	public int getEmpLuntotalNum() {
		return empLuntotalNum;
	}

	public void setEmpLuntotalNum(int empLuntotalNum) {
		this.empLuntotalNum = empLuntotalNum;
	}

	public int getEmpIntervalNum() {
		return empIntervalNum;
	}

	public void setEmpIntervalNum(int empIntervalNum) {
		this.empIntervalNum = empIntervalNum;
	}

	public int getEmpAppointNum() {
		return empAppointNum;
	}

	public void setEmpAppointNum(int empAppointNum) {
		this.empAppointNum = empAppointNum;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getReserveMobile() {
		return reserveMobile;
	}

	public void setReserveMobile(String reserveMobile) {
		this.reserveMobile = reserveMobile;
	}

	public String getReserveArrivalTime() {
		return reserveArrivalTime;
	}

	public void setReserveArrivalTime(String reserveArrivalTime) {
		this.reserveArrivalTime = reserveArrivalTime;
	}

	/**
	 * Defaults to "0", so an instance built without data reads as not reserved.
	 */
	public String getReserveFlag() {
		return reserveFlag;
	}

	public void setReserveFlag(String reserveFlag) {
		this.reserveFlag = reserveFlag;
	}

	/**
	 * Defaults to "1", so by the field's own code table a fresh instance starts as not allowed to
	 * enter the queue until a caller sets "0".
	 */
	public String getReserveEnableInQueueFlag() {
		return reserveEnableInQueueFlag;
	}

	public void setReserveEnableInQueueFlag(String reserveEnableInQueueFlag) {
		this.reserveEnableInQueueFlag = reserveEnableInQueueFlag;
	}

	public String getEnableReserveLunTime() {
		return enableReserveLunTime;
	}

	public void setEnableReserveLunTime(String enableReserveLunTime) {
		this.enableReserveLunTime = enableReserveLunTime;
	}

	public String getIsStartCountReserveFlag() {
		return isStartCountReserveFlag;
	}

	public void setIsStartCountReserveFlag(String isStartCountReserveFlag) {
		this.isStartCountReserveFlag = isStartCountReserveFlag;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getEnableToStartWork() {
		return enableToStartWork;
	}

	public void setEnableToStartWork(String enableToStartWork) {
		this.enableToStartWork = enableToStartWork;
	}

	public String getEnableTwiceToStartWork() {
		return enableTwiceToStartWork;
	}

	public void setEnableTwiceToStartWork(String enableTwiceToStartWork) {
		this.enableTwiceToStartWork = enableTwiceToStartWork;
	}

	private String reserveMobile;

	private String reserveArrivalTime;

	/**
	 * The three counters start at 0 and change only through their setters; nothing here keeps them
	 * consistent with dianNum, lunNum or serviceNumber.
	 */
	private int empLuntotalNum = 0;// 轮牌总数

	private int empIntervalNum = 0;// 间钟总数

	private int empAppointNum = 0;// 派钟总数

	private String shiftType;// 班次类型-抵-是否抵班:Y,N

	private String shiftProperty; // 班次性质-补-是否补班:Y,N

	private String reserveEnableInQueueFlag = "1";// 预约后不可入队标识 :
													// 0允许入队；1不允许入队

	private String enableReserveLunTime;// 预约员工可否参与轮钟
										// (1可以参与轮牌，可以换钟，2只参与间钟，可以换钟，3都可以，可以换钟，4都不可以，可以换钟)

	private String isStartCountReserveFlag = "0";// 1开始做钟，0为未开始做钟

	/**
	 * Backs the bindable dianNum property; lunNum below works the same way.
	 */
	private int dianNum = 0;

	private int lunNum = 0;

	private Integer projectNum;
	private int workStatus;// 员工工作状态 0上班，1下班
	private Integer workStatusOrigin;// 员工工作状态: 0字母A,1字母B
	private String footBillingId;
	private String footSvcEmpStatus;// 1-上钟 2-回房 3-轮牌 4-间钟
	private int billingNum;
	private Date buyTimeDate;

	private Integer gender;

	private String enableToStartWork;

	private String enableTwiceToStartWork;

	@Bindable
	public int getDianNum() {
		return dianNum;
	}

	/**
	 * The field is written before the notification is sent. The bound view answers
	 * notifyPropertyChanged by calling getDianNum, so the reverse order would show the old value.
	 * For example, setDianNum(2) stores 2, fires BR.dianNum, and the view then reads 2.
	 */
	public void setDianNum(int dianNum) {
		this.dianNum = dianNum;
		notifyPropertyChanged(BR.dianNum);
	}

	@Bindable
	public int getLunNum() {
		return lunNum;
	}

	/**
	 * Same store-then-notify order as setDianNum, under BR.lunNum.
	 */
	public void setLunNum(int lunNum) {
		this.lunNum = lunNum;
		notifyPropertyChanged(BR.lunNum);
	}

	@Bindable
	public String getState() {
		return state;
	}

	/**
	 * There is no equality check, so setting the same string again still fires BR.state and the
	 * bound view re-reads it.
	 */
	public void setState(String state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}

	@Bindable
	public boolean isShowLate() {
		return showLate;
	}

	/**
	 * Stores the flag, then fires BR.showLate so a view bound to isShowLate updates.
	 */
	public void setShowLate(boolean showLate) {
		this.showLate = showLate;
		notifyPropertyChanged(BR.showLate);
	}

	private boolean showLate;

	private boolean showRoom = true;

	public boolean isShowRoom() {
		return showRoom;
	}

	/**
	 * Changes here reach a bound view only when the binding is re-evaluated for another reason.
	 */
	public void setShowRoom(boolean showRoom) {
		this.showRoom = showRoom;
	}

}
