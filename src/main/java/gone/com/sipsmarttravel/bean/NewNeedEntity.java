/*
 * Mutable holder for a request made of two groups, one prefixed am and one prefixed pm, plus a
 * userId and the applyDt Date. Station references and times are plain strings; only applyDt is a
 * real Date. There are no Gson annotations, so any JSON mapping uses these camelCase field names
 * directly.
 */
package gone.com.sipsmarttravel.bean;

import java.util.Date;

public class NewNeedEntity {
    private String amDownStationId;
    private String amUpStationId;
    /**
     * Only the up station has a time; the down station in each group has none. Nothing ties a
     * station ID to its time, or the am group to the pm group, so any subset can be set.
     */
    private String amUpStationTime;
    /**
     * Stored and returned by reference, and java.util.Date is mutable. Changing the object
     * returned by getApplyDt therefore changes this entity too.
     */
    private Date applyDt;
    private String pmDownStationId;
    private String pmUpStationId;
    private String pmUpStationTime;
    private String userId;

    public String getAmDownStationId() {
        return amDownStationId;
    }

    public String getAmUpStationId() {
        return amUpStationId;
    }

    public String getAmUpStationTime() {
        return amUpStationTime;
    }

    public Date getApplyDt() {
        return applyDt;
    }

    public String getPmDownStationId() {
        return pmDownStationId;
    }

    public String getPmUpStationId() {
        return pmUpStationId;
    }

    public String getPmUpStationTime() {
        return pmUpStationTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmDownStationId(String amDownStationId) {
        this.amDownStationId = amDownStationId;
    }

    public void setAmUpStationId(String amUpStationId) {
        this.amUpStationId = amUpStationId;
    }

    public void setAmUpStationTime(String amUpStationTime) {
        this.amUpStationTime = amUpStationTime;
    }

    public void setApplyDt(Date applyDt) {
        this.applyDt = applyDt;
    }

    public void setPmDownStationId(String pmDownStationId) {
        this.pmDownStationId = pmDownStationId;
    }

    public void setPmUpStationId(String pmUpStationId) {
        this.pmUpStationId = pmUpStationId;
    }

    public void setPmUpStationTime(String pmUpStationTime) {
        this.pmUpStationTime = pmUpStationTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
