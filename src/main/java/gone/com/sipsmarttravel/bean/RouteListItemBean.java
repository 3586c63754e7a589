/*
 * Holds the four display strings for one route-list entry (name, time, price and interval), each
 * set and read independently with no parsing or validation.
 */
package gone.com.sipsmarttravel.bean;

/**
 * 线路列表项bean
 */

public class RouteListItemBean {
    private String mRouteName;
    private String mRouteTime;
    private String mRoutePrice;
    /**
     * Interval is kept as text, so its unit is whatever the caller put in.
     */
    private String mRouteInterval;


    public String getRouteName() {
        return mRouteName;
    }

    public String getRouteTime() {
        return mRouteTime;
    }

    public String getRoutePrice() {
        return mRoutePrice;
    }

    public String getRouteInterval() {
        return mRouteInterval;
    }

    public void setRouteName(String mRouteName) {
        this.mRouteName = mRouteName;
    }

    public void setRouteTime(String mRouteTime) {
        this.mRouteTime = mRouteTime;
    }

    public void setRoutePrice(String mRoutePrice) {
        this.mRoutePrice = mRoutePrice;
    }

    public void setRouteInterval(String mRouteInterval) {
        this.mRouteInterval = mRouteInterval;
    }
}
