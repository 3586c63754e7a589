/*
 * Serializable rating record tying a reservation and user to a driver and bus, with text scores
 * for cleanliness, safety, service, station conduct and punctuality plus free-text advice. Every
 * score is a String, so the class limits neither range nor format.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * 用途：评价提交与查询
 */
public class CommentVO implements Serializable {

	/**
	 * Fixed at 1L so that earlier serialized copies still load after compatible changes.
	 */
	private static final long serialVersionUID = 1L;
	private String advice;   // 意见与建议
	private String busClean; // 车容车貌
	private String busNo; //车号
	private String driveSafe; //行车安全
	private String driverName; //司机姓名
	private String driverNo; //司机工号
	/**
	 * The only score without a field note; like the others it is a free String and null until set.
	 */
	private String driverService;
	private String driverUrl; //司机头像
	private String reservationId;  //预定ID
	private String stationRule;   // 站点规范
	private String timeRate; // 准时率
	private String userId;  // 用户ID
	/**
	 * Starts at 0 instead of null, so unboxing getFlag on a new object does not throw;
	 * setFlag(null) brings the null back.
	 */
	private Integer flag =0;
	
	public String getAdvice() {
		return advice;
	}
	public String getBusClean() {
		return busClean;
	}
	public String getBusNo() {
		return busNo;
	}
	public String getDriveSafe() {
		return driveSafe;
	}
	public String getDriverName() {
		return driverName;
	}
	public String getDriverNo() {
		return driverNo;
	}
	public String getDriverService() {
		return driverService;
	}
	public String getDriverUrl() {
		return driverUrl;
	}
	public Integer getFlag() {
		return flag;
	}
	public String getReservationId() {
		return reservationId;
	}
	public String getStationRule() {
		return stationRule;
	}
	public String getTimeRate() {
		return timeRate;
	}
	public String getUserId() {
		return userId;
	}
	public void setAdvice(String advice) {
		this.advice = advice;
	}
	public void setBusClean(String busClean) {
		this.busClean = busClean;
	}
	public void setBusNo(String busNo) {
		this.busNo = busNo;
	}
	public void setDriveSafe(String driveSafe) {
		this.driveSafe = driveSafe;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public void setDriverNo(String driverNo) {
		this.driverNo = driverNo;
	}
	public void setDriverService(String driverService) {
		this.driverService = driverService;
	}
	public void setDriverUrl(String driverUrl) {
		this.driverUrl = driverUrl;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public void setReservationId(String reservationId) {
		this.reservationId = reservationId;
	}
	public void setStationRule(String stationRule) {
		this.stationRule = stationRule;
	}
	public void setTimeRate(String timeRate) {
		this.timeRate = timeRate;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	
}
