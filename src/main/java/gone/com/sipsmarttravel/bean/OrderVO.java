/*
 * Serializable bundle of one Order, a list of Reservation entries and an industType string.
 * Serializing it also writes the nested Order and every list element, so each Reservation must be
 * Serializable for that to succeed.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class OrderVO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String industType;
    private Order order;
    private List<Reservation> reservationList;

    public Order getOrder() {
        return order;
    }

    public List<Reservation> getReservationList() {
        return reservationList;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setReservationList(List<Reservation> reservationList) {
        this.reservationList = reservationList;
    }
}
