/*
 * Describes a line that can be reserved: its id, name, industry type, description, shape, mileage
 * and ticket price, its classes (ClassesOrder), its stop information (LineStandinfo), and the
 * classes picked from it. A selection is held in two places: selectedClassOrder for a single class
 * and selectedOrder for a list. The class links neither of these to the other or to classesOrders.
 * Lists are stored and returned by reference.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:预约路线实体类
 */

public class ReservationLine implements Serializable {
    /**
     * Explicit serialization id; keeping it unchanged lets previously serialized instances still
     * deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -5053412967314724078L;

    private String industType;
    private String description;
    private String shape;
    private String lineId;
    private String lineName;
    /**
     * A boxed Double, so it is null until set, and unboxing a null into a double throws
     * NullPointerException. Because it is floating point, totals built from it may need rounding
     * for display.
     */
    private Double ticketPrice;
    /**
     * Nothing checks that this class is one of classesOrders or that it appears in selectedOrder.
     */
    private ClassesOrder selectedClassOrder;
    private String mileage;
    private List<ClassesOrder> classesOrders;
    private List<LineStandinfo> lineStandinfos;
    private List<ClassesOrder> selectedOrder;

    public List<ClassesOrder> getClassesOrders() {
        return classesOrders;
    }

    public String getDescription() {
        return description;
    }

    public String getIndustType() {
        return industType;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public List<LineStandinfo> getLineStandinfos() {
        return lineStandinfos;
    }

    public String getMileage() {
        return mileage;
    }

    public ClassesOrder getSelectedClassOrder() {
        return selectedClassOrder;
    }

    public List<ClassesOrder> getSelectedOrder() {
        return selectedOrder;
    }

    public String getShape() {
        return shape;
    }

    public Double getTicketPrice() {
        return ticketPrice;
    }

    public void setClassesOrders(List<ClassesOrder> classesOrders) {
        this.classesOrders = classesOrders;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndustType(String industType) {
        this.industType = industType;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineStandinfos(List<LineStandinfo> lineStandinfos) {
        this.lineStandinfos = lineStandinfos;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setSelectedClassOrder(ClassesOrder selectedClassOrder) {
        this.selectedClassOrder = selectedClassOrder;
    }

    public void setSelectedOrder(List<ClassesOrder> selectedOrder) {
        this.selectedOrder = selectedOrder;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

}
