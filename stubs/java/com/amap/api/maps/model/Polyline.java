// Stand-in for AMap's Polyline: the AMap 3D map can't run here, so nothing is drawn; the line
// keeps its options.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
