/*
 * Gson target for one realtime bus entry, keyed by the uppercase JSON names LAT, LIGUID, LON and
 * SGUID.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

public class RealtimeBusBean {
    /**
     * LAT and LON are primitive doubles, so a missing key reads as 0.0 and cannot be told apart
     * from a real zero. The two ID strings become null instead.
     */
    @SerializedName("LAT")
    private double mLAT;
    @SerializedName("LIGUID")
    private String mLIGUID;
    @SerializedName("LON")
    private double mLON;
    @SerializedName("SGUID")
    private String mSGUID;

    public double getLAT() {
        return mLAT;
    }

    public String getLIGUID() {
        return mLIGUID;
    }

    public double getLON() {
        return mLON;
    }

    public String getSGUID() {
        return mSGUID;
    }

    public void setLAT(double LAT) {
        mLAT = LAT;
    }

    public void setLIGUID(String LIGUID) {
        mLIGUID = LIGUID;
    }

    public void setLON(double LON) {
        mLON = LON;
    }

    public void setSGUID(String SGUID) {
        mSGUID = SGUID;
    }
}
