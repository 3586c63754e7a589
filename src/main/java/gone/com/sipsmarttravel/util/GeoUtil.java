/*
 * Computes the great-circle distance between two points on a sphere of mean earth radius, using
 * the haversine formula.
 */
package gone.com.sipsmarttravel.util;

/**
 * Distances between two points on the earth.
 */
public final class GeoUtil {
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private GeoUtil() {
    }

    /**
     * Great-circle (haversine) distance in kilometres between two latitude/longitude points.
     */
    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Inputs are in degrees; one degree of latitude along a meridian gives
        // 2·6371.0088·asin(sin 0.5°) ≈ 111.2 km.
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
