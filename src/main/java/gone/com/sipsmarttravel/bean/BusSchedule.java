/*
 * Serializable record of one scheduled bus run: plate, bus type, date, run id, driver number,
 * scheduling status, capacity, actual departure time and load, and a reason when not scheduled.
 * ClassesOrder keeps a list of these for each departure time, and BusScheduleBean carries the same
 * fields plus refundable.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * 班次实体类
 */
public class BusSchedule implements Serializable {

	private static final long serialVersionUID = 1L;
	private String busPlate;
	private String busType;
	private String classDate;
	private String classId;
	private String driverNo;
	/**
	 * The scheduling status is a string, not a boolean, so checks compare text; nothing here ties
	 * notscheduleReason to this status.
	 */
	private String isScheduled;
	/**
	 * maxLoad and realLoad are boxed and null when unset, so comparing them as ints without a null
	 * check throws NullPointerException.
	 */
	private Integer maxLoad;
	private String realDepartTime;
	private Integer realLoad;
	private String notscheduleReason;

	public String getBusPlate() {
		return busPlate;
	}

	public String getBusType() {
		return busType;
	}

	public String getClassDate() {
		return classDate;
	}

	public String getClassId() {
		return classId;
	}

	public String getDriverNo() {
		return driverNo;
	}

	public String getIsScheduled() {
		return isScheduled;
	}

	public Integer getMaxLoad() {
		return maxLoad;
	}

	public String getNotscheduleReason() {
		return notscheduleReason;
	}

	public String getRealDepartTime() {
		return realDepartTime;
	}

	public Integer getRealLoad() {
		return realLoad;
	}


	public void setBusPlate(String busPlate) {
		this.busPlate = busPlate;
	}

	public void setBusType(String busType) {
		this.busType = busType;
	}

	public void setClassDate(String classDate) {
		this.classDate = classDate;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}

	public void setIsScheduled(String isScheduled) {
		this.isScheduled = isScheduled;
	}

	public void setMaxLoad(Integer maxLoad) {
		this.maxLoad = maxLoad;
	}

	public void setNotscheduleReason(String notscheduleReason) {
		this.notscheduleReason = notscheduleReason;
	}

	public void setRealDepartTime(String realDepartTime) {
		this.realDepartTime = realDepartTime;
	}

	public void setRealLoad(Integer realLoad) {
		this.realLoad = realLoad;
	}

}
