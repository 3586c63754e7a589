/*
 * Gson model of a card's type and number.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class BusCardBean {
    /**
     * 卡类型
     */
    @SerializedName("type")
    private String mType = "老年卡";
    /**
     * 卡号
     */
    @SerializedName("no")
    private String mNo = "";

    public String getNo() {
        return mNo;
    }

    public String getType() {
        return mType;
    }

    public void setNo(String no) {
        mNo = no;
    }

    public void setType(String type) {
        mType = type;
    }


}
