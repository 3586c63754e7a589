package gone.com.sipsmarttravel.bean;

import e.g.b.w.c_2;

/**
 * Live bus position; primitive doubles, so missing coordinates read as 0.0 and not null.
 */
public class RealtimeBusBean {
    @c_2("LAT")
    private double mLAT;
    @c_2("LIGUID")
    private String mLIGUID;
    @c_2("LON")
    private double mLON;
    @c_2("SGUID")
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
