package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

import java.util.List;

/**
 * Wrapper for the "bus" key list; null when the key is absent.
 */
public class RealtimeBusResult {
    @c_2("bus")
    private List<RealtimeBusBean> mRealtimeBus;

    public List<RealtimeBusBean> getRealtimeBus() {
        return mRealtimeBus;
    }

    public void setRealtimeBus(List<RealtimeBusBean> realtimeBus) {
        mRealtimeBus = realtimeBus;
    }
}
