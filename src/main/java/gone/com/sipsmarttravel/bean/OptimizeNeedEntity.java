/*
 * Mutable request holder with three groups of ID fields, prefixed addBus, addClass and addStation,
 * plus type, userId and an applyDt Date. Each group has its own line ID, and every group except
 * addBus has an up station ID. The class accepts any mix of set and unset groups and never ties
 * the type string to a group, so the caller decides which fields count. With no Gson annotations,
 * any JSON mapping keys off these exact field names.
 */
package gone.com.sipsmarttravel.bean;

import java.util.Date;

public class OptimizeNeedEntity {
    /**
     * The addBus group holds only a class ID and a line ID.
     */
    private String addBusClassId;
    private String addBusLineId;

    /**
     * The addClass group holds a line ID plus an up station and its time as a string. It has no
     * class ID of its own.
     */
    private String addClassLineId;
    private String addClassUpStationId;
    private String addClassUpStationTime;

    /**
     * The addStation group holds class, line, up station and down station IDs, but no time.
     */
    private String addStationClassId;
    private String addStationDownStationId;
    private String addStationLineId;
    private String addStationUpStationId;

    /**
     * Stored and returned by reference, so mutating the Date obtained from getApplyDt alters this
     * object.
     */
    private Date applyDt;
    /**
     * type is an unconstrained string; nothing here checks it against which group is filled.
     */
    private String type;
    private String userId;

    public String getAddBusClassId() {
        return addBusClassId;
    }

    public String getAddBusLineId() {
        return addBusLineId;
    }

    public String getAddClassLineId() {
        return addClassLineId;
    }

    public String getAddClassUpStationId() {
        return addClassUpStationId;
    }

    public String getAddClassUpStationTime() {
        return addClassUpStationTime;
    }

    public String getAddStationClassId() {
        return addStationClassId;
    }

    public String getAddStationDownStationId() {
        return addStationDownStationId;
    }

    public String getAddStationLineId() {
        return addStationLineId;
    }

    public String getAddStationUpStationId() {
        return addStationUpStationId;
    }

    public Date getApplyDt() {
        return applyDt;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddBusClassId(String addBusClassId) {
        this.addBusClassId = addBusClassId;
    }

    public void setAddBusLineId(String addBusLineId) {
        this.addBusLineId = addBusLineId;
    }

    public void setAddClassLineId(String addClassLineId) {
        this.addClassLineId = addClassLineId;
    }

    public void setAddClassUpStationId(String addClassUpStationId) {
        this.addClassUpStationId = addClassUpStationId;
    }

    public void setAddClassUpStationTime(String addClassUpStationTime) {
        this.addClassUpStationTime = addClassUpStationTime;
    }

    public void setAddStationClassId(String addStationClassId) {
        this.addStationClassId = addStationClassId;
    }

    public void setAddStationDownStationId(String addStationDownStationId) {
        this.addStationDownStationId = addStationDownStationId;
    }

    public void setAddStationLineId(String addStationLineId) {
        this.addStationLineId = addStationLineId;
    }

    public void setAddStationUpStationId(String addStationUpStationId) {
        this.addStationUpStationId = addStationUpStationId;
    }

    public void setApplyDt(Date applyDt) {
        this.applyDt = applyDt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
