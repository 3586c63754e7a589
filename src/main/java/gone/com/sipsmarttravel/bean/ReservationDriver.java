/*
 * Describes a driver tied to reservations: driver number, name, sex, company, a URL and a phone
 * number, all stored as Strings without validation.
 */
package gone.com.sipsmarttravel.bean;

import java.io.Serializable;

/**
 * Description:预约司机
 */

public class ReservationDriver implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String driverNo;
    private String driverName;
    private String sex;
    private String corp;
    /**
     * Stored exactly as given; nothing here parses or checks it as a URL.
     */
    private String driverUrl;
    /**
     * Kept as free text, so any formatting or validation of the number is left to the code that
     * sets it.
     */
    private String phone;

    public String getCorp() {
        return corp;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public void setCorp(String corp) {
        this.corp = corp;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
