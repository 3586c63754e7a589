// Stand-in for AMap's RailwayStationItem: AMap's route search calls AMap's servers, which can't be had here.
// A railway stop: name and position.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class RailwayStationItem implements Serializable {
    private String name;
    private LatLonPoint location;

    public String getName() {
        return name;
    }

    public LatLonPoint getLocation() {
        return location;
    }
}
