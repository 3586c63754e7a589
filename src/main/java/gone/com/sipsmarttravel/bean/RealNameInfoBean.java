/*
 * Gson target grouping a real_name and user_address with a list of PassengerRelativesBean entries
 * read from social_relationship.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RealNameInfoBean {
    /**
     * Unlike the fields inside PassengerRelativesBean, nothing here has a default. Each getter
     * returns null when its key is absent, so check the list before iterating.
     */
    @SerializedName("social_relationship")
    private List<PassengerRelativesBean> mPassengerRelatives;
    @SerializedName("real_name")
    private String mRealName;
    @SerializedName("user_address")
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
