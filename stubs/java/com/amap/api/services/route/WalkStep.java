// Stand-in for AMap's WalkStep: AMap's route search calls AMap's servers, which can't be had here.
// One walk step: road name, distance in metres and its polyline.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.util.List;

public class WalkStep implements Serializable {
    private String road;
    private float distance;
    private List<LatLonPoint> polyline;

    public String getRoad() {
        return road;
    }

    public float getDistance() {
        return distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
