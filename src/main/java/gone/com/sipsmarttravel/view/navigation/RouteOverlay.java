/*
 * Base for route overlays drawn on an AMap: subclasses set aMap, startPoint and endPoint, draw
 * lines with addPolyline using the width and colour getters, and place markers with addMarker and
 * the icon getters. Every marker added through addMarker is remembered, and zoomToSpan later reads
 * that list to frame the whole route, so markers must go through addMarker rather than straight
 * onto the map.
 */
package gone.com.sipsmarttravel.view.navigation;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import gone.com.sipsmarttravel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层的基类：持有地图和起终点，提供线的颜色、宽度和各种标记图标，
 * 并记下加到地图上的标记，用于把视野缩放到整条路线。
 */
public class RouteOverlay {
    protected AMap aMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected boolean markerVisible = true;
    /**
     * Only markers added through addMarker land here, and nothing in this class clears the list,
     * so it grows with each call.
     */
    private final List<Marker> markers = new ArrayList<>();

    public RouteOverlay(Context context) {
    }

    protected void addPolyline(PolylineOptions options) {
        aMap.addPolyline(options);
    }

    protected void addMarker(MarkerOptions options) {
        // aMap must already be set; the marker object the map returns is what gets stored.
        markers.add(aMap.addMarker(options));
    }

    /**
     * 起点和终点的标记
     */
    protected void addStartAndEndMarkers() {
        // startPoint and endPoint must be set first; both markers go through addMarker, so they
        // count toward zoomToSpan.
        addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_start)));
        addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_destination)));
    }

    /**
     * 移动视野到所有标记的中心。缩放级别 z 时一屏约能看到 360/2^z 度，
     * 取能看全所有标记的最大整数级别，最大17级。
     */
    public void zoomToSpan() {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Marker marker : markers) {
            minLat = Math.min(minLat, marker.getPosition().latitude);
            maxLat = Math.max(maxLat, marker.getPosition().latitude);
            minLng = Math.min(minLng, marker.getPosition().longitude);
            maxLng = Math.max(maxLng, marker.getPosition().longitude);
        }
        // Worked example: markers spanning 0.05° of latitude and 0.08° of longitude give span
        // 0.08; 360/0.08 = 4500, log2(4500) ≈ 12.1, floored to level 12. The lower bound of
        // 360/2^17 on span keeps a single point (span 0) from dividing by zero and caps the level
        // at 17.
        double span = Math.max(Math.max(maxLat - minLat, maxLng - minLng), 360 / Math.pow(2, 17));
        float zoom = (float) Math.floor(Math.log(360 / span) / Math.log(2));
        LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom));
    }

    protected float getLineWidth() {
        return 18f;
    }

    protected int getRouteColor() {
        return Color.parseColor("#4d90ff");
    }

    protected int getDottedColor() {
        return Color.parseColor("#8a8a8a");
    }

    protected int getRailwayColor() {
        return Color.parseColor("#ef4039");
    }

    protected BitmapDescriptor getStationIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_icon_bus);
    }

    protected BitmapDescriptor getWalkIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.route_icon_walk);
    }

    protected BitmapDescriptor getTaxiIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_icon_car);
    }
}
