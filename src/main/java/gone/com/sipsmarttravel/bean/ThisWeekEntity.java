/*
 * Holds this week's part of a user order result: the lines involved and two flags parsed by Gson
 * from "reservation" and "scheduled".
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThisWeekEntity {
    @SerializedName("line")
    private List<LineEntity> mLine;
    /**
     * Both flags default to false when their keys are missing from the JSON.
     */
    @SerializedName("reservation")
    private boolean mReservation;
    @SerializedName("scheduled")
    private boolean mScheduled;

    public List<LineEntity> getLine() {
        return mLine;
    }

    public boolean isReservation() {
        return mReservation;
    }

    public boolean isScheduled() {
        return mScheduled;
    }

    public void setLine(List<LineEntity> line) {
        mLine = line;
    }

    public void setReservation(boolean reservation) {
        mReservation = reservation;
    }

    public void setScheduled(boolean scheduled) {
        mScheduled = scheduled;
    }
}
