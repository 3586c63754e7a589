/*
 * Holds one rider's evaluation of a reservation: the reservation, user, driver number and bus
 * number it concerns, five rating fields (busClean, stationRule, driveSafe, timeRate,
 * driverService) and free-text advice. Every value is a String, so ratings are not range-checked
 * or converted here. toString renders all eleven fields for logging or debugging.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Description:预约评价
 */

public class ReservationComment implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String reservationId;
    private String userId;
    private String driverNo;
    private String busNo;
    /**
     * This field and the four rating fields after it accept any String; no numeric scale or
     * allowed set is enforced by this class.
     */
    private String busClean;
    private String stationRule;
    private String driveSafe;
    private String timeRate;
    private String driverService;
    private String advice;

    public String getAdvice() {
        return advice;
    }

    public String getBusClean() {
        return busClean;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getDriveSafe() {
        return driveSafe;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getDriverService() {
        return driverService;
    }

    public String getId() {
        return id;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getStationRule() {
        return stationRule;
    }

    public String getTimeRate() {
        return timeRate;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setBusClean(String busClean) {
        this.busClean = busClean;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setDriveSafe(String driveSafe) {
        this.driveSafe = driveSafe;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setDriverService(String driverService) {
        this.driverService = driverService;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setStationRule(String stationRule) {
        this.stationRule = stationRule;
    }

    public void setTimeRate(String timeRate) {
        this.timeRate = timeRate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Builds text of the form ReservationComment{id='…', reservationId='…', …} with the fields
        // in declaration order. A null field prints as the word null inside quotes, e.g.
        // advice='null', so the output cannot tell null apart from the literal string "null".
        return "ReservationComment{" +
                "id='" + id + '\'' +
                ", reservationId='" + reservationId + '\'' +
                ", userId='" + userId + '\'' +
                ", driverNo='" + driverNo + '\'' +
                ", busNo='" + busNo + '\'' +
                ", busClean='" + busClean + '\'' +
                ", stationRule='" + stationRule + '\'' +
                ", driveSafe='" + driveSafe + '\'' +
                ", timeRate='" + timeRate + '\'' +
                ", driverService='" + driverService + '\'' +
                ", advice='" + advice + '\'' +
                '}';
    }
}
