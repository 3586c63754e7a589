/*
 * Flat, all-string view of a request. The even and morn groups each hold an up station, a down
 * station and an up time, alongside userId, status and submitTime. Nothing is typed or checked
 * here, so times and status are whatever text was set.
 */
package gone.com.sipsmarttravel.bean;

public class NewNeedVO {
    private String evenDownStation;
    private String evenUpStation;
    /**
     * Each group has exactly one time, for the up station. Stations are plain strings, and nothing
     * here marks whether they hold IDs or names.
     */
    private String evenUpTime;

    private String mornDownStation;
    private String mornUpStation;
    private String mornUpTime;

    /**
     * status is free text; this class defines no set of allowed values.
     */
    private String status;
    /**
     * submitTime is a string, whereas NewNeedEntity keeps applyDt as a Date. Any comparison with
     * that Date requires the caller to parse this text first.
     */
    private String submitTime;
    private String userId;

    public String getEvenDownStation() {
        return evenDownStation;
    }

    public String getEvenUpStation() {
        return evenUpStation;
    }

    public String getEvenUpTime() {
        return evenUpTime;
    }

    public String getMornDownStation() {
        return mornDownStation;
    }

    public String getMornUpStation() {
        return mornUpStation;
    }

    public String getMornUpTime() {
        return mornUpTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setEvenDownStation(String evenDownStation) {
        this.evenDownStation = evenDownStation;
    }

    public void setEvenUpStation(String evenUpStation) {
        this.evenUpStation = evenUpStation;
    }

    public void setEvenUpTime(String evenUpTime) {
        this.evenUpTime = evenUpTime;
    }

    public void setMornDownStation(String mornDownStation) {
        this.mornDownStation = mornDownStation;
    }

    public void setMornUpStation(String mornUpStation) {
        this.mornUpStation = mornUpStation;
    }

    public void setMornUpTime(String mornUpTime) {
        this.mornUpTime = mornUpTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
