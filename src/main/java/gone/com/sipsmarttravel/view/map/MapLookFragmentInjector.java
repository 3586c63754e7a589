package gone.com.sipsmarttravel.view.map;

import gone.com.sipsmarttravel.presenter.StationMapView;

public final class MapLookFragmentInjector {
    /**
     * Sets stationMapPresenter, which MapCameraChangeListener calls on camera moves.
     */
    public static void injectPresenter(MapLookFragment fragment, StationMapView presenter) {
        fragment.stationMapPresenter = presenter;
    }
}
