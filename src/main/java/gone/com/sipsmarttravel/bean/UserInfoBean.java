/*
 * Holds a user's profile fields parsed by Gson: phone number, sex, user name and the weixin value,
 * all as strings.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {
    @SerializedName("phone_number")
    private String mPhoneNumber;
    /**
     * Sex is raw text, and nothing here restricts its values.
     */
    @SerializedName("sex")
    private String mSex;
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("weixin")
    private String mWeixin;

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getSex() {
        return mSex;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getWeixin() {
        return mWeixin;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setWeixin(String weixin) {
        mWeixin = weixin;
    }
}
