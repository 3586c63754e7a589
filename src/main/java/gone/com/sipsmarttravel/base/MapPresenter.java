/*
 * Presenter contract for the map screen: station and line queries take string IDs plus a type
 * string, while showBusLineDetail names city, line and station instead.
 */
package gone.com.sipsmarttravel.base;

import android.location.Location;

import gone.com.sipsmarttravel.bean.SearchResultCardBean;

/**
 * It attaches as a plain BaseView, so the type does not require a MapDisplayView.
 */
public interface MapPresenter extends BasePresenter<BaseView> {

    void saveLocation(Location location);

    void collectCard(SearchResultCardBean listItemBean);

    void showMarkerStationCard(String markerType, String stationJson);

    void showStationDetail(String stationId, String type, String title);

    void uncollectCard(SearchResultCardBean listItemBean);

    void pollLineDetail(String lineId, String type);

    /**
     * Like pollLineDetail, but also names a station on that line.
     */
    void showBusLineDetail(String city, String busLineName, String busStationName);

    void showPoi(String keyword, String name);

    void pollStationDetail(String stationId, String type);

    void stopPolling();

    int getNearestStationIndex();
}
