/*
 * Reloads realtime buses around the map centre each time a camera move finishes, but only while
 * the fragment's realtime-bus toggle is checked. Intermediate camera changes are ignored. The
 * listener reads the fragment's fields directly, so the presenter and map must be set before it
 * fires.
 */
package gone.com.sipsmarttravel.view.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    final MapLookFragment fragment;

    MapCameraChangeListener(MapLookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (fragment.mMapControlRealtimeBus.isChecked()) {
            fragment.stationMapPresenter.loadRealtimeBuses(fragment.aMap.getCameraPosition().target);
        }
    }
}
