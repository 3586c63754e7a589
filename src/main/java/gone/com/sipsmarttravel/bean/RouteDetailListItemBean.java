/*
 * Holds the state of one row in a line-detail list: a station's id, name, type and coordinates,
 * whether the row is first or last, and data about approaching buses such as their number, count,
 * remaining time and distances. mType holds one of the int constants declared at the top, which
 * classify the row by whether a vehicle is present and whether the station is the nearest one, but
 * nothing checks that a set value is one of them. Every field is set independently, and among the
 * object fields only mVehicleTime starts non-null.
 */
package gone.com.sipsmarttravel.bean;

/**
 * 线路详情的数据实体
 */

public class RouteDetailListItemBean {
    /**
     * IS_VEHICLE is 0, the same as mType's default, so a new item reads as IS_VEHICLE until
     * setType is called.
     */
    public static final int IS_VEHICLE = 0;
    /**
     * 有车 最近站点中
     */
    public static final int IS_NEAREST_STATION = 1;
    /**
     * 有车 非最近站点中(上行)
     */
    public static final int VEHICLE_TOP_STATION = 2;
    /**
     * 有车 非最近站点中(下行)
     */
    public static final int VEHICLE_BOTTOM_STATION = -2;
    /**
     * 非最近站点中
     */
    public static final int NOT_NEAREST_STATION = -1;
    /**
     * 公交车剩余时间
     */
    private String mVehicleTime = "";
    private String mVehicleNumber;
    private String mRouteType;
    /**
     * The constants are signed: VEHICLE_BOTTOM_STATION is -2 and NOT_NEAREST_STATION is -1, so a
     * test such as mType > 0 selects only IS_NEAREST_STATION and VEHICLE_TOP_STATION. Use equality
     * checks to pick a single case.
     */
    private int mType;
    /**
     * 即将到达的公交车数量
     */
    private int mVehicleCount;
    /**
     * A String kept apart from the int mType; setStationType writes this field even though its
     * parameter is named mType, and the two are never kept in step.
     */
    private String mStationType;
    private String mStationId;
    private String mStationName;
    /**
     * 经度
     */
    private Double mStationLon;
    /**
     * 纬度
     */
    private Double mStationLat;
    /**
     * 公交车距离上一站的距离
     */
    private String mDistanceStation1;
    /**
     * 公交车距离最近站的距离
     */
    private String mDistanceStation2;
    /**
     * 公交车距离下下一站的距离
     */
    private String mDistanceStation3;
    /**
     * 公交车距离下一站的距离
     */
    private String mDistance1;
    /**
     * 公交车预计到达最近站的距离
     */
    private String mDistance2;
    /**
     * 公交车距离下下一站的距离
     */
    private String mDistance3;
    /**
     * Both flags default to false; a row that is both the first and the last needs both set to
     * true.
     */
    private boolean mIsFirst;
    private boolean mIsLast;

    public void setVehicleTime(String mVehicleTime) {
        // Accepts null, which replaces the empty-string default, so readers of getVehicleTime may
        // then receive null.
        this.mVehicleTime = mVehicleTime;
    }

    public String getVehicleTime() {
        return mVehicleTime;
    }

    public String getVehicleNumber() {
        return mVehicleNumber;
    }

    public int getVehicleCount() {
        return mVehicleCount;
    }

    public int getType() {
        return mType;
    }

    public String getStationType() {
        return mStationType;
    }

    public String getStationId() {
        return mStationId;
    }

    public String getStationName() {
        return mStationName;
    }

    public Double getStationLon() {
        return mStationLon;
    }

    public Double getStationLat() {
        return mStationLat;
    }

    public String getDistanceStation1() {
        return mDistanceStation1;
    }

    public String getDistanceStation2() {
        return mDistanceStation2;
    }

    public String getDistanceStation3() {
        return mDistanceStation3;
    }

    public String getDistance1() {
        return mDistance1;
    }

    public String getDistance2() {
        return mDistance2;
    }

    public String getDistance3() {
        return mDistance3;
    }

    public boolean getIsFirst() {
        return mIsFirst;
    }

    public boolean getIsLast() {
        return mIsLast;
    }

    public String getRouteType() {
        return mRouteType;
    }

    public void setVehicleNumber(String mName) {
        this.mVehicleNumber = mName;
    }

    public void setVehicleCount(int count) {
        // Stored as given, so negative counts are not rejected.
        this.mVehicleCount = count;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public void setStationType(String mType) {
        this.mStationType = mType;
    }

    public void setStationId(String stationID) {
        this.mStationId = stationID;
    }

    public void setStationName(String stationName) {
        this.mStationName = stationName;
    }

    public void setStationLon(Double mLon) {
        this.mStationLon = mLon;
    }

    public void setStationLat(Double mLat) {
        this.mStationLat = mLat;
    }

    /**
     * This setter and the five other distance setters below each store one String without parsing
     * it; the six values are independent, and none is derived from another.
     */
    public void setDistanceStation1(String mDistance1) {
        this.mDistanceStation1 = mDistance1;
    }

    public void setDistanceStation2(String mDistance2) {
        this.mDistanceStation2 = mDistance2;
    }

    public void setDistanceStation3(String mDistance3) {
        this.mDistanceStation3 = mDistance3;
    }

    public void setDistance1(String mDistance1) {
        this.mDistance1 = mDistance1;
    }

    public void setDistance2(String mDistance2) {
        this.mDistance2 = mDistance2;
    }

    public void setDistance3(String mDistance3) {
        this.mDistance3 = mDistance3;
    }

    public void setIsFirst(boolean mIsFirst) {
        this.mIsFirst = mIsFirst;
    }

    public void setIsLast(boolean mIsLast) {
        this.mIsLast = mIsLast;
    }

    public void setRouteType(String mRouteType) {
        this.mRouteType = mRouteType;
    }

}
