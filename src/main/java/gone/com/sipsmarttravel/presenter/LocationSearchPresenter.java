package gone.com.sipsmarttravel.presenter;

import android.location.Location;

import gone.com.sipsmarttravel.base.BasePresenter;

/**
 * Presenter contract for place searches by location or keyword.
 */
public interface LocationSearchPresenter extends BasePresenter<RouteMapView> {

    void saveLocation(Location location);


    void searchByKeyword(String keyword);

    /**
     * Returns the picked station's name, with its location when it has one.
     */
    String getStationLabel();

}
