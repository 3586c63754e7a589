/*
 * Bundles everything shown for one reservation: the ids of the reservation, order, shift, user and
 * line, the line name and shift time, the boarding and alighting stations with their names, the
 * reservation status, refundability, departure date and refund status. It also holds a
 * BusScheduleBean and the RefundApplyVOBean for the related refund application. Every scalar is a
 * String, including refundable, so flags and dates stay unparsed. The nested objects are stored by
 * reference and remain null until their setters are called.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Description:预约对象vo
 */

public class ReservationVOBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String reserveId;
    private String orderId;
    private String shiftId;
    private String userId;
    private String lineName;
    private String lineId;
    private String shiftTime;
    /**
     * boardStation and boardStationName are filled independently, and the same holds for
     * offStation and offStationName; nothing keeps a station value in step with its name.
     */
    private String boardStation;
    private String boardStationName;
    private String offStation;
    private String offStationName;
    private String reservationStatus;
    /**
     * A String rather than a boolean, and this class defines no accepted values, so test it
     * against the exact strings its callers set.
     */
    private String refundable;
    /**
     * Null until setBusSchedule is called; read it only after checking for null.
     */
    private BusScheduleBean busSchedule;
    private String departDate;
    /**
     * refundStatus is separate from the applyStatus inside refundApplyVO, and the class does not
     * synchronize the two.
     */
    private String refundStatus;
    /**
     * Null when no refund application has been attached; getRefundApplyVO returns the same
     * instance that was set, not a copy.
     */
    private RefundApplyVOBean refundApplyVO;

    public String getBoardStation() {
        return boardStation;
    }

    public String getBoardStationName() {
        return boardStationName;
    }

    public BusScheduleBean getBusSchedule() {
        return busSchedule;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getOffStation() {
        return offStation;
    }

    public String getOffStationName() {
        return offStationName;
    }

    public String getOrderId() {
        return orderId;
    }

    public RefundApplyVOBean getRefundApplyVO() {
        return refundApplyVO;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getReservationStatus() {
        return reservationStatus;
    }

    public String getReserveId() {
        return reserveId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoardStation(String boardStation) {
        this.boardStation = boardStation;
    }

    public void setBoardStationName(String boardStationName) {
        this.boardStationName = boardStationName;
    }

    public void setBusSchedule(BusScheduleBean busSchedule) {
        this.busSchedule = busSchedule;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setOffStation(String offStation) {
        this.offStation = offStation;
    }

    public void setOffStationName(String offStationName) {
        this.offStationName = offStationName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundApplyVO(RefundApplyVOBean refundApplyVO) {
        this.refundApplyVO = refundApplyVO;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    public void setReservationStatus(String reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
