package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Reservation entry; every field, status and time included, is kept as raw text.
 */
public class SubscribeInfoBean {
    @c_2("line")
    private String mLine;
    @c_2("reservation_ID")
    private String mReservationID;
    @c_2("station")
    private String mStation;
    @c_2("status")
    private String mStatus;
    @c_2("time")
    private String mTime;

    public String getLine() {
        return mLine;
    }

    public String getReservationID() {
        return mReservationID;
    }

    public String getStation() {
        return mStation;
    }


    public String getStatus() {
        return mStatus;
    }

    public String getTime() {
        return mTime;
    }

    /**
     * Parameter names differ from the fields, but the value goes into the line and station fields.
     */
    public void setLine(String deptStation) {
        mLine = deptStation;
    }

    public void setReservationID(String reservationID) {
        mReservationID = reservationID;
    }

    public void setStation(String destStation) {
        mStation = destStation;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTime(String time) {
        mTime = time;
    }
}
