package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

import java.util.List;

/**
 * Reservation state for the current week with the lines involved.
 */
public class ThisWeekEntity {
    @c_2("line")
    private List<LineEntity> mLine;
    @c_2("reservation")
    private boolean mReservation;
    @c_2("scheduled")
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
