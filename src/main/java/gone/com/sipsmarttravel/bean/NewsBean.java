/*
 * Gson target for one news item: time, article URL, picture URL and title, read from the
 * news_time, news_url, pic_url and title keys. All four stay raw strings, so the URLs are not
 * validated and the time is not parsed.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class NewsBean {
    @SerializedName("news_time")
    private String mNewsTime;
    /**
     * Both URL fields may be null when their keys are missing, so check them before handing them
     * to a loader.
     */
    @SerializedName("news_url")
    private String mNewsUrl;
    @SerializedName("pic_url")
    private String mPicUrl;
    @SerializedName("title")
    private String mTitle;

    public String getNewsTime() {
        return mNewsTime;
    }

    public String getNewsUrl() {
        return mNewsUrl;
    }

    public String getPicUrl() {
        return mPicUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setNewsTime(String newsTime) {
        mNewsTime = newsTime;
    }

    public void setNewsUrl(String newsUrl) {
        mNewsUrl = newsUrl;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
