/*
 * Carries a refund application in display-ready form: every field, including time, amount and
 * status, is a String, so values are formatted before they are set. Beyond what RefundApplyBean
 * holds, it adds a status, a second status string and an amount, and it names its identifier
 * refundApplyId rather than id. ReservationVOBean holds one of these in its refundApplyVO field.
 * Getters and setters only store and return references.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Description:退票申请bean(VO对象)
 */

public class RefundApplyVOBean implements Serializable {

    /**
     * Fixed serialization version; keep it unchanged so previously serialized instances still
     * load.
     */
    private static final long serialVersionUID = 1L;

    private String refundApplyId;
    private String applyAuthor;
    private String applyTime;
    private String applyReason;
    private String reserveId;
    private String userId;
    private String orderId;
    /**
     * applyStatus and applyStatusStr are set by separate setters, and nothing here keeps them
     * consistent, so code that changes one must update the other too.
     */
    private String applyStatus;
    private String applyStatusStr;
    /**
     * The amount is text, so no arithmetic or rounding happens here; parse it before doing any
     * calculation.
     */
    private String applyMoney;

    public String getApplyAuthor() {
        return applyAuthor;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getApplyStatusStr() {
        return applyStatusStr;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRefundApplyId() {
        return refundApplyId;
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

    public void setApplyMoney(String applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyStatusStr(String applyStatusStr) {
        this.applyStatusStr = applyStatusStr;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundApplyId(String refundApplyId) {
        this.refundApplyId = refundApplyId;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
