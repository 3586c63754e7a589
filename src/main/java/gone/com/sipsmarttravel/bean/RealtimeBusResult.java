/*
 * Wraps the RealtimeBusBean list Gson reads from the bus key. With no initializer, a reply lacking
 * that key leaves getRealtimeBus returning null.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RealtimeBusResult {
    @SerializedName("bus")
    private List<RealtimeBusBean> mRealtimeBus;

    public List<RealtimeBusBean> getRealtimeBus() {
        return mRealtimeBus;
    }

    public void setRealtimeBus(List<RealtimeBusBean> realtimeBus) {
        mRealtimeBus = realtimeBus;
    }
}
