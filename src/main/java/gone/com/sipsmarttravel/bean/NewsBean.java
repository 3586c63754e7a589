package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

public class NewsBean {
    @c_2("news_time")
    private String mNewsTime;
    @c_2("news_url")
    private String mNewsUrl;
    @c_2("pic_url")
    private String mPicUrl;
    @c_2("title")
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
