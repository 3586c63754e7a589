/*
 * Flat, all-string record of one request: line ID and shift, up and down stations, up time, type,
 * status, submitTime and userId. Unlike OptimizeNeedEntity, it has one line and one station pair
 * instead of three prefixed groups, and it has no Date.
 */
package gone.com.sipsmarttravel.bean;

public class OptimizeNeedVO {
    private String downStation;
    private String lineId;
    /**
     * lineShift, status and type are free text, and this class defines no allowed values for them.
     */
    private String lineShift;
    private String status;
    /**
     * A string, so sorting by submitTime is lexical unless the caller parses it first.
     */
    private String submitTime;
    private String type;
    private String upStation;
    private String upTime;
    private String userId;

    public String getDownStation() {
        return downStation;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineShift() {
        return lineShift;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getType() {
        return type;
    }

    public String getUpStation() {
        return upStation;
    }

    public String getUpTime() {
        return upTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setDownStation(String downStation) {
        this.downStation = downStation;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public void setLineShift(String lineShift) {
        this.lineShift = lineShift;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpStation(String upStation) {
        this.upStation = upStation;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
