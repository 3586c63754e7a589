package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Result of a scan request, mapped from the JSON keys named in each annotation.
 */
public class ScanResultBean {
    @c_2("detail")
    private DetailEntity mDetail;
    @c_2("success")
    private boolean mSuccess;
    @c_2("type")
    private String mType;

    public DetailEntity getDetail() {
        return mDetail;
    }

    public String getType() {
        return mType;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setDetail(DetailEntity detail) {
        mDetail = detail;
    }

    public void setSuccess(boolean success) {
        mSuccess = success;
    }

    public void setType(String type) {
        mType = type;
    }
}
