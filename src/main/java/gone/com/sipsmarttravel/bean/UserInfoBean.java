package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * User profile from the "phone_number", "sex", "user_name" and "weixin" keys; all are strings.
 */
public class UserInfoBean {
    @c_2("phone_number")
    private String mPhoneNumber;
    @c_2("sex")
    private String mSex;
    @c_2("user_name")
    private String mUserName;
    @c_2("weixin")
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
