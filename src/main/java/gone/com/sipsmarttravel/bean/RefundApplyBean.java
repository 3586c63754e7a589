/*
 * Holds one refund application as a plain mutable record: identifiers tying it to an order, a user
 * and a reservation, plus who applied, when and why. Each getter returns its field as stored and
 * each setter overwrites it, with no checks, so every field stays null until set.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Description:退票申请bean
 */

public class RefundApplyBean implements Serializable{
    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String orderId;
    private String userId;
    private String applyAuthor;
    /**
     * Stored as a LocalDateTime here, while RefundApplyVOBean carries its applyTime as a String,
     * so moving a value between the two needs explicit formatting or parsing.
     */
    private LocalDateTime applyTime;
    private String applyReason;
    private String reserveId;

    public String getApplyAuthor() {
        return applyAuthor;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public LocalDateTime getApplyTime() {
        return applyTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }


    public String getReserveId() {
        return reserveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyAuthor(String applyAuthor) {
        this.applyAuthor = applyAuthor;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyTime(LocalDateTime applyTime) {
        this.applyTime = applyTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }





}
