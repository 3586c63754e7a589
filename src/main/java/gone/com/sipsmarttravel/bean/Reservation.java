/*
 * Records a single reservation as five Strings: its id, the order it belongs to, the departure
 * date, the shift and a status, with no parsing or validation.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Description:预约
 */

public class Reservation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String orderId;
    /**
     * Held in whatever text format the setter receives, so compare or sort dates only after
     * parsing them explicitly.
     */
    private String reserveDepartDate;
    private String shiftId;
    private String status;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReserveDepartDate() {
        return reserveDepartDate;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReserveDepartDate(String reserveDepartDate) {
        this.reserveDepartDate = reserveDepartDate;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
