/*
 * Gson target for one relative entry: a real name, a relationship and a list of BusCardBean cards
 * read from the bus_card key.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PassengerRelativesBean {
    @SerializedName("real_name")
    private String mRealName = "";
    @SerializedName("relationship")
    private String mRelationship = "";
    @SerializedName("bus_card")
    private List<BusCardBean> mCardNo = new ArrayList<>();

    public List<BusCardBean> getCardNo() {
        return mCardNo;
    }

    public String getRealName() {
        return mRealName;
    }

    public String getRelationship() {
        return mRelationship;
    }

    public void setCardNo(List<BusCardBean> cardNo) {
        mCardNo = cardNo;
    }

    public void setRealName(String realName) {
        mRealName = realName;
    }

    public void setRelationship(String relationship) {
        mRelationship = relationship;
    }
}
