/*
 * Bundles one reservation trip: bus plate, reservation and shift ids, and the related comment,
 * driver and line objects. TripVO itself is Serializable with a fixed version id.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

public class TripVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String busPlate;
	/**
	 * Starts at 0 rather than null, but setFlag accepts null, so getFlag can still return null,
	 * and unboxing that value would throw.
	 */
	private Integer flag = 0;
	private ReservationComment reservationComment; // 评价
	private ReservationDriver reservationDriver; // 司机信息
	/**
	 * Line details for the reservation; like the comment and driver objects, it stays null until
	 * set.
	 */
	private ReservationLine reservationLine;
	private String reserveId;	
	private String shiftId;

	public String getBusPlate() {
		return busPlate;
	}

	public Integer getFlag() {
		return flag;
	}

	public ReservationComment getReservationComment() {
		return reservationComment;
	}

	public ReservationDriver getReservationDriver() {
		return reservationDriver;
	}

	public ReservationLine getReservationLine() {
		return reservationLine;
	}

	public String getReserveId() {
		return reserveId;
	}

	public String getShiftId() {
		return shiftId;
	}

	public void setBusPlate(String busPlate) {
		this.busPlate = busPlate;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public void setReservationComment(ReservationComment reservationComment) {
		this.reservationComment = reservationComment;
	}

	public void setReservationDriver(ReservationDriver reservationDriver) {
		this.reservationDriver = reservationDriver;
	}

	public void setReservationLine(ReservationLine reservationLine) {
		this.reservationLine = reservationLine;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}

	public void setShiftId(String shiftId) {
		this.shiftId = shiftId;
	}

}
