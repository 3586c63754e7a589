/*
 * Holds the result of a scan, parsed by Gson from the JSON keys "detail", "success" and "type" and
 * exposed through plain getters and setters.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class ScanResultBean {
    @SerializedName("detail")
    private DetailEntity mDetail;
    /**
     * Stays false when the JSON omits "success", because Gson leaves a missing primitive at its
     * default.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("type")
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
