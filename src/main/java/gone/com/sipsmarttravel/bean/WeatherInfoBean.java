/*
 * Holds weather for display: the current, maximum and minimum temperatures plus a description, all
 * as strings set by callers.
 */
package gone.com.sipsmarttravel.bean;

public class WeatherInfoBean {
    /**
     * Temperatures are stored as text, so no units or numeric ranges are enforced here.
     */
    private String mCurrentTmp;
    private String mMaxTmp;
    private String mMiniumTmp;
    private String mWeatherDes;

    public String getCurrentTmp() {
        return mCurrentTmp;
    }

    public String getMaxTmp() {
        return mMaxTmp;
    }

    public String getMiniumTmp() {
        return mMiniumTmp;
    }

    public String getWeatherDes() {
        return mWeatherDes;
    }

    public void setCurrentTmp(String currentTmp) {
        mCurrentTmp = currentTmp;
    }

    public void setMaxTmp(String maxTmp) {
        mMaxTmp = maxTmp;
    }

    public void setMiniumTmp(String miniumTmp) {
        mMiniumTmp = miniumTmp;
    }

    public void setWeatherDes(String weatherDes) {
        mWeatherDes = weatherDes;
    }
}
