package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Reservations split into this week and next week; either may be null when absent.
 */
public class UserOrderResultBean {
    @c_2("next_week")
    private NextWeekEntity mNextWeek;
    @c_2("this_week")
    private ThisWeekEntity mThisWeek;

    public NextWeekEntity getNextWeek() {
        return mNextWeek;
    }

    public ThisWeekEntity getThisWeek() {
        return mThisWeek;
    }

    public void setNextWeek(NextWeekEntity nextWeek) {
        mNextWeek = nextWeek;
    }

    public void setThisWeek(ThisWeekEntity thisWeek) {
        mThisWeek = thisWeek;
    }
}
