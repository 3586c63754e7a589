/*
 * Presenter contract for the station map, implemented by StationMapPresenter: nearby stations,
 * realtime buses, station and line cards, and collection and sex checks.
 */
package gone.com.sipsmarttravel.presenter;

import com.amap.api.maps.model.LatLng;

import gone.com.sipsmarttravel.base.MapPresenter;

public interface StationMapView extends MapPresenter {

    void showStationIndex(int index);

    void loadRealtimeBuses(LatLng location);

    void showBusLineCard(String lineId);

    //查询离当前用户最近的微巴站，并显示
    void loadNearbyStations();

    boolean isCollected(String station);

    boolean isFemale();

    void loadNearbyBusStations();

}
