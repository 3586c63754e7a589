/*
 * Serializable record of one order: boarding and off station IDs, shift, user, description,
 * payment time and type, two price values, a refundable marker and a settlement date. Every field
 * is a String, so no arithmetic, date handling or validation happens here. OrderVO carries it as a
 * whole object.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

public class Order implements Serializable {
    /**
     * Pinned so serialized Orders keep a fixed stream version; OrderVO, which contains an Order,
     * also pins 1L.
     */
    private static final long serialVersionUID = 1L;

    private String boardStationId;
    private String description;
    private String offStationId;
    private String payTime;
    private String payType;
    /**
     * paymentPrice and primePrice are strings, so parse them, for example with BigDecimal, before
     * comparing or subtracting. As strings, "10" sorts before "9".
     */
    private String paymentPrice;
    private String primePrice;
    /**
     * refundable is text rather than a boolean, so its meaning depends on whatever string the
     * caller stores.
     */
    private String refundable;
    private String settlementDate;
    private String shiftId;
    private String userId;

    public String getBoardStationId() {
        return boardStationId;
    }

    public String getDescription() {
        return description;
    }

    public String getOffStationId() {
        return offStationId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getPrimePrice() {
        return primePrice;
    }

    public String getRefundable() {
        return refundable;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getShiftId() {
        return shiftId;
    }

    public String getUserId() {
        return userId;
    }

    public void setBoardStationId(String boardStationId) {
        this.boardStationId = boardStationId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOffStationId(String offStationId) {
        this.offStationId = offStationId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setPrimePrice(String primePrice) {
        this.primePrice = primePrice;
    }

    public void setRefundable(String refundable) {
        this.refundable = refundable;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
