// Stand-in for AMap's RouteRailwayItem: AMap's route search calls AMap's servers, which can't be had here.
// A railway leg of a plan: name, departure, via and arrival stops.
package com.amap.api.services.route;

import java.io.Serializable;
import java.util.List;

public class RouteRailwayItem implements Serializable {
    private String name;
    private RailwayStationItem departurestop;
    private List<RailwayStationItem> viastops;
    private RailwayStationItem arrivalstop;

    public String getName() {
        return name;
    }

    public RailwayStationItem getDeparturestop() {
        return departurestop;
    }

    public List<RailwayStationItem> getViastops() {
        return viastops;
    }

    public RailwayStationItem getArrivalstop() {
        return arrivalstop;
    }
}
