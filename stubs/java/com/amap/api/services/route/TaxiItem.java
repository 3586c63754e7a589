// Stand-in for AMap's TaxiItem: AMap's route search calls AMap's servers, which can't be had here.
// A taxi leg of a plan: origin, destination and the origin's name.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class TaxiItem implements Serializable {
    private LatLonPoint origin;
    private LatLonPoint destination;
    private String sname;

    public LatLonPoint getOrigin() {
        return origin;
    }

    public LatLonPoint getDestination() {
        return destination;
    }

    public String getmSname() {
        return sname;
    }
}
