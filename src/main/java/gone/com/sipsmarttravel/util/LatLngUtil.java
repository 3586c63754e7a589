/*
 * Copies the search library's LatLonPoint points into the map's LatLng type, one point or a whole
 * list.
 */
package gone.com.sipsmarttravel.util;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Points of a route search result as map positions.
 */
public final class LatLngUtil {

    private LatLngUtil() {
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Returns a new list in the same order; an empty list gives an empty list.
     */
    public static List<LatLng> toLatLngList(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngs.add(toLatLng(point));
        }
        return latLngs;
    }
}
