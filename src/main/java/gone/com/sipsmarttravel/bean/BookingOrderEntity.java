/*
 * Gson model of a booked order: line, shift, boarding and alighting station names, reservation
 * date and count.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

/**
 * JSON order record; the SerializedName values give the key each field is read from and written to.
 */
public class BookingOrderEntity {

	@SerializedName(value = "line_name")
	private String lineName;

	/**
	 * Filled from the "bus_name" key, not from a key named after the field; renaming the Java
	 * field keeps the mapping, but changing the annotation value does not.
	 */
	@SerializedName(value = "bus_name")
    private String shiftName;
	@SerializedName(value = "boarding_station_name")
    private String boardingStationName;

	/**
	 * The field name and key differ here too, since bownStationName is read from
	 * "down_station_name", and the getter and setter keep the field's spelling.
	 */
	@SerializedName(value = "down_station_name")
	private String bownStationName;
	@SerializedName(value = "reserve_date")
    private String reserveDate;

	/**
	 * Boxed, so it is null when the key is absent, and toString then prints reserveCnt=null.
	 */
	@SerializedName(value = "reserve_cnt")
    private Integer reserveCnt;

	public String getBoardingStationName() {
		return boardingStationName;
	}

	public String getBownStationName() {
		return bownStationName;
	}

	public String getLineName() {
		return lineName;
	}

	public Integer getReserveCnt() {
		return reserveCnt;
	}

	public String getReserveDate() {
		return reserveDate;
	}

	public String getShiftName() {
		return shiftName;
	}

	public void setBoardingStationName(String boardingStationName) {
		this.boardingStationName = boardingStationName;
	}

	public void setBownStationName(String bownStationName) {
		this.bownStationName = bownStationName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public void setReserveCnt(Integer reserveCnt) {
		this.reserveCnt = reserveCnt;
	}

	public void setReserveDate(String reserveDate) {
		this.reserveDate = reserveDate;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

	/**
	 * Quotes the string fields but not the count, e.g. lineName='1', ..., reserveCnt=2; null
	 * strings print as 'null'.
	 */
	@Override
	public String toString() {
		return "BookingOrderEntity{"
				+ "lineName='" + lineName + '\''
				+ ", shiftName='" + shiftName + '\''
				+ ", boardingStationName='" + boardingStationName + '\''
				+ ", bownStationName='" + bownStationName + '\''
				+ ", reserveDate='" + reserveDate + '\''
				+ ", reserveCnt=" + reserveCnt
				+ '}';
	}
}
