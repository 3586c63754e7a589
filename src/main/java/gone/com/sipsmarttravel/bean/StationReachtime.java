/*
 * Records when a shift reaches a stop on a line, keyed by line, shift and stop ids, along with the
 * stop's order along the line.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

public class StationReachtime implements Serializable{
	/**
	 * An explicit serial version id, so Java serialization does not compute one from the class
	 * shape.
	 */
	private static final long serialVersionUID = 1L;
	private String lineId;
	private String reachTime;
	private String shiftId;
	private String standId;
	/**
	 * Boxed Integer, so it may be null, and unboxing a null value throws NullPointerException.
	 */
	private Integer standNo;// 站牌顺序
	
	public String getLineId() {
		return lineId;
	}
	public String getReachTime() {
		return reachTime;
	}
	public String getShiftId() {
		return shiftId;
	}
	public String getStandId() {
		return standId;
	}
	public Integer getStandNo() {
		return standNo;
	}
	public void setLineId(String lineId) {
		this.lineId = lineId;
	}
	public void setReachTime(String reachTime) {
		this.reachTime = reachTime;
	}
	public void setShiftId(String shiftId) {
		this.shiftId = shiftId;
	}
	public void setStandId(String standId) {
		this.standId = standId;
	}
	public void setStandNo(Integer standNo) {
		this.standNo = standNo;
	}

}
