package gone.com.sipsmarttravel.base;

import android.location.Location;

import gone.com.sipsmarttravel.bean.SearchResultCardBean;

/**
 * Presenter for map screens; its attached view is any BaseView.
 */
public interface MapPresenter extends BasePresenter<BaseView> {

    void showLocation(Location location);

    void showSearchCard(SearchResultCardBean listItemBean);

    void showRouteSummary(String startPoint, String endPoint);

    void showRouteDetail(String startPoint, String endPoint, String style);

    void hideSearchCard(SearchResultCardBean listItemBean);

    void showBusLine(String city, String busLineName);

    /**
     * Like showBusLine, but also names a station on that line.
     */
    void showBusLineDetail(String city, String busLineName, String busStationName);

    void showStation(String city, String stationName);

    void showBusStop(String city, String stopName);

    void clearMarkers();

    /**
     * The meaning of each returned value is fixed by the implementation.
     */
    int getNearestStationIndex();
}
