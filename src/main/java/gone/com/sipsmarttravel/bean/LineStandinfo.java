/*
 * Plain serializable record of eighteen properties with matching getters and setters. Most are
 * strings; slat and slon are Double, and slno is Integer. It carries no serialization annotations,
 * so any JSON mapping uses the field names themselves as keys. Because it is Serializable, a whole
 * instance can be passed through Java serialization. Its toString yields only the sname value, so
 * anything that renders items through toString shows that name.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

public class LineStandinfo implements Serializable {
    /**
     * Pinned to 1L so the stream version does not come from a hash computed over the class. After
     * an edit that changes a field's type, this needs bumping, or older serialized data may fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String sguid;
    /**
     * slat and slon are boxed Double, so they are null until set. Unboxing an unset one into
     * double arithmetic throws NullPointerException.
     */
    private Double slat;
    private Double slon;
    private String sdirect;
    private String sname;
    /**
     * Boxed Integer, so an unset value is null rather than 0. Compare two values with equals, not
     * ==, because == on Integer compares references outside the small cached range.
     */
    private Integer slno;
    private String createuser;
    private String createdate;
    /**
     * The audit dates are plain strings, and no format is enforced on them.
     */
    private String updateuser;
    private String updatedate;
    private String ssect;
    private String url;
    private String sroad;
    private String changep;
    private String area;
    private String scanton;
    private String remark;
    /**
     * A String rather than a boolean, so callers must compare its text; any value is accepted.
     */
    private String isShuttled;

    public String getArea() {
        return this.area;
    }

    public String getChangep() {
        return this.changep;
    }

    public String getCreatedate() {
        return this.createdate;
    }

    public String getCreateuser() {
        return this.createuser;
    }

    public String getIsShuttled() {
        return this.isShuttled;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getScanton() {
        return this.scanton;
    }

    public String getSdirect() {
        return this.sdirect;
    }

    public String getSguid() {
        return this.sguid;
    }

    public Double getSlat() {
        return this.slat;
    }

    public Integer getSlno() {
        return this.slno;
    }

    public Double getSlon() {
        return this.slon;
    }

    public String getSname() {
        return this.sname;
    }

    public String getSroad() {
        return this.sroad;
    }

    public String getSsect() {
        return this.ssect;
    }

    public String getUpdatedate() {
        return this.updatedate;
    }

    public String getUpdateuser() {
        return this.updateuser;
    }

    public String getUrl() {
        return this.url;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setChangep(String changep) {
        this.changep = changep;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setIsShuttled(String isShuttled) {
        this.isShuttled = isShuttled;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanton(String scanton) {
        this.scanton = scanton;
    }

    public void setSdirect(String sdirect) {
        this.sdirect = sdirect;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSlat(Double slat) {
        this.slat = slat;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    public void setSlon(Double slon) {
        this.slon = slon;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSroad(String sroad) {
        this.sroad = sroad;
    }

    public void setSsect(String ssect) {
        this.ssect = ssect;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setUpdateuser(String updateuser) {
        this.updateuser = updateuser;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns sname alone, so printing or listing this object shows that name. When sname is unset
     * the result is null.
     */
    @Override
    public String toString() {
        return this.sname;
    }
}
