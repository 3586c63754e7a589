/*
 * Represents a bus line parsed by Gson from the JSON keys end, line_ID, name, point, price, start
 * and time. It also has fields for the nearest bus and nearest station that have no
 * @SerializedName, so Gson fills them only from keys spelled exactly like the field names, and
 * otherwise they are set through their setters. The point list holds the line's StationBean stops,
 * and RouteDetailBean embeds one RouteBean under line_info.
 */
package gone.com.sipsmarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线路实体对象
 */
public class RouteBean {

    @SerializedName("end")
    private String mEnd;
    @SerializedName("line_ID")
    private String mLineID;
    @SerializedName("name")
    private String mName;
    /**
     * 最近公交的距离
     */
    private int mNearestBusDistance;
    /**
     * 最近公交的距离-站
     */
    private int mNearestBusDistanceStations;
    /**
     * 就近站点
     */
    private String mNearestStationName = "";
    /**
     * 就近站点的距离
     */
    private String mNearestStationDistance = "";
    /**
     * Null when the JSON omits point; otherwise it is the list Gson built, and getPoint returns it
     * without copying.
     */
    @SerializedName("point")
    private List<StationBean> mPoint;
    /**
     * price and time are kept as Strings and never parsed here, so any calculation must convert
     * them first.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("start")
    private String mStart;
    @SerializedName("time")
    private String mTime;
    /**
     * [自定义] 类型
     */
    private String mType;

    public String getEnd() {
        return mEnd;
    }

    public String getLineID() {
        return mLineID;
    }

    public String getName() {
        return mName;
    }

    public int getNearestBusDistance() {
        return mNearestBusDistance;
    }

    /**
     * 获取就近一辆车与就近站点的距离(多少站)
     */
    public int getNearestBusDistanceStations() {
        return mNearestBusDistanceStations;
    }

    /**
     * 获取就近站点的距离
     */
    public String getNearestStationDistance() {
        return mNearestStationDistance;
    }

    /**
     * 获取就近站点的名称
     */
    public String getNearestStationName() {
        return mNearestStationName;
    }

    public List<StationBean> getPoint() {
        return mPoint;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getStart() {
        return mStart;
    }

    public String getTime() {
        return mTime;
    }

    public String getType() {
        return mType;
    }

    public void setEnd(String mEnd) {
        this.mEnd = mEnd;
    }

    public void setLineID(String mLineID) {
        this.mLineID = mLineID;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNearestBusDistance(int mNearestBusDistance) {
        // Defaults to 0 both on construction and after Gson parsing without a matching key, so a
        // distance of 0 cannot be told apart from one that was never set.
        this.mNearestBusDistance = mNearestBusDistance;
    }

    public void setNearestBusDistanceStations(int mStations) {
        this.mNearestBusDistanceStations = mStations;
    }

    /**
     * 设置就近站点的距离
     */
    public void setNearestStationDistance(String mNearestStationDistance) {
        this.mNearestStationDistance = mNearestStationDistance;
    }

    /**
     * 设置就近站点的名称
     */
    public void setNearestStationName(String mNearestStationName) {
        // A null argument replaces the empty-string default that the field initializer sets, so
        // callers reading the name may then get null.
        this.mNearestStationName = mNearestStationName;
    }

    public void setPoint(List<StationBean> mPoint) {
        this.mPoint = mPoint;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public void setStart(String mStart) {
        this.mStart = mStart;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
