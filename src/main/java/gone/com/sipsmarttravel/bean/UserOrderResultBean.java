/*
 * Splits a user's order result into this week's and next week's parts, each parsed by Gson from
 * its own JSON key and left null when that key is absent.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class UserOrderResultBean {
    @SerializedName("next_week")
    private NextWeekEntity mNextWeek;
    @SerializedName("this_week")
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
