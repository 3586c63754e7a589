// Stand-in for AMap's LatLonPoint: AMap's route search calls AMap's servers, which can't be had
// here. A point of a route plan; serializable so plans can travel in intents.
package com.amap.api.services.core;

import java.io.Serializable;

/**
 * Serializable here, while AMap's LatLonPoint is Parcelable; the route classes write it with
 * writeSerializable.
 */
public class LatLonPoint implements Serializable {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLonPoint && ((LatLonPoint) o).latitude == latitude
                && ((LatLonPoint) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
