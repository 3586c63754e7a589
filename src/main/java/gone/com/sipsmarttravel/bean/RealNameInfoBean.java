package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

import java.util.List;

/**
 * Real-name info; the list of relatives is null when its key is absent.
 */
public class RealNameInfoBean {
    @c_2("social_relationship")
    private List<PassengerRelativesBean> mPassengerRelatives;
    @c_2("real_name")
    private String mRealName;
    @c_2("user_address")
    private String mUserAddress;

    public List<PassengerRelativesBean> getPassengerRelatives() {
        return mPassengerRelatives;
    }

    public String getRealName() {
        return mRealName;
    }

    public String getUserAddress() {
        return mUserAddress;
    }

    public void setPassengerRelatives(List<PassengerRelativesBean> passengerRelatives) {
        mPassengerRelatives = passengerRelatives;
    }

    public void setRealName(String realName) {
        mRealName = realName;
    }

    public void setUserAddress(String userAddress) {
        mUserAddress = userAddress;
    }
}
