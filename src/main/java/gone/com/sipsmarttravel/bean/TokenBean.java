/*
 * Holds a login token with its expiry text and a real-name verification flag, all parsed by Gson.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBean {
    /**
     * Expiry is kept as a string and is not parsed or compared here.
     */
    @SerializedName("expire_on")
    private String mExpireOn;
    @SerializedName("is_real_name_verified")
    private boolean mIsVerified;
    @SerializedName("token")
    private String mToken;

    public String getExpireOn() {
        return mExpireOn;
    }

    public String getToken() {
        return mToken;
    }

    public boolean isIsVerified() {
        return mIsVerified;
    }

    public void setExpireOn(String expireOn) {
        mExpireOn = expireOn;
    }

    /**
     * Sets the same flag that isIsVerified reads and that Gson fills from "is_real_name_verified".
     */
    public void setIsVerifyed(boolean isVerifyed) {
        mIsVerified = isVerifyed;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
