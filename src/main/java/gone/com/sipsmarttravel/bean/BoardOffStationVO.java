/*
 * Serializable pair of boarding and alighting stations tied to one reservation ID, plus an Integer
 * flag.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

public class BoardOffStationVO implements Serializable {

	/**
	 * Fixed at 1L so that serialized copies still read after compatible changes; the LineStandinfo
	 * fields must themselves be serializable or writing fails.
	 */
	private static final long serialVersionUID = 1L;
	private LineStandinfo boardStation; // 上车站点信息
	/**
	 * Boxed, so it is null until set, and unboxing it then throws NullPointerException.
	 */
	private Integer flag;
	private String reserveId; // 预定ID
	private LineStandinfo offStation; // 下车站点信息
	
	public LineStandinfo getBoardStation() {
		return boardStation;
	}
	public Integer getFlag() {
		return flag;
	}
	public LineStandinfo getOffStation() {
		return offStation;
	}
	public String getReserveId() {
		return reserveId;
	}
	public void setBoardStation(LineStandinfo boardStation) {
		this.boardStation = boardStation;
	}
	public void setFlag(Integer flag) {
		this.flag = flag;
	}
	public void setOffStation(LineStandinfo offStation) {
		this.offStation = offStation;
	}
	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}
	
	
	
}
