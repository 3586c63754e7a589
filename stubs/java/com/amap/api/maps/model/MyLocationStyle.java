// Stand-in for AMap's MyLocationStyle: the AMap 3D map can't run here, so the my-location dot is
// not drawn; its style is only kept.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private int myLocationType;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private long interval;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle interval(long intervalMs) {
        this.interval = intervalMs;
        return this;
    }
}
