/*
 * Reads and writes the server's "lon,lat" text as map LatLng values, swapping the order both ways.
 */
package gone.com.sipsmarttravel.util;

import com.amap.api.maps.model.LatLng;

/**
 * Coordinates as the server writes them: "lon,lat", longitude first.
 */
public final class CoordinateUtil {

    private CoordinateUtil() {
    }

    /**
     * "120.6,31.3" gives LatLng(31.3, 120.6).
     */
    public static LatLng parseLatLng(String lonLat) {
        // Needs a comma: without one parts[1] throws ArrayIndexOutOfBoundsException, and a part
        // that is not a number throws NumberFormatException.
        String[] parts = lonLat.split(",");
        return new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    public static String formatLatLng(LatLng latLng) {
        return latLng.longitude + "," + latLng.latitude;
    }
}
