/*
 * Gathers what is shown for the refund of one order: the line name, the boarding and alighting
 * stations, the shift time, the reason, price, apply time and status, a flag, and the order's
 * reservations. All scalar values are Strings, and no method converts or validates them. The
 * reservation list is stored and returned by reference, so changes made through the list returned
 * by getReservationList() alter this object's state.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:退票vo对象
 */

public class RefundVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String lineName;
    private String boardStation;
    private String offStation;
    private String refundReason;
    private String refundPrice;
    private String applyTime;
    /**
     * This class gives flag no meaning and no set of allowed values; it is stored and returned
     * exactly as given.
     */
    private String flag;
    private String shiftTime;
    private String refundStatus;
    /**
     * Null until setReservationList is called, so callers that iterate it must handle null. Each
     * Reservation has its own orderId, and nothing here checks it against this object's orderId.
     */
    private List<Reservation> reservationList;

    public String getApplyTime() {
        return applyTime;
    }

    public String getBoardStation() {
        return boardStation;
    }

    public String getFlag() {
        return flag;
    }

    public String getLineName() {
        return lineName;
    }

    public String getOffStation() {
        return offStation;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public List<Reservation> getReservationList() {
        return reservationList;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBoardStation(String boardStation) {
        this.boardStation = boardStation;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setOffStation(String offStation) {
        this.offStation = offStation;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setReservationList(List<Reservation> reservationList) {
        this.reservationList = reservationList;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }
}
