/*
 * Gson fills one place object of a search result into this bean through the @SerializedName keys,
 * so the JSON keys id, name, address, lat and lon differ from the m-prefixed field names.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A place (point of interest) found by the search, under "amap_pois" in a search result.
 */
public class PoiBean {
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("address")
    private String mAddress;
    /**
     * lat and lon are primitive doubles, so a place whose JSON lacks them reads as 0.0 rather than
     * null.
     */
    @SerializedName("lat")
    private double mLat;
    @SerializedName("lon")
    private double mLon;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    public void setLon(double lon) {
        mLon = lon;
    }
}
