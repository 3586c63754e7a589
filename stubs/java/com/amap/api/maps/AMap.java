// Stand-in for AMap's map controller: the AMap 3D map renders through native code that can't run
// here. This one keeps the map's state (camera, markers and polylines added and cleared,
// listeners, info window adapter, my-location style and switch, traffic and map type switches,
// UI settings) and draws nothing.
// Camera moves change the camera position and call the camera listener; animateCamera reports
// its end after the given duration. The map counts as loaded once the main looper runs. With
// my-location on, the last known device location (AMapLocationClient) goes to the my-location
// listener, once per switch-on. Marker and map clicks are not simulated.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private AMapLocationClient locationClient;

    AMap(Context context) {
        this.context = context;
        mainHandler.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * The camera jumps to the target at once and onCameraChange fires a single time, so
     * getCameraPosition already gives the end position; AMap's map moves gradually and reports
     * along the way.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cameraPosition = update.apply(cameraPosition);
        final CameraPosition target = cameraPosition;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(target);
        }
        mainHandler.postDelayed(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(target);
            }
            if (callback != null) {
                callback.onFinish();
            }
        }, durationMs);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map (the start command prints them). */
    public List<Marker> getMapScreenMarkers() {
        // Returns every added marker, off-screen or hidden ones too; AMap's version lists only the
        // markers on screen.
        return new ArrayList<>(markers);
    }

    /** With moveToCenter the camera goes to the middle of the markers' bounds. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
        }
        if (moveToCenter && !added.isEmpty()) {
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (Marker m : added) {
                minLat = Math.min(minLat, m.getPosition().latitude);
                maxLat = Math.max(maxLat, m.getPosition().latitude);
                minLng = Math.min(minLng, m.getPosition().longitude);
                maxLng = Math.max(maxLng, m.getPosition().longitude);
            }
            LatLng center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
            moveCamera(new CameraUpdate(p -> new CameraPosition(center, p.zoom, p.tilt, p.bearing)));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        clear(false);
    }

    /** Removes markers and polylines; my-location is not an overlay here, so it stays either way. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        polylines.clear();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) {
            if (locationClient != null) {
                locationClient.stopLocation();
            }
            return;
        }
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(location -> {
                if (myLocationEnabled && location.getErrorCode() == 0 && myLocationChangeListener != null) {
                    // The location passed on is the raw LocationManager fix (WGS-84), not the
                    // GCJ-02 position AMap's own reports give in China.
                    myLocationChangeListener.onMyLocationChange(location);
                }
            });
        }
        locationClient.startLocation();
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }
}
