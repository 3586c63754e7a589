/*
 * Holds one reservation entry parsed by Gson: line, reservation id, station, status and time, all
 * kept as strings.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class SubscribeInfoBean {
    @SerializedName("line")
    private String mLine;
    @SerializedName("reservation_ID")
    private String mReservationID;
    @SerializedName("station")
    private String mStation;
    /**
     * Status and time are raw text, and nothing here parses or checks their values.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("time")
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
     * Stores its argument as the value returned by getLine.
     */
    public void setLine(String deptStation) {
        mLine = deptStation;
    }

    public void setReservationID(String reservationID) {
        mReservationID = reservationID;
    }

    /**
     * Stores its argument as the value returned by getStation.
     */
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
